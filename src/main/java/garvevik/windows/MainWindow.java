/*
 * Builds a fixed-size Swing window in which the user picks an input and an output path, sets a
 * comment sign, the X and Y column numbers and an Xmin/Xmax range, optionally a grid step and a
 * convolution width, then runs one calculation. Key and button listeners update per-field validity
 * flags and then call setEditableFields, which enables each row of controls only once the rows
 * above it are valid and picks the mode stored in state. The Calculate handler loads the input
 * through IO into a Data object, cuts, re-grids, or re-grids and convolves it according to state,
 * and saves the result to the output path.
 */
package garvevik.windows;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import garvevik.Tools;
import garvevik.data.Data;
import garvevik.io.IO;
import garvevik.windows.dialogwindows.AboutDialog;

/**
 * This class is the main window for GarveVik.
 */
public final class MainWindow extends JFrame {

    /* Classes */
    private final IO io;
    /**
     * Replaced by a new Data object on every Calculate click and then reassigned at each
     * processing stage, so it holds only the latest result.
     */
    private Data data;
    private final AboutDialog aboutDialog;

    /* GUI variables */
    // File choosers
    private JFileChooser inputFC;
    /**
     * Both choosers are kept as fields because the Calculate handler reads the input and output
     * paths back from getSelectedFile, not from the text fields.
     */
    private JFileChooser outputFC;
    // Text Boxes & Labels
    private JLabel ioText1;
    private JLabel ioText2;
    // Buttons & Text Fields
    private JButton ioButton1;
    private JButton ioButton2;
    private JTextField ioTextField1;
    private JTextField ioTextField2;
    // Booleans for text fields
    private boolean ioBooleanTextField1;
    /**
     * Each io flag tells whether the last dialog on that side was approved; cancelling clears it
     * even though the text field still shows the earlier path, which relocks every field below.
     */
    private boolean ioBooleanTextField2;
    // Text Boxes
    private JLabel commentText1;
    // Text Fields
    private JTextField commentTextField1;
    // Text Boxes
    private JLabel columnText1;
    private JLabel columnText2;
    private JLabel columnText3;
    // Text Fields
    private JTextField columnTextField1;
    private JTextField columnTextField2;
    // Booleans for text fields
    private boolean columnBooleanTextField1;
    /**
     * Set on each key release to whether the matching column field parses as an int; the Calculate
     * handler parses those fields with Integer.parseInt.
     */
    private boolean columnBooleanTextField2;
    // Text Boxes
    private JLabel rasteriseText1;
    private JLabel rasteriseText2;
    private JLabel rasteriseText3;
    private JLabel rasteriseText4;
    // Text Fields
    private JTextField rasteriseTextField1;
    private JTextField rasteriseTextField2;
    private JTextField rasteriseTextField3;
    // Booleans for text fields
    private boolean rasteriseBooleanTextField1;
    private boolean rasteriseBooleanTextField2;
    /**
     * Set on each key release to whether the Xmin, Xmax and grid text parses as a double; the grid
     * flag alone does not reject zero, which setEditableFields checks with isZero.
     */
    private boolean rasteriseBooleanTextField3;
    // Text Boxes
    private JLabel convolveText1;
    private JLabel convolveText2;
    // Radio buttons
    private JRadioButton convolveRadioButton1;
    private JRadioButton convolveRadioButton2;
    // Button group
    private ButtonGroup convolveButtonGroup1;
    // Text Field
    private JTextField convolveTextField1;
    // Booleans for text fields
    private boolean convolveBooleanTextField1;
    // Buttons
    private JButton calculateButton1;

    /* Different modes */
    private final int CUT = 0;
    private final int RERASTERISE = 1;
    private final int CONVOLVE = 2;
    /**
     * Processing mode read by the Calculate switch; setEditableFields resets it to CUT and may
     * raise it to RERASTERISE or CONVOLVE, but only when Xmin and Xmax are valid and the grid
     * field is empty or a nonzero number.
     */
    private int state = CUT;
    
    /**
     * Constructor
     *
     * @param title Title of the GUI
     */
    public MainWindow(String title) {
        // Define window title
        super(title);

        // Create IO
        io = new IO();

        // Create dialog windows
        aboutDialog = new AboutDialog("About");

        // Create main menu
        createMainMenu();

        // Set JFrame termination properties
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

        // Create & set up the main window
        createWindow();
        // createContent must run before createLayout, which sets bounds on and adds the components
        // created there; in the other order those fields would still be null.
        createContent();
        createLayout();
    }

