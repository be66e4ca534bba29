/*
 * Tests the main window's start state, its About dialog and the staged enabling of fields and
 * buttons as files are chosen and fields typed. Each test starts the program through the helper,
 * drives it on the event thread and disposes the windows it used.
 */
package garvevik.windows;

import static garvevik.Ui.*;
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import garvevik.windows.dialogwindows.AboutDialog;

public class MainWindowTest {

    @Test
    public void startsWithOnlyBrowseEnabledAndOpensAbout() throws Exception {
        MainWindow window = start();
        assertEquals("GarveVik - Developed for TVIS", window.getTitle());
        for (AbstractButton button : find(window.getContentPane(), AbstractButton.class)) {
            // The message is the button's text; a button may be enabled only when it reads Browse.
            assertEquals(button.getText(), button.getText().equals("Browse"), button.isEnabled());
        }
        for (JTextField field : find(window, JTextField.class)) {
            assertFalse(field.isEditable() && field.isEnabled());
        }

        // Help > About shows the logo, name and version; closing hides it, and About shows it again
        JMenuItem about = window.getJMenuBar().getMenu(1).getItem(0);
        click(about);
        AboutDialog dialog = (AboutDialog) Arrays.stream(Frame.getFrames()).filter(frame -> frame instanceof AboutDialog && frame.isVisible()).findFirst().get();
        assertEquals(100, find(dialog.getContentPane(), JPanel.class).get(0).getWidth());
        assertEquals("GarveVik", find(dialog, JLabel.class).get(0).getText());
        assertEquals("17w03a", find(dialog, JLabel.class).get(1).getText());
        // The close event is sent on the event thread, as a close by the user would be.
        SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        assertFalse(dialog.isVisible());
        click(about);
        // The same dialog object is shown again by About.
        assertTrue(dialog.isVisible());
        // The test disposes the dialog itself, since closing it only hid it.
        dialog.dispose();
        window.dispose();
    }

    @Test
    public void browseAndStagedChecks() throws Exception {
        // One empty temporary file serves as both the input and the output.
        File file = File.createTempFile("garvevik", ".txt");
        MainWindow window = start();
        JTextField columnX = field(window, COLUMN_X);
        AbstractButton calculate = button(window, "Calculate", 0);
        choose(button(window, "Browse", 0), file);
        // Choosing only the input leaves the columns off; both files are needed.
        assertFalse(columnX.isEnabled());
        choose(button(window, "Browse", 1), file);
        assertTrue(columnX.isEnabled() && field(window, COMMENT).isEnabled());
        assertEquals(file.getPath(), field(window, 0).getText());

        // Whole numbers in both columns open the re-grid fields, "2.0" does not
        type(columnX, "1");
        // "2.0" parses as a number but is not a whole number, so the re-grid fields stay off.
        type(field(window, COLUMN_Y), "2.0");
        assertFalse(field(window, XMIN).isEnabled());
        type(field(window, COLUMN_Y), "2");
        assertTrue(field(window, XMIN).isEnabled() && field(window, GRID).isEnabled());

        // Xmin and Xmax with an empty grid enable Calculate; a grid of 0 does not
        type(field(window, XMIN), "0");
        assertFalse(calculate.isEnabled());
        type(field(window, XMAX), "10");
        assertTrue(calculate.isEnabled());
        type(field(window, GRID), "0");
        assertFalse(calculate.isEnabled());
        type(field(window, GRID), "0.5");
        // A valid grid also opens the sigma field and the Box choice.
        assertTrue(calculate.isEnabled() && field(window, SIGMA).isEnabled() && button(window, "Box", 0).isEnabled());

        // A column that stops being a whole number turns Calculate off
        type(columnX, "x");
        // Each key release checks the stages again, so a bad earlier field turns the later stages
        // off.
        assertFalse(calculate.isEnabled() || field(window, XMIN).isEnabled());

        // Cancelling a chooser disables the columns again
        choose(button(window, "Browse", 0), null);
        assertFalse(columnX.isEnabled());
        window.dispose();
        file.delete();
    }

}
