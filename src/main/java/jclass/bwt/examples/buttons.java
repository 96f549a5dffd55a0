/*
 * A tab page of three buttons that all report to the page, which writes the pressed button's name
 * into a label below them. The constructor only keeps the applet; init must run before the page
 * holds anything.
 */
package jclass.bwt.examples;

import java.applet.Applet;
import java.awt.Component;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCButton;
import jclass.bwt.JCContainer;
import jclass.bwt.JCLabel;

/**
 * The Buttons page: a label shows the label of the last button pressed.
 */
public class buttons extends JCContainer implements JCActionListener {
  static String button_labels[] = { "Apply", "Reset", "Help" };
  Applet applet;
  JCLabel pressed = new JCLabel("Press a button");

  public buttons(Applet applet) {
    this.applet = applet;
  }

  public void init() {
    for (int i = 0; i < button_labels.length; i++) {
      JCButton button = new JCButton(button_labels[i]);
      // actionPerformed reads this name back, not the label, so the two are set alike.
      button.setName(button_labels[i]);
      button.addActionListener(this);
      add(button);
    }
    add(pressed);
  }

  public void actionPerformed(JCActionEvent e) {
    pressed.setLabel(((Component)e.getSource()).getName() + " pressed");
    // Lays the page out again, so the label can take the size its new text needs.
    validate();
  }
}