    /**
     * Create the menu.
     */
    private void createMainMenu() {
        JMenuBar menuBar = new JMenuBar();
        setJMenuBar(menuBar);

        JMenu menuFile = new JMenu("File");
        menuBar.add(menuFile);
            JMenuItem itemFile_Exit = new JMenuItem("Exit");
            // The action command is the string MenuActionListener compares, so it must match
            // exactly; the visible label can change independently.
            itemFile_Exit.setActionCommand("Exit");
            menuFile.add(itemFile_Exit);
            // Add menu action listeners
            itemFile_Exit.addActionListener(new MenuActionListener());
            
        JMenu menuHelp = new JMenu("Help");
        menuBar.add(menuHelp);
            JMenuItem itemHelp_About = new JMenuItem("About");
            itemHelp_About.setActionCommand("About");
            menuHelp.add(itemHelp_About);
            // Add menu action listeners
            itemHelp_About.addActionListener(new MenuActionListener());
    }

    /**
     * Set the window properties, like size etc.
     */
    private void createWindow() {
        // Get the screen size
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        // Fixed frame size in pixels; createLayout places components out to x 420 and down to y
        // 250. The centering below subtracts half of each from the screen centre, so a 1920 by
        // 1080 screen puts the top-left corner at 740, 385.
        int width = 440;
        int height = 310;

        // Make the JFrame window fit into the containers
        pack();
        // Define window size
        setSize(width, height);
        // Set the window to the middle of the screen
        setLocation((int) (dimension.getWidth() / 2) - (width / 2), (int) (dimension.getHeight() / 2) - (height / 2));
        // Window can't be resized
        setResizable(false);
    }

    /**
     * Creates the GUI elements.
     */
    private void createContent() {
        // Create file choosers
        inputFC = new JFileChooser();
        outputFC = new JFileChooser();
        
        // Create text
        ioText1 = new JLabel("Input");
        ioText2 = new JLabel("Output");
        
        // Create Buttons & Text Fields
        ioButton1 = new JButton("Browse");
        // Every component gets its own listener instance, but all of them act on the shared outer
        // fields, and the action command picks which branch of ButtonActionListener runs.
        ioButton1.setActionCommand("ioButton1");
        ioButton1.addActionListener(new ButtonActionListener());
        ioButton2 = new JButton("Browse");
        ioButton2.setActionCommand("ioButton2");
        ioButton2.addActionListener(new ButtonActionListener());
        ioTextField1 = new JTextField();
        // Read-only so a path can only arrive through the chooser, which is also what sets the
        // matching io flag.
        ioTextField1.setEditable(false);
        ioTextField2 = new JTextField();
        ioTextField2.setEditable(false);
        
        // Create text
        commentText1 = new JLabel("Comment sign");
        
        // Create text fields
        commentTextField1 = new JTextField("*");
        // Starts as * and is passed unchanged as the comment sign to io.loadData; it has no key
        // listener, so its text never affects enablement.
        commentTextField1.setEnabled(false);
        
        // Create text
        columnText1 = new JLabel("Define column:");
        columnText2 = new JLabel("Column X");
        columnText3 = new JLabel("Column Y");
        
        // Create text field
        columnTextField1 = new JTextField();
        columnTextField1.setEnabled(false);
        // The name passed in picks which validity flag keyReleased refreshes; it must match one of
        // the strings tested there or this field's flag is never updated.
        columnTextField1.addKeyListener(new TextFieldListener("columnTextField1"));
        columnTextField2 = new JTextField();
        columnTextField2.setEnabled(false);
        columnTextField2.addKeyListener(new TextFieldListener("columnTextField2"));
        
        // Create text
        rasteriseText1 = new JLabel("Re-grid:");
        rasteriseText2 = new JLabel("Xmin");
        rasteriseText3 = new JLabel("Xmax");
        rasteriseText4 = new JLabel("Grid");
        
        // Create text field
        rasteriseTextField1 = new JTextField();
        rasteriseTextField1.setEnabled(false);
        rasteriseTextField1.addKeyListener(new TextFieldListener("rasteriseTextField1"));
        rasteriseTextField2 = new JTextField();
        rasteriseTextField2.setEnabled(false);
        rasteriseTextField2.addKeyListener(new TextFieldListener("rasteriseTextField2"));
        rasteriseTextField3 = new JTextField();
        rasteriseTextField3.setEnabled(false);
        rasteriseTextField3.addKeyListener(new TextFieldListener("rasteriseTextField3"));
        
        // Create text
        convolveText1 = new JLabel("Convolve:");
        // Shows σ while Gauss is selected; the radio handler switches it to Width for Box and
        // back.
        convolveText2 = new JLabel("\u03C3");
        // Create radio buttons
        convolveRadioButton1 = new JRadioButton("Gauss");
        convolveRadioButton1.setActionCommand("convolveRadioButton1");
        // Gauss starts selected, so Calculate builds a Gauss kernel unless Box is picked; the
        // group below keeps exactly one of the two selected.
        convolveRadioButton1.setSelected(true);
        convolveRadioButton1.setEnabled(false);
        convolveRadioButton2 = new JRadioButton("Box");
        convolveRadioButton2.setActionCommand("convolveRadioButton2");
        convolveRadioButton2.setEnabled(false);
        // Create radio button group
        convolveButtonGroup1 = new ButtonGroup();
        convolveButtonGroup1.add(convolveRadioButton1);
        convolveButtonGroup1.add(convolveRadioButton2);
        convolveRadioButton1.addActionListener(new ButtonActionListener());
        convolveRadioButton2.addActionListener(new ButtonActionListener());
        // Create text field
        convolveTextField1 = new JTextField();
        convolveTextField1.setEnabled(false);
        convolveTextField1.addKeyListener(new TextFieldListener("convolveTextField1"));
        
        // Create buttons
        calculateButton1 = new JButton("Calculate");
        calculateButton1.setActionCommand("calculateButton1");
        calculateButton1.addActionListener(new ButtonActionListener());
        // Stays disabled until setEditableFields finds every required field valid.
        calculateButton1.setEnabled(false);
    }

