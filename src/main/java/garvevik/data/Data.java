/*
 * Stores a series of x values and a separate series of y values in two growable lists, with
 * methods to append to each, read one value by index, report each size and copy either series out
 * to a new primitive array. The two lists grow independently, so nothing here keeps their lengths
 * equal; code that pairs x with y must compare getXSize and getYSize itself.
 */
package garvevik.data;

import java.util.ArrayList;

/**
 * Data class.
 */
public class Data {
    
    // x & y values
    private final ArrayList<Double> xValues;
    private final ArrayList<Double> yValues;
    
    // Constructor
    public Data() {
        xValues = new ArrayList<>();
        yValues = new ArrayList<>();
    }

    // Constructor
    public Data(ArrayList<Double> xValues, ArrayList<Double> yValues) {
        // Keeps the passed lists themselves rather than copies, so later changes through the
        // caller's references show up here too.
        this.xValues = xValues;
        this.yValues = yValues;
    }

    // Constructor
    public Data(double[] xValues, double[] yValues) {
        this.xValues = new ArrayList<>();
        this.yValues = new ArrayList<>();
        // Each array is boxed element by element into its own list, and the two arrays may differ
        // in length.
        for (int i = 0; i < xValues.length; i++) {
            this.xValues.add(xValues[i]);
        }
        for (int i = 0; i < yValues.length; i++) {
            this.yValues.add(yValues[i]);
        }
    }

    // Add to X values
    public void addXValue(double xValue) {
        xValues.add(xValue);
    }
    
    // Return X value
    public double getXValue(int index) {
        return xValues.get(index);
    }
    
    // Return all X values
    public double[] getXValues() {
        // A fresh array on each call, so writing to the result leaves the stored values unchanged.
        double[] xValues = new double[this.xValues.size()];
        for (int i = 0; i < this.xValues.size(); i++) {
            xValues[i] = this.xValues.get(i);
        }
        return xValues;
    }
    
    // Return X size
    public int getXSize() {
        return xValues.size();
    }
    
    // Add to Y values
    public void addYValue(double yValue) {
        yValues.add(yValue);
    }
    
    // Return Y value
    public double getYValue(int index) {
        return yValues.get(index);
    }
    
    // Return all Y values
    public double[] getYValues() {
        double[] yValues = new double[this.yValues.size()];
        for (int i = 0; i < this.yValues.size(); i++) {
            yValues[i] = this.yValues.get(i);
        }
        return yValues;
    }
    
    // Return Y size
    public int getYSize() {
        return yValues.size();
    }

}
