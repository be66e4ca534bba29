package garvevik;

import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JComponent;

import garvevik.data.Data;

/**
 * Static tools for the layout and for the data calculations.
 */
public class Tools {

    // Tolerance for grid steps that fall on an end point within rounding
    private static final double EPSILON = 1e-9;

    /**
     * Width that a label or button needs to show its whole text in its own font.
     *
     * @param component label, button or radio button
     * @return width in pixels, with the insets and, for a radio button, its circle
     */
    public static int getStringWidth(JComponent component) {
        // The preferred size holds the text width, the icon and the insets
        return component.getPreferredSize().width;
    }

    /**
     * Cut the data to the points with xmin <= x <= xmax.
     *
     * @param data data to cut
     * @param xmin lower limit
     * @param xmax upper limit
     * @return new data with the points in their order
     */
    public static Data cutData(Data data, double xmin, double xmax) {
        Data cut = new Data();
        // Keep the points within the limits, both included
        for (int i = 0; i < data.getXSize(); i++) {
            if (data.getXValue(i) >= xmin && data.getXValue(i) <= xmax) {
                cut.addXValue(data.getXValue(i));
                cut.addYValue(data.getYValue(i));
            }
        }
        return cut;
    }

    /**
     * Remove the points whose x equals that of an earlier point.
     *
     * @param data data to filter
     * @return new data, in which the first point of each x stays
     */
    public static Data removeEqualDataPoints(Data data) {
        Data unique = new Data();
        HashSet<Double> seen = new HashSet<>();
        // Keep a point only when its x is new
        for (int i = 0; i < data.getXSize(); i++) {
            if (seen.add(data.getXValue(i))) {
                unique.addXValue(data.getXValue(i));
                unique.addYValue(data.getYValue(i));
            }
        }
        return unique;
    }

    /**
     * Calculate the grid xmin, xmin + grid, ... up to xmax.
     *
     * @param xmin first grid point
     * @param xmax last grid point, included when it falls on the grid
     * @param grid step
     * @return grid points, none when the step leads away from xmax
     */
    public static double[] calculateGrid(double xmin, double xmax, double grid) {
        // Number of points, with xmax included within rounding
        int n = (int) Math.floor((xmax - xmin) / grid + EPSILON) + 1;
        double[] xi = new double[Math.max(n, 0)];
        // Each point is computed from xmin, so no rounding adds up
        for (int i = 0; i < xi.length; i++) {
            xi[i] = xmin + i * grid;
        }
        return xi;
    }

    /**
     * Linear interpolation between the neighbouring data points.
     *
     * @param x data x values, rising or falling
     * @param y data y values
     * @param xi x values to interpolate at
     * @return interpolated y values, NaN outside the data's x range
     */
    public static double[] linearInterpolation(double[] x, double[] y, double[] xi) {
        double[] yi = new double[xi.length];
        for (int i = 0; i < xi.length; i++) {
            yi[i] = Double.NaN;
            // Find the first data point or pair of points that encloses xi
            for (int j = 0; j < x.length; j++) {
                if (xi[i] == x[j]) {
                    yi[i] = y[j];
                    break;
                }
                if (j + 1 < x.length && Math.min(x[j], x[j + 1]) < xi[i] && xi[i] < Math.max(x[j], x[j + 1])) {
                    yi[i] = y[j] + (y[j + 1] - y[j]) * (xi[i] - x[j]) / (x[j + 1] - x[j]);
                    break;
                }
            }
        }
        return yi;
    }

    /**
     * Gauss kernel sampled on the grid.
     *
     * @param sigma standard deviation
     * @param grid step
     * @return kernel from -3 sigma to 3 sigma, whose sum times grid is 1
     */
    public static double[] getGauss(double sigma, double grid) {
        int n = (int) Math.ceil(3 * Math.abs(sigma) / Math.abs(grid));
        double[] kernel = new double[2 * n + 1];
        // Sample the Gaussian at k grid for k = -n ... n
        for (int k = -n; k <= n; k++) {
            kernel[k + n] = Math.exp(-(k * grid) * (k * grid) / (2 * sigma * sigma));
        }
        return normalise(kernel, grid);
    }

    /**
     * Box kernel sampled on the grid.
     *
     * @param width width of the box
     * @param grid step
     * @return kernel of equal samples within half the width, whose sum times grid is 1
     */
    public static double[] getBox(double width, double grid) {
        int m = (int) Math.floor(Math.abs(width) / (2 * Math.abs(grid)) + EPSILON);
        double[] kernel = new double[2 * m + 1];
        // All samples are equal
        Arrays.fill(kernel, 1);
        return normalise(kernel, grid);
    }

    /**
     * Scale a kernel so that the sum of its samples times grid is 1.
     *
     * @param kernel kernel to scale in place
     * @param grid step
     * @return the kernel
     */
    private static double[] normalise(double[] kernel, double grid) {
        double sum = 0;
        for (double value : kernel) {
            sum += value;
        }
        for (int k = 0; k < kernel.length; k++) {
            kernel[k] /= sum * grid;
        }
        return kernel;
    }

    /**
     * Discrete convolution of the data with a kernel.
     *
     * @param y data y values on the grid
     * @param kernel kernel on the same grid
     * @param shape "same" for the centre part with the length of y, else the full result
     * @param grid step
     * @return convolved values
     */
    public static double[] convolve(double[] y, double[] kernel, String shape, double grid) {
        // Full convolution, times grid so that a normalised kernel keeps the level
        double[] full = new double[y.length + kernel.length - 1];
        for (int j = 0; j < y.length; j++) {
            for (int k = 0; k < kernel.length; k++) {
                full[j + k] += y[j] * kernel[k] * grid;
            }
        }
        // The centre part, so that a spike gives back the kernel centred on it
        if (shape.equals("same")) {
            int start = (kernel.length - 1) / 2;
            return Arrays.copyOfRange(full, start, start + y.length);
        }
        return full;
    }

}