    /**
     * Set the GUI layout
     */
    private void createLayout() {
        // Set the absolute layout
        this.setLayout(null);

        // File Panel
        // Set elements
        this.ioText1.setBounds(10, 10, Tools.getStringWidth(this.ioText1), 20);
        this.ioText2.setBounds(10, 40, Tools.getStringWidth(this.ioText2), 20);
        this.ioButton1.setBounds(80, 10, Tools.getStringWidth(this.ioButton1), 20);
        this.ioButton2.setBounds(80, 40, Tools.getStringWidth(this.ioButton2), 20);
        this.ioTextField1.setBounds(210, 10, 210, 20);
        this.ioTextField2.setBounds(210, 40, 210, 20);
        
        this.commentText1.setBounds(80, 70, Tools.getStringWidth(this.commentText1), 20);
        this.commentTextField1.setBounds(210, 70, 60, 20);
        
        this.columnText1.setBounds(10, 120, Tools.getStringWidth(this.columnText1), 20);
        this.columnText2.setBounds(140, 120, Tools.getStringWidth(this.columnText2), 20);
        this.columnText3.setBounds(290, 120, Tools.getStringWidth(this.columnText3), 20);
        this.columnTextField1.setBounds(210, 120, 60, 20);
        this.columnTextField2.setBounds(360, 120, 60, 20);
        
        this.rasteriseText1.setBounds(10, 150, Tools.getStringWidth(this.rasteriseText1), 20);
        this.rasteriseText2.setBounds(100, 150, Tools.getStringWidth(this.rasteriseText2), 20);
        this.rasteriseText3.setBounds(210, 150, Tools.getStringWidth(this.rasteriseText3), 20);
        this.rasteriseText4.setBounds(320, 150, Tools.getStringWidth(this.rasteriseText4), 20);
        this.rasteriseTextField1.setBounds(140, 150, 60, 20);
        this.rasteriseTextField2.setBounds(250, 150, 60, 20);
        this.rasteriseTextField3.setBounds(360, 150, 60, 20);
        
        this.convolveText1.setBounds(10, 180, Tools.getStringWidth(this.convolveText1), 20);
        this.convolveText2.setBounds(320, 180, Tools.getStringWidth(this.convolveText1), 20);
        this.convolveRadioButton1.setBounds(95, 180, Tools.getStringWidth(this.convolveRadioButton1), 20);
        this.convolveRadioButton2.setBounds(160, 180, Tools.getStringWidth(this.convolveRadioButton2), 20);
        this.convolveTextField1.setBounds(360, 180, 60, 20);
        
        this.calculateButton1.setBounds(10, 230, Tools.getStringWidth(this.calculateButton1), 20);

        // Add the elements to the window content
        add(ioText1);
        add(ioText2);
        add(ioButton1);
        add(ioButton2);
        add(ioTextField1);
        add(ioTextField2);
        add(commentText1);
        add(commentTextField1);
        add(columnText1);
        add(columnText2);
        add(columnText3);
        add(columnTextField1);
        add(columnTextField2);
        add(rasteriseText1);
        add(rasteriseText2);
        add(rasteriseText3);
        add(rasteriseText4);
        add(rasteriseTextField1);
        add(rasteriseTextField2);
        add(rasteriseTextField3);
        add(convolveText1);
        add(convolveText2);
        add(convolveRadioButton1);
        add(convolveRadioButton2);
        add(convolveTextField1);
        add(calculateButton1);
    }

