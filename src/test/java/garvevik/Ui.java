package garvevik;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import garvevik.windows.MainWindow;

/**
 * Test helper: starts the program as a user does, finds its components and drives them.
 */
public class Ui {

    // Text fields of the main window, in the order they are added
    public static final int COMMENT = 2, COLUMN_X = 3, COLUMN_Y = 4, XMIN = 5, XMAX = 6, GRID = 7, SIGMA = 8;

    // Start the program through its main method and return the window it opens
    public static MainWindow start() {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        GarveVik.main(new String[0]);
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof MainWindow && frame.isVisible() && !before.contains(frame)) {
                return (MainWindow) frame;
            }
        }
        throw new AssertionError("no main window");
    }

    // All components of a type in a container, in the order they are added
    public static <T extends Component> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    public static JTextField field(Window window, int index) {
        return find(window, JTextField.class).get(index);
    }

    public static AbstractButton button(Window window, String text, int index) {
        List<AbstractButton> buttons = new ArrayList<>();
        for (AbstractButton button : find(window, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                buttons.add(button);
            }
        }
        return buttons.get(index);
    }

    // Set a field's text and fire its key listeners, as typing does
    public static void type(JTextField field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            field.setText(text);
            KeyEvent event = new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, 'x');
            for (KeyListener listener : field.getKeyListeners()) {
                listener.keyReleased(event);
            }
        });
    }

    public static void click(AbstractButton button) throws Exception {
        SwingUtilities.invokeAndWait(button::doClick);
    }

    // Press a Browse button and answer its modal file chooser with a file, or cancel it for null
    public static void choose(AbstractButton browse, File file) throws Exception {
        SwingUtilities.invokeLater(browse::doClick);
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows()) {
                List<JFileChooser> choosers = find(window, JFileChooser.class);
                if (window.isShowing() && !choosers.isEmpty()) {
                    JFileChooser chooser = choosers.get(0);
                    SwingUtilities.invokeAndWait(() -> {
                        if (file == null) {
                            chooser.cancelSelection();
                        } else {
                            chooser.setSelectedFile(file);
                            chooser.approveSelection();
                        }
                    });
                    // Wait until the button's listener has run
                    SwingUtilities.invokeAndWait(() -> { });
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no file chooser");
    }

    // Start, choose both files and type the fields from Column X on
    public static MainWindow fill(File input, File output, String... texts) throws Exception {
        MainWindow window = start();
        choose(button(window, "Browse", 0), input);
        choose(button(window, "Browse", 1), output);
        for (int i = 0; i < texts.length; i++) {
            type(field(window, COLUMN_X + i), texts[i]);
        }
        return window;
    }

}
