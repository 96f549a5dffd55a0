/*
 * Drives the text example with synthetic clicks and keystrokes and checks the text and cursor
 * afterwards. Each test gets a freshly built, shown applet, and tearDown disposes its frame. The
 * phone field overwrites digits in place, blanks them instead of deleting them, and skips over
 * dashes. editorRules uses the name field to test listener rewrites, the length limit and cursor
 * clamping.
 */
package jclass.bwt;

import static jclass.bwt.AWTEvents.click;
import static jclass.bwt.AWTEvents.key;
import static jclass.bwt.AWTEvents.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.AdjustmentEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jclass.bwt.examples.text;
import jclass.contrib.ContribFrame;

/**
 * The text example's fields, then the editor rules that its phone filter rests on.
 */
public class textTest {
    text app;
    ContribFrame frame;
    JCTextComponent name, password, vendor, phone;
    JCTextArea comments;

    @Before
    public void setUp() {
        app = new text();
        app.init();
        frame = AWTEvents.show(app);
        // The editable fields sit at the odd child indices 1 to 9.
        name = (JCTextComponent)app.getComponent(1);
        password = (JCTextComponent)app.getComponent(3);
        vendor = (JCTextComponent)app.getComponent(5);
        phone = (JCTextComponent)app.getComponent(7);
        comments = (JCTextArea)app.getComponent(9);
    }

    @After
    public void tearDown() {
        frame.dispose();
    }

    @Test
    public void phoneDigitsOverwriteAndLettersAreRefused() {
        // The field starts as 555-555-0100, so the 7 and the space overwrite indices 0 and 1, and
        // the letter is dropped.
        type(phone, "7 ");
        type(phone, "a");
        assertEquals("7 5-555-0100", phone.getText());
        // No digit is left after the end, so the 9 is refused and the text keeps its twelve
        // characters.
        key(phone, KeyEvent.VK_END);
        type(phone, "9");
        assertEquals("7 5-555-0100", phone.getText());
    }

    @Test
    public void phoneBackspaceAndDeleteBlankDigitsAndKeepDashes() {
        key(phone, KeyEvent.VK_RIGHT);
        key(phone, KeyEvent.VK_RIGHT);
        key(phone, KeyEvent.VK_RIGHT);
        // Backspace blanks the digit before the cursor rather than removing it, so the cursor ends
        // at 2 and the dash at 3 is left as it is.
        key(phone, KeyEvent.VK_BACK_SPACE, '\b');
        assertEquals("55 -555-0100", phone.getText());
        assertEquals(2, phone.cursor);
        key(phone, KeyEvent.VK_HOME);
        key(phone, KeyEvent.VK_DELETE, (char)127);
        assertEquals(" 5 -555-0100", phone.getText());
        assertEquals(0, phone.cursor);
    }

    @Test
    public void phoneCursorStepsOverDashes() {
        type(phone, "123");
        assertEquals("123-555-0100", phone.getText());
        assertEquals(4, phone.cursor);
        // Typing 123 skipped the dash and reached 4, and moving left jumps back over the dash to
        // 2.
        key(phone, KeyEvent.VK_LEFT);
        assertEquals(2, phone.cursor);
        key(phone, KeyEvent.VK_RIGHT);
        assertEquals(4, phone.cursor);
    }

    @Test
    public void fieldsEditEchoAndRefuseWhenReadOnly() {
        // Clicking 4 pixels from the right edge puts the cursor after Jane Doe, so the s is
        // appended.
        click(name, name.size().width - 4, 5);
        type(name, "s");
        assertEquals("Jane Does", name.getText());
        key(name, KeyEvent.VK_BACK_SPACE, '\b');
        key(name, KeyEvent.VK_BACK_SPACE, '\b');
        assertEquals("Jane Do", name.getText());
        assertEquals("**********", password.shown());
        // The vendor field is read-only, so neither the x nor Delete changes it.
        type(vendor, "x");
        key(vendor, KeyEvent.VK_DELETE, (char)127);
        assertEquals("Example Vendor Inc.", vendor.getText());
    }

    @Test
    public void commentsTakeLineBreaksAndScroll() {
        JCTextComponent editor = (JCTextComponent)comments.view;
        click(editor, 5, 5);
        for (int i = 0; i < 12; i++)
            type(editor, "line " + i + "\n");
        assertTrue(editor.getText().startsWith("line 0\nline 1\n"));
        assertTrue(comments.vert.getMaximum() > comments.vert.getVisibleAmount());
        // Scrollbar.setValue fires no AdjustmentEvent, so one is dispatched by hand. Handling it
        // shifts the editor up by the scroll value, to y = -40.
        comments.vert.setValue(40);
        comments.vert.dispatchEvent(new AdjustmentEvent(comments.vert, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
            AdjustmentEvent.TRACK, 40));
        assertEquals(-40, editor.location().y);
    }

    /** Records the edits it sees and applies a rewrite to each. */
    static class Recorder implements JCTextListener, JCTextCursorListener {
        /**
         * Each entry reads start..end followed by del or by the inserted text.
         */
        Vector edits = new Vector();
        String rewrite;
        /**
         * A value of -1 leaves cursor moves alone.
         */
        int move_to = -1;

        public void textValueChangeBegin(JCTextEvent e) {
            edits.addElement(e.getStartPosition() + ".." + e.getEndPosition() + (e.isDeletion() ? " del" : " " + e.getText()));
            // The text is replaced in the begin callback, so the editor applies the rewrite
            // instead of the original text.
            if (rewrite != null)
                e.setText(rewrite);
        }
        public void textValueChangeEnd(JCTextEvent e) {}
        public void textCursorMoveBegin(JCTextCursorEvent e) {
            if (move_to >= 0)
                e.setNewPosition(move_to);
        }
        public void textCursorMoveEnd(JCTextCursorEvent e) {}
    }

    @Test
    public void editorRules() {
        Recorder r = new Recorder();
        name.addTextListener(r);
        name.addTextCursorListener(r);
        // Jane Doe already has eight characters, so any insertion goes past the limit.
        name.setMaximumLength(8);

        // an edit past the maximum length is refused before any listener sees it
        key(name, KeyEvent.VK_END);
        type(name, "x");
        assertEquals("Jane Doe", name.getText());
        assertEquals(0, r.edits.size());

        // deletions: Backspace removes the character before the cursor, Delete the one under it
        key(name, KeyEvent.VK_BACK_SPACE, '\b');
        key(name, KeyEvent.VK_HOME);
        key(name, KeyEvent.VK_DELETE, (char)127);
        assertEquals("ane Do", name.getText());
        assertEquals("7..8 del", r.edits.elementAt(0));
        assertEquals("0..1 del", r.edits.elementAt(1));

        // a rewritten edit is applied as rewritten, and the cursor follows the replacement
        r.rewrite = "JJ";
        type(name, "j");
        // Typing j at 0 inserted JJ instead, which brings the text back to eight characters, and
        // the cursor moved past both.
        assertEquals("JJane Do", name.getText());
        assertEquals(2, name.cursor);
        // a rewritten deletion leaves the cursor at its start
        r.rewrite = "-";
        key(name, KeyEvent.VK_BACK_SPACE, '\b');
        // Backspace at 2 meant deleting 1..2, and the rewrite replaced that J with a dash. The
        // cursor stayed at 1.
        assertEquals("J-ane Do", name.getText());
        assertEquals(1, name.cursor);

        // a cursor listener's position is kept within the text
        r.move_to = 99;
        key(name, KeyEvent.VK_LEFT);
        // The requested 99 is clamped to the text length, 8.
        assertEquals(8, name.cursor);
    }
}