    /**
     * Allow editable fields and buttons, when everything is set-up
     */
    private void setEditableFields() {
        // Input and output files chosen
        if (ioBooleanTextField1 && ioBooleanTextField2) {
            // State 1: Fields enabled
            commentTextField1.setEnabled(true);
            columnTextField1.setEnabled(true);
            columnTextField2.setEnabled(true);
            
            // Rows unlock top to bottom: the column fields need both paths chosen, the grid fields
            // need both column numbers to be valid integers, and Calculate needs valid Xmin and
            // Xmax plus a grid step that is empty or nonzero.
            if (columnBooleanTextField1 && columnBooleanTextField2) {
                // State 2: Fields enabled
                rasteriseTextField1.setEnabled(true);
                rasteriseTextField2.setEnabled(true);
                rasteriseTextField3.setEnabled(true);
                
                // Example: Xmin 0, Xmax 10 and an empty grid field pass and leave state at CUT;
                // grid 0 makes isZero true and grid abc clears the flag, so both fail and disable
                // Calculate; grid 0.5 passes and moves on to RERASTERISE below.
                if (rasteriseBooleanTextField1 && rasteriseBooleanTextField2 && (rasteriseTextField3.getText().isEmpty() || (rasteriseBooleanTextField3 && (!isZero(rasteriseTextField3.getText()))))) {
                    // State 3: Buttons enabled
                    state = CUT;
                    
                    // State can be enabled
                    calculateButton1.setEnabled(true);
                    
                    // The same nonzero grid test as above, so the convolve controls unlock only
                    // when a grid step is actually given.
                    if (rasteriseBooleanTextField3 && (!isZero(rasteriseTextField3.getText()))) {
                        state = RERASTERISE;
                        // Convolving part 1 enabled
                        convolveRadioButton1.setEnabled(true);
                        convolveRadioButton2.setEnabled(true);
                        convolveTextField1.setEnabled(true);
                        
                        // A σ or width of zero, or text that is not a number, blocks Calculate. An
                        // empty field does not; it just keeps RERASTERISE.
                        if (isZero(convolveTextField1.getText()) || (!convolveTextField1.getText().isEmpty() && !convolveBooleanTextField1)) {
                            // State can't be enabled
                            calculateButton1.setEnabled(false);
                        }
                        
                        // Example with grid 0.5: σ 2 gives CONVOLVE and an empty field keeps
                        // RERASTERISE. Unparsable text also reaches CONVOLVE here, because isZero
                        // returns false for it, but Calculate was already disabled just above.
                        if (!convolveTextField1.getText().isEmpty() && !isZero(convolveTextField1.getText())) {
                            // Convolving selected
                            state = CONVOLVE;
                        }
                    } else {
                        // Convolving part 1 disabled
                        convolveRadioButton1.setEnabled(false);
                        // Disabling keeps the convolve text and radio choice, so they come back
                        // when a grid step is entered again.
                        convolveRadioButton2.setEnabled(false);
                        convolveTextField1.setEnabled(false);
                    }
                    
                } else {
                    // State can't be enabled
                    calculateButton1.setEnabled(false);
                }
                
            } else {
                // State 2: Fields disabled
                rasteriseTextField1.setEnabled(false);
                rasteriseTextField2.setEnabled(false);
                rasteriseTextField3.setEnabled(false);
                // Calculate is disabled whenever the column numbers are not both valid integers,
                // whatever the grid fields hold.
                calculateButton1.setEnabled(false);
            }
            
        } else {
            // State 1: Fields disabled
            commentTextField1.setEnabled(false);
            columnTextField1.setEnabled(false);
            columnTextField2.setEnabled(false);
            rasteriseTextField1.setEnabled(false);
            rasteriseTextField2.setEnabled(false);
            rasteriseTextField3.setEnabled(false);
            convolveRadioButton1.setEnabled(false);
            convolveRadioButton2.setEnabled(false);
            convolveTextField1.setEnabled(false);
            calculateButton1.setEnabled(false);
        }
    }

