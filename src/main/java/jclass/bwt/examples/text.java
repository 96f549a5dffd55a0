/*
 * The phone field is the only one given a name, and both callbacks return at once for any other
 * field. textCursorMoveBegin moves the cursor over the dashes. textValueChangeBegin allows only
 * single-character edits, keeps the dashes in place, and turns deletions into spaces. Together
 * with overstrike and a maximum length equal to PHONE's, this keeps the field the same length and
 * shape as PHONE.
 */
package jclass.bwt.examples;

import java.applet.Applet;
import java.awt.Color;

import jclass.bwt.JCAlignerLayout;
import jclass.bwt.JCLabel;
import jclass.bwt.JCScrolledWindow;
import jclass.bwt.JCTextArea;
import jclass.bwt.JCTextComponent;
import jclass.bwt.JCTextCursorEvent;
import jclass.bwt.JCTextCursorListener;
import jclass.bwt.JCTextEvent;
import jclass.bwt.JCTextField;
import jclass.bwt.JCTextListener;
import jclass.contrib.ContribFrame;

// This is an example demonstrating restricting what the user can enter into
// a text field.  It is an example of a very simple filter in action.

// The application is just a very simple form with a number of fields.  The
// goal is to limit what the user can type into the phone number field

public
class text extends Applet implements JCTextListener, JCTextCursorListener {
  final static String PHONE = "555-555-0100";

  /**
   * When the cursor would land on a dash, it is pushed one step further in its direction of
   * travel. With PHONE the dashes sit at indexes 3 and 7. Moving right from 2 to 3 ends at 4, and
   * moving left from 4 to 3 ends at 2.
   */
  public void textCursorMoveBegin(JCTextCursorEvent e) {

    JCTextComponent textComp = (JCTextComponent)e.getSource();

    if (!textComp.getName().equals("phone"))
    {
      return;
    }

    int new_pos = e.getNewPosition();

    // A position equal to the character count is the end of the text, where charAt would be out of
    // range.
    if (new_pos == textComp.getNumChar()) {
      return;
    }

    if (textComp.getText().charAt(new_pos) == '-') {

      if (new_pos > e.getCurrentPosition()) {
        e.setNewPosition(new_pos + 1);
      }
      else {
        e.setNewPosition(new_pos - 1);
      }
    }
  }

  public void textCursorMoveEnd(JCTextCursorEvent e) {
  }

  /**
   * Rejected edits beep and leave the text unchanged. Accepted edits may have their text and start
   * position rewritten before they are applied.
   */
  public void textValueChangeBegin(JCTextEvent e) {
    boolean allow_change = true;

    JCTextComponent textComp = (JCTextComponent)e.getSource();

    if (!textComp.getName().equals("phone"))
    {
      return;
    }

    int text_len = e.getText().length();
    int start_pos = e.getStartPosition();

    // Pastes and replacements of a selection wider than one character are refused outright.
    if (text_len > 1 || (e.getEndPosition() - start_pos > 1)) {
      allow_change = false;
    }
    else if (textComp.getText().charAt(start_pos) == '-') {
      // Deleting at a dash blanks the character before it and rewrites the dash. For example, a
      // start of 3 becomes 2 and the text becomes " -", so the dash stays at 3.
      if (e.isDeletion()) {

        e.setText(" -");
        e.setStartPosition(start_pos - 1);
      }
      else {
        // Typing over a dash just writes the dash back.
        e.setText("-");
      }
    }
    else if (e.getText().length() == 0) {
      // Any other deletion becomes a space, so the length never shrinks.
      e.setText(" ");
    }
    else {

      if (text_len == 1) {

        char key = e.getText().charAt(0);
        // Only digits and spaces may be typed into the other positions.
        if (!Character.isDigit(key) && key != ' ') {
          allow_change = false;
        }
      }
    }
    e.setAllowChange(allow_change);
    if (!allow_change) {
      textComp.beep();
    }

  }

  public void textValueChangeEnd(JCTextEvent e) {
  }

  /**
   * Components are added in label and field pairs.
   */
  public void init() {
    setBackground(Color.lightGray);
    setLayout(new JCAlignerLayout(2, 10, 10));

    add(new JCLabel("Name:"));
    JCTextField tf1 =  new JCTextField("Jane Doe");
    add(tf1);

    add(new JCLabel("Password:"));
    JCTextField tf2 =  new JCTextField("WHO KNOWS?");
    tf2.setEchoChar('*');
    add(tf2);

    add(new JCLabel("JClass Vendor:"));
    JCTextComponent tc1 =  new JCTextField("Example Vendor Inc.");
    tc1.setEditable(false);
    tc1.setShowCursorPosition(false);
    add(tc1);

    add(new JCLabel("Phone:"));
    // "phone" is the name both callbacks test for, so changing it turns the filter off.
    JCTextComponent tc2 =  new JCTextField(PHONE, null, "phone");

    // Overstrike plus a length cap of PHONE's length make each keystroke replace one character
    // instead of shifting the rest.
    tc2.setOverstrike(true);
    tc2.setMaximumLength(PHONE.length());
    tc2.addTextListener(this);
    tc2.addTextCursorListener(this);
    add(tc2);

    add(new JCLabel("Comments:"));
    JCScrolledWindow sw = new JCTextArea();
    sw.setScrollbarDisplay(3);
    add(sw);
  }

  /**
   * Runs the form as a standalone program inside a ContribFrame.
   */
  public static void main(String args[])
	{
		ContribFrame f = new ContribFrame("Text");
		text app = new text();
		app.init();
		f.add(app);
		f.pack();
		f.show();
	}
}
