/*
 * Unit tests of the static tools, with each expected result worked out by hand.
 */
package garvevik;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import garvevik.data.Data;

public class ToolsTest {

    @Test
    public void removeEqualDataPointsKeepsTheFirst() {
        // The later 1 and 2, with y 30 and 50, repeat an earlier x and drop out.
        Data data = Tools.removeEqualDataPoints(new Data(new double[] {1, 2, 1, 3, 2}, new double[] {10, 20, 30, 40, 50}));
        assertArrayEquals(new double[] {1, 2, 3}, data.getXValues(), 0);
        assertArrayEquals(new double[] {10, 20, 40}, data.getYValues(), 0);
    }

    @Test
    public void calculateGridIncludesTheEndAndStepsNoWayBack() {
        // 1/0.1 floors to 10, plus one is 11; a step of -0.1 gives -9, clamped to 0.
        double[] grid = Tools.calculateGrid(0, 1, 0.1);
        assertEquals(11, grid.length);
        assertEquals(1, grid[10], 1e-12);
        assertEquals(0, Tools.calculateGrid(0, 1, -0.1).length);
    }

    @Test
    public void linearInterpolationOnFallingXAndNaNOutside() {
        // 2.5 lies between 3 and 2: 30 + (-10)(-0.5)/(-1) = 25; 0 and 4 lie outside both ends.
        double[] yi = Tools.linearInterpolation(new double[] {3, 2, 1}, new double[] {30, 20, 10}, new double[] {2.5, 1, 0, 4});
        assertArrayEquals(new double[] {25, 10, Double.NaN, Double.NaN}, yi, 1e-12);
    }

    @Test
    public void kernelsAreNormalised() {
        // ceil(3·0.7/0.1) = 21 a side gives 43; the box keeps 1/0.2 = 5 a side, so 11.
        double[] gauss = Tools.getGauss(0.7, 0.1);
        assertEquals(43, gauss.length);
        assertEquals(1, Arrays.stream(gauss).sum() * 0.1, 1e-12);
        double[] box = Tools.getBox(1, 0.1);
        assertEquals(11, box.length);
        assertEquals(1, Arrays.stream(box).sum() * 0.1, 1e-12);
    }

    @Test
    public void convolveSameCentresTheKernelOnASpike() {
        // The full result is 0,0,1,2,3,0,0; same keeps five values from index (3-1)/2 = 1.
        double[] y = Tools.convolve(new double[] {0, 0, 1, 0, 0}, new double[] {1, 2, 3}, "same", 1);
        assertArrayEquals(new double[] {0, 1, 2, 3, 0}, y, 0);
    }

}
