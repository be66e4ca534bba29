package garvevik;

import garvevik.windows.MainWindow;

/**
 * Main class with a static name and version definition and the main function.
 */
public class GarveVik {
    
    // GarveVik name
    public static final String NAME = "GarveVik";
    
    // GarveVik version
    public static final String VERSION = "17w03a";
         
    /**
     * Main program.
     * 
     * @param args command-line arguments
     */
    public static void main(String[] args) {
        // Create GUI
        MainWindow dataChanger = new MainWindow(NAME+" - Developed for TVIS");
        // The constructor has already built the menu, content and layout, so the window appears
        // fully set up.
        dataChanger.setVisible(true);
    }

}
