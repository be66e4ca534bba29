/*
 * Tests that loading skips unusable lines, picks columns by their number and survives a failed
 * read.
 */
package garvevik.io;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import garvevik.data.Data;

public class IOTest {

    @Test
    public void loadDataSkipsLinesAndPicksTheColumns() throws Exception {
        File file = File.createTempFile("garvevik", ".txt");
        // Kept are "1 2 3" after trimming and "7 8 9"; the star line, blank line, words and the
        // short "4 5" line are skipped.
        Files.write(file.toPath(), "* 0 1 2\n\n  1\t2  3\nx y z\n4 5\n7 8 9\n".getBytes());
        Data data = new Data();
        new IO().loadData(file.getPath(), "*", 3, 2, data);
        assertArrayEquals(new double[] {3, 9}, data.getXValues(), 0);
        assertArrayEquals(new double[] {2, 8}, data.getYValues(), 0);

        // A folder is logged and leaves the data as it is
        new IO().loadData(file.getParent(), "*", 1, 2, data);
        assertEquals(2, data.getXSize());
        file.delete();
    }

}
