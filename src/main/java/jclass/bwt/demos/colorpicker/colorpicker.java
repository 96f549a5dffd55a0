/*
 * Builds the colour picker applet from a colour sample and a preferences panel that is handed that
 * sample; main runs the same applet standalone in a frame.
 */
package jclass.bwt.demos.colorpicker;

import java.applet.Applet;

import jclass.contrib.ContribFrame;

/**
 * The colour sample and its preferences.
 */
public class colorpicker extends Applet {

  public void init() {
    colorSample sample = new colorSample(this);
    add(sample);
    add(new preferences(this, sample));
  }

  public static void main(String args[]) {
    ContribFrame f = new ContribFrame("Color Picker");
    colorpicker app = new colorpicker();
    app.init();
    f.add(app);
    f.pack();
    f.show();
  }
}
