/*
 * Runs the whole program for each case: fills the main window through the test helper, clicks
 * Calculate and reads the output file back. The expected lines check cutting, re-gridding and
 * convolving one eleven-point input.
 */
package garvevik.windows;

import static garvevik.Ui.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.Before;
import org.junit.Test;

public class CalculateTest {

    private File input;
    private File output;

    @Before
    public void writeInput() throws Exception {
        // Columns: x, 10 x, and a spike at x = 5
        input = File.createTempFile("garvevik-in", ".txt");
        output = File.createTempFile("garvevik-out", ".txt");
        // The header starts with a star and holds no number; rows join x and 10x with a tab but
        // the spike with a space.
        StringBuilder text = new StringBuilder("* x\t10x\tspike\n");
        for (int x = 0; x <= 10; x++) {
            text.append(x).append('\t').append(10 * x).append(' ').append(x == 5 ? 1 : 0).append('\n');
        }
        Files.write(input.toPath(), text.toString().getBytes());
    }

    /**
     * click waits on the event thread, so the file is read after the button's listener has
     * returned.
     */
    private List<String> result(MainWindow window) throws Exception {
        click(button(window, "Calculate", 0));
        return Files.readAllLines(output.toPath());
    }

    private double[] column(List<String> lines, int index) {
        return lines.stream().mapToDouble(line -> Double.parseDouble(line.split("\t")[index])).toArray();
    }

    @Test
    public void cutWritesThePointsWithinAnew() throws Exception {
        // From Column X on: x in column 1, y in column 2, xmin 2, xmax 4, and the grid left empty.
        MainWindow window = fill(input, output, "1", "2", "2", "4");
        assertEquals(Arrays.asList("2.0\t20.0", "3.0\t30.0", "4.0\t40.0"), result(window));
        type(field(window, XMAX), "2");
        // A single line shows the file is written anew, not appended to.
        assertEquals(Arrays.asList("2.0\t20.0"), result(window));
        window.dispose();
    }

    @Test
    public void regridInterpolatesAndSigmaMustBeANumber() throws Exception {
        // Grid 0.5 over 0 to 2 with sigma "abc", which is not a number, so Calculate stays off
        // until that field is cleared.
        MainWindow window = fill(input, output, "1", "2", "0", "2", "0.5", "abc");
        AbstractButton calculate = button(window, "Calculate", 0);
        assertFalse(calculate.isEnabled());
        type(field(window, SIGMA), "");
        assertTrue(calculate.isEnabled());
        assertEquals(Arrays.asList("0.0\t0.0", "0.5\t5.0", "1.0\t10.0", "1.5\t15.0", "2.0\t20.0"), result(window));
        window.dispose();
    }

    @Test
    public void convolveGaussKeepsTheAreaOfASpike() throws Exception {
        // Grid 1 and sigma 1: the kernel spans ceil(3) = 3 steps a side, all inside 0 to 10 around
        // the spike at 5, so the area stays 1 and y[5] is one over the kernel's sum.
        MainWindow window = fill(input, output, "1", "3", "0", "10", "1", "1");
        List<String> lines = result(window);
        assertArrayEquals(new double[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, column(lines, 0), 0);
        double[] y = column(lines, 1);
        assertEquals(1, Arrays.stream(y).sum(), 1e-12);
        assertEquals(1 / (1 + 2 * Math.exp(-0.5) + 2 * Math.exp(-2) + 2 * Math.exp(-4.5)), y[5], 1e-12);
        assertEquals(y[4], y[6], 0);
        window.dispose();
    }

    @Test
    public void convolveBoxAveragesOverTheWidth() throws Exception {
        MainWindow window = fill(input, output, "1", "3", "0", "10", "1");
        click(button(window, "Box", 0));
        assertTrue(find(window, JLabel.class).stream().anyMatch(label -> label.getText().equals("Width")));
        // As a width, 3 on grid 1 keeps floor(1.5) = 1 sample a side: three samples of 1/3 around
        // the spike.
        type(field(window, SIGMA), "3");
        double[] y = column(result(window), 1);
        assertArrayEquals(new double[] {0, 0, 0, 0, 1 / 3.0, 1 / 3.0, 1 / 3.0, 0, 0, 0, 0}, y, 1e-12);
        click(button(window, "Gauss", 0));
        assertTrue(find(window, JLabel.class).stream().anyMatch(label -> label.getText().equals("\u03C3")));
        window.dispose();
    }

}
