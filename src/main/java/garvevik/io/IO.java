package garvevik.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import garvevik.data.Data;

/**
 * Reads and writes the data files.
 */
public class IO {

    /**
     * Load two columns of a text file into the data.
     *
     * @param path path of the input file
     * @param commentSign lines that begin with it are skipped; empty marks no line
     * @param columnX column of the X values, counted from 1
     * @param columnY column of the Y values, counted from 1
     * @param data data to add the values to
     */
    public void loadData(String path, String commentSign, int columnX, int columnY, Data data) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Skip blank and comment lines
                line = line.trim();
                if (line.isEmpty() || (!commentSign.isEmpty() && line.startsWith(commentSign))) {
                    continue;
                }
                // Columns are separated by spaces or tabs
                String[] columns = line.split("[ \t]+");
                // Skip lines that lack a number in either column
                try {
                    double x = Double.parseDouble(columns[columnX - 1]);
                    double y = Double.parseDouble(columns[columnY - 1]);
                    data.addXValue(x);
                    data.addYValue(y);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException ex) {
                    // The line is skipped
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(IO.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Save the data as one line a point: x, a tab, y.
     *
     * @param path path of the output file, written anew
     * @param data data to save
     */
    public void saveData(String path, Data data) {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(path))) {
            for (int i = 0; i < data.getXSize(); i++) {
                writer.write(data.getXValue(i) + "\t" + data.getYValue(i));
                writer.newLine();
            }
        } catch (IOException ex) {
            Logger.getLogger(IO.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
