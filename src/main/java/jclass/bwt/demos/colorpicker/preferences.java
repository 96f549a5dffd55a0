/*
 * A settings panel with two checkbox groups whose item events write straight into a shared
 * colorSample and then trigger its refresh. Picking RGB or HSB relabels the sliders, recomputes
 * the readouts from the stored color, turns the hex option on or off and forces a relayout. The
 * other two boxes show or hide the color list and switch hex display of RGB values. The
 * constructor needs a fully built colorSample, because the handlers use its labels, sliders and
 * combo box.
 */
package jclass.bwt.demos.colorpicker;

import java.applet.Applet;
import java.awt.Color;

import jclass.bwt.JCCheckbox;
import jclass.bwt.JCCheckboxGroup;
import jclass.bwt.JCContainer;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;

public class preferences extends JCContainer implements JCItemListener
{
  static String[] colorMode_labels = { "RGB", "HSB" };
  static String[] displayFormat_labels = { "Display color list", "Display RGB color in HEX" };
  JCCheckbox rgb;
  JCCheckbox hsb;
  JCCheckbox dispColorList;
  JCCheckbox dispColorInHEX;
  colorSample theColorSample;

  public void itemStateChanged(JCItemEvent e)
  {
    if (e.getSource() == rgb)
    {
      // useRGB is set before setLabels and updateDisplay because both read it, and forceLayout
      // comes last so the new label widths are measured.
      theColorSample.useRGB = true;
      theColorSample.setLabels();
      theColorSample.updateDisplay(theColorSample.theColor);
      dispColorInHEX.enable();
      theColorSample.forceLayout();
    }
    if (e.getSource() == hsb)
    {
      theColorSample.useRGB = false;
      theColorSample.setLabels();
      theColorSample.updateDisplay(theColorSample.theColor);
      // Hex display only affects RGB values, so its box is disabled in HSB mode.
      dispColorInHEX.disable();
      theColorSample.forceLayout();
    }

    if (e.getSource() == dispColorList)
    {
      // getState returns an int; any nonzero value counts as checked.
      boolean state = (dispColorList.getState() != 0);
      theColorSample.displayColorList = state;
      if ( state )
        theColorSample.colorList.show();
      else
        theColorSample.colorList.hide();
    }
    if (e.getSource() == dispColorInHEX)
    {
      int state = dispColorInHEX.getState();
      theColorSample.displayRGBinHEX = state != 0;
      theColorSample.updateDisplay(theColorSample.theColor);
    }
  }

  public preferences(Applet applet, colorSample cl)
  {
    JCCheckboxGroup cbg;
    theColorSample = cl;

    this.setBackground(Color.lightGray);

    cbg = JCCheckbox.makeGroup(colorMode_labels, null, true);
    cbg.setTitle("Color Mode");
    cbg.addItemListener(this);
    rgb = cbg.getCheckbox(0);
    hsb = cbg.getCheckbox(1);
    add(cbg);

    cbg = JCCheckbox.makeGroup(displayFormat_labels, null, false);
    cbg.setTitle("Display Format");
    cbg.addItemListener(this);
    dispColorList = cbg.getCheckbox(0);
    dispColorInHEX = cbg.getCheckbox(1);
    // Starts checked to match the color list being shown by default.
    dispColorList.setState(1);
    add(cbg);
  }
}