    /**
     * Check whether the string is an integer or not.
     * 
     * @param s to test
     * @return true or false
     */
    private boolean isInteger(String s) {
        try {
            // Empty text, decimals such as 1.5, surrounding spaces and values outside the int
            // range all throw and give false; a leading + or - is accepted.
            Integer.parseInt(s);
            return true;
        } catch (final NumberFormatException nfe) {
            return false;
        }
    }
    
    /**
     * Check whether the string is a double or not.
     * 
     * @param s to test
     * @return true or false
     */
    private boolean isDouble(String s) {
        try {
            // Accepts any form Double.parseDouble does, such as 1e3 or text with surrounding
            // spaces; empty text throws and gives false.
            Double.parseDouble(s);
            return true;
        } catch (final NumberFormatException nfe) {
            return false;
        }
    }
    
    /**
     * Check whether the string is a number with zero value or not.
     * 
     * @param s to test
     * @return true or false
     */
    private boolean isZero(String s) {
        try {
            Double.parseDouble(s);
            // Any text that parses to zero, such as 0, 0.0, -0 or 0e5, gives true; unparsable or
            // empty text gives false, which is why callers test emptiness separately.
            if (Double.parseDouble(s)==0) {
                return true;
            } else {
                return false;
            }
        } catch (final NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * Action Listener for menus.
     */
    class MenuActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            String label = e.getActionCommand();

            // Exit program
            if (label.equals("Exit")) {
                // Ends the whole JVM with status 0, matching the EXIT_ON_CLOSE setting made in the
                // constructor.
                System.exit(0);
            }

            // Show about dialog
            if (label.equals("About")) {
                // The single dialog created in the constructor is shown again on each click rather
                // than rebuilt.
                aboutDialog.setVisible(true);
            }

        }
    }

    /**
     * Action Listener for the buttons inside GarveVik
     */
    public class ButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            // The branches below are independent if tests on the action command, and whichever
            // ran, setEditableFields is called at the end to refresh enablement.
            String label = e.getActionCommand();

            // Input file button
            if (label.equals("ioButton1")) {
                // Directories are selectable as well as files, and the chosen path goes to
                // io.loadData unchanged.
                inputFC.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                int option = inputFC.showOpenDialog(null);
                if (option == JFileChooser.APPROVE_OPTION) {
                    ioTextField1.setText(inputFC.getSelectedFile().getPath());
                    ioBooleanTextField1 = true;
                } else {
                    // A cancelled dialog clears the flag but leaves the old path text in place.
                    ioBooleanTextField1 = false;
                }
            }

            // Output file button
            if (label.equals("ioButton2")) {
                outputFC.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                // The save dialog only picks a path; nothing is written until Calculate passes it
                // to io.saveData.
                int option = outputFC.showSaveDialog(null);
                if (option == JFileChooser.APPROVE_OPTION) {
                    ioTextField2.setText(outputFC.getSelectedFile().getPath());
                    ioBooleanTextField2 = true;
                } else {
                    ioBooleanTextField2 = false;
                }
            }
            
            // Convolve radio button 1
            if (label.equals("convolveRadioButton1")) {
                convolveText2.setText("\u03C3");
            }
            
            // Convolve radio button 2
            if (label.equals("convolveRadioButton2")) {
                convolveText2.setText("Width");
            }
            
