package jclass.bwt;

import java.applet.Applet;
import java.awt.Component;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import jclass.contrib.ContribFrame;

/**
 * Shows an applet as the demos' main does, and sends the events AWT sends for keys and clicks.
 */
public class AWTEvents {

    /** Key events reach only a showing component. */
    public static ContribFrame show(Applet app) {
        ContribFrame frame = new ContribFrame();
        frame.add(app);
        frame.pack();
        frame.show();
        return frame;
    }

    /** Pressed, typed (for keys that make a character) and released. */
    public static void key(Component c, int code, char ch) {
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, ch));
        if (ch != KeyEvent.CHAR_UNDEFINED)
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch));
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, 0, 0, code, ch));
    }

    public static void key(Component c, int code) {
        key(c, code, KeyEvent.CHAR_UNDEFINED);
    }

    public static void type(Component c, String s) {
        for (int i = 0; i < s.length(); i++)
            key(c, KeyEvent.getExtendedKeyCodeForChar(s.charAt(i)), s.charAt(i));
    }

    /** Press, release and click at x, y. */
    public static void click(Component c, int x, int y) {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_MASK, x, y, 1, false));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, MouseEvent.BUTTON1_MASK, x, y, 1, false));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON1_MASK, x, y, 1, false));
    }

    /** The text a JCLabel shows. */
    public static String label(JCLabel l) {
        return l.label.toString();
    }

    /** Picks item i from a combo box's popup, as a click on it does. */
    public static void pick(JCComboBox box, int i) {
        MenuItem item = box.popup.getItem(i);
        item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
    }
}