            // Calculate button
            if (label.equals("calculateButton1")) {
                data = new Data();
                // A fresh Data goes to io.loadData together with the path, the comment sign and
                // the X and Y column numbers parsed from their fields; the switch then reads it.
                io.loadData(inputFC.getSelectedFile().getPath(), commentTextField1.getText(), Integer.parseInt(columnTextField1.getText()), Integer.parseInt(columnTextField2.getText()), data);
                switch (state) {
                    case CUT :
                        // Cut mode passes only Xmin and Xmax to Tools.cutData; the grid and
                        // convolve fields are ignored.
                        data = Tools.cutData(data, Double.parseDouble(rasteriseTextField1.getText()), Double.parseDouble(rasteriseTextField2.getText()));
                        break;
                    case RERASTERISE :
                        // Duplicate points are removed before interpolation onto the grid built
                        // from Xmin, Xmax and step; the result pairs the grid xi with the
                        // interpolated yi.
                        data = Tools.removeEqualDataPoints(data);
                        double[] xi = Tools.calculateGrid(Double.parseDouble(rasteriseTextField1.getText()), Double.parseDouble(rasteriseTextField2.getText()), Double.parseDouble(rasteriseTextField3.getText()));
                        double[] yi = Tools.linearInterpolation(data.getXValues(), data.getYValues(), xi);
                        data = new Data(xi, yi);
                        break;
                    case CONVOLVE :
                        data = Tools.removeEqualDataPoints(data);
                        double[] x = Tools.calculateGrid(Double.parseDouble(rasteriseTextField1.getText()), Double.parseDouble(rasteriseTextField2.getText()), Double.parseDouble(rasteriseTextField3.getText()));
                        double[] y = Tools.linearInterpolation(data.getXValues(), data.getYValues(), x);
                        double[] cF;
                        // The kernel follows the selected radio button, not the label text, and is
                        // built from σ or width together with the grid step, which convolve also
                        // receives along with the same mode.
                        if (convolveRadioButton1.isSelected()) {
                            cF = Tools.getGauss(Double.parseDouble(convolveTextField1.getText()), Double.parseDouble(rasteriseTextField3.getText()));
                        } else {
                            cF = Tools.getBox(Double.parseDouble(convolveTextField1.getText()), Double.parseDouble(rasteriseTextField3.getText()));
                        }
                        double[] cY = Tools.convolve(y, cF, "same", Double.parseDouble(rasteriseTextField3.getText()));
                        data = new Data(x,cY);
                        break;
                }
                // Whatever the chosen mode produced is written to the output chooser's current
                // selection.
                io.saveData(outputFC.getSelectedFile().getPath(), data);
            }

            // Runs after every button event, including cancelled dialogs and radio clicks, so
            // enablement reflects the current flags.
            setEditableFields();
        }
    }
    
    /**
     * Key Listener.
     */
    public class TextFieldListener extends KeyAdapter {
        
        /**
         * Identifies the field this listener serves; keyReleased compares it with fixed strings to
         * pick the flag to update.
         */
        private final String name;
    
        public TextFieldListener(String name) {
            this.name = name;
        }
        
        @Override
        public void keyReleased(KeyEvent e) {
            if (name.equals("columnTextField1")) {
                // Validity is recomputed from the whole current text after each key, so edits such
                // as backspace are covered too.
                columnBooleanTextField1 = isInteger(columnTextField1.getText());
            }
            if (name.equals("columnTextField2")) {
                columnBooleanTextField2 = isInteger(columnTextField2.getText());
            }
            if (name.equals("rasteriseTextField1")) {
                rasteriseBooleanTextField1 = isDouble(rasteriseTextField1.getText());
            }
            if (name.equals("rasteriseTextField2")) {
                rasteriseBooleanTextField2 = isDouble(rasteriseTextField2.getText());
            }
            if (name.equals("rasteriseTextField3")) {
                rasteriseBooleanTextField3 = isDouble(rasteriseTextField3.getText());
            }
            if (name.equals("convolveTextField1")) {
                convolveBooleanTextField1 = isDouble(convolveTextField1.getText());
            }
            
            // Re-evaluates the enabled controls and the mode after every key release in any
            // watched field.
            setEditableFields();
        }
    }
    
}
