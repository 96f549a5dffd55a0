/*
 * A color picker panel that keeps one current color in theColor and shows it in a swatch label,
 * three numeric readouts and three sliders. A slider move rebuilds the color from all three slider
 * values but rewrites only the moved slider's readout. The Brighter and Darker buttons, picks from
 * the combo box and text typed into it compute a color and pass it to updateDisplay, which
 * repaints the swatch, rewrites every readout and moves the sliders to match. The useRGB and
 * displayRGBinHEX flags, set from outside, choose whether the sliders mean RGB or HSB and whether
 * RGB values print in hex.
 */
package jclass.bwt.demos.colorpicker;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Panel;

import jclass.bwt.JCActionEvent;
import jclass.bwt.JCActionListener;
import jclass.bwt.JCAdjustmentEvent;
import jclass.bwt.JCAdjustmentListener;
import jclass.bwt.JCButton;
import jclass.bwt.JCComboBox;
import jclass.bwt.JCComponent;
import jclass.bwt.JCContainer;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.bwt.JCLabel;
import jclass.bwt.JCSlider;
import jclass.util.JCUtilConverter;

public class colorSample extends JCContainer implements JCActionListener, JCAdjustmentListener, JCItemListener
{
  /**
   * Sizes the parallel label, readout and slider arrays; index 0 to 2 means red, green, blue or
   * hue, saturation, brightness depending on useRGB.
   */
  static final int NUM_COLORS = 3;
  static String[] color_names = { "Black", "Blue", "Cyan", "DarkGray", "Gray", "Green", "LightGray", "LightBlue", "Magenta", "Orange", "Pink", "Red", "Yellow" };
  JCLabel[] colorLabels = new JCLabel[NUM_COLORS];
  JCLabel[] colorNumbers = new JCLabel[NUM_COLORS];
  JCSlider[] colorSlider = new JCSlider[NUM_COLORS];
  JCButton brighter;
  JCButton darker;
  JCLabel sampleColor;
  JCComboBox colorList;
  Color theColor;
  /**
   * These flags are only read during the next refresh, so a caller must call updateDisplay or
   * setLabels after changing them.
   */
  boolean useRGB = true;
  boolean displayColorList = true;
  boolean displayRGBinHEX = false;
  
  /**
   * Relays out after label texts change width; the walk up from colorLabels[0] relies on that
   * label lying inside this container, since otherwise getParent eventually returns null.
   */
  public void forceLayout()
  {
    for (int i=0; i < NUM_COLORS; i++)
    {
      colorLabels[i].invalidate();
      colorNumbers[i].invalidate();
    }
    colorNumbers[0].getParent().invalidate();
    // invalidate every container from the labels up to this one
    Component comp = colorLabels[0];
    while (comp != this)
    {
      comp.invalidate();
      comp = comp.getParent();
    }
    invalidate();
    validate();
  }

  /**
   * Must run after colorLabels is filled; called by the constructor and again whenever useRGB
   * changes.
   */
  public void setLabels()
  {
    if ( useRGB )
    {
      colorLabels[0].setLabel("Red");
      colorLabels[1].setLabel("Green");
      colorLabels[2].setLabel("Blue");
    }
    else
    {
      colorLabels[0].setLabel("Hue");
      colorLabels[1].setLabel("Sat");
      colorLabels[2].setLabel("Bright");
    }
  }

  /**
   * Expects 0 to 255 and always yields two upper-case digits: the high digit is num/16 and the low
   * digit is num%16, so 200 gives 12 and 8, that is "C8".
   */
  private String toHexString(int num)
  {
    char[] temp = new char[2];
    
    // First Character
    temp[0] = (char)(num/16);
    if (temp[0] > 9)
      temp[0] = (char)(temp[0]-10+'A');
    else
      temp [0] = (char)(temp[0]+'0');

    // Second Character
    temp[1] = (char)(num%16);
    if (temp[1] > 9)
      temp[1] = (char)(temp[1]-10+'A');
    else
      temp [1] = (char)(temp[1]+'0');
    return new String(temp);
  }

  /**
   * Returns the readout text for component num of theColor and, as a side effect, moves slider num
   * to the same value.
   */
  private String processColor(int num)
  {
    int[] color = new int[NUM_COLORS];
    color[0] = theColor.getRed();
    color[1] = theColor.getGreen();
    color[2] = theColor.getBlue();
    String result;
    int pad;
    if (useRGB)
    {
      if ( displayRGBinHEX )
        result = toHexString(color[num]);
      else
        result = Integer.toString(color[num]);
      colorSlider[num].setValue(color[num]);
      pad = 3;
    }
    else
    {
      // theColor is kept only as RGB, so HSB is recomputed on every call; each 0..1 component is
      // scaled by 255 and truncated for the slider, e.g. 0.5 becomes 127.
      float[] hsb = Color.RGBtoHSB(color[0], color[1], color[2], null);
      result = Float.toString(hsb[num]);
      colorSlider[num].setValue((int)(hsb[num]*255));
      pad = 10;
    }
    // Short text gets the missing count of spaces on both sides; "7" with pad 3 lacks two, giving
    // two spaces before and two after.
    if (result.length() < pad)
    {
      int padding = pad - result.length();
      StringBuffer buff = new StringBuffer(result);
      for (int i=0; i < padding; i++)
      {
        buff.insert(0, ' ');
        buff.append(' ');
      }
      return buff.toString();
    }
    return result;
  }

  /**
   * Shared refresh path for the buttons, the combo box and the preferences panel.
   */
  public void updateDisplay(Color c)
  {
    theColor = c;
    sampleColor.setBackground(theColor);
    sampleColor.repaint();
    colorNumbers[0].setLabel(processColor(0));
    colorNumbers[1].setLabel(processColor(1));
    colorNumbers[2].setLabel(processColor(2));
  }

  public void itemStateChanged(JCItemEvent item_event)
  {
      if ( item_event.getStateChange() == JCItemEvent.DESELECTED )
        // when selecting a new item, the previously selected one is reported
        // as deselected, so let's filter this out
        return;

      String the_color = ((JCComboBox)item_event.getSource()).getText();
      theColor = JCUtilConverter.toColor(the_color);
      updateDisplay(theColor);
  }

  /**
   * Reads every slider but formats only the readout of the one that fired, and that text is not
   * padded as processColor's is.
   */
  public void adjustmentValueChanged(JCAdjustmentEvent slider_event)
  {
    String comp = "";
    int i;
    int[] color = new int[NUM_COLORS];
    for (i=0; i < NUM_COLORS; i++)
    {
      color[i] = colorSlider[i].getValue();
      if (slider_event.getSource() == colorSlider[i])
      {
        if ( useRGB )
        {
          if ( displayRGBinHEX )
            comp = toHexString(color[i]);
          else
            comp = Integer.toString(color[i]);
        }
        else
          comp = Float.toString((float)(color[i]/255.0));
        colorNumbers[i].setLabel(comp);
      }
    }
    if ( useRGB )
    {
      theColor = new Color(color[0], color[1], color[2]);
    }
    else
    {
      // Slider values are divided by 255.0 to get the 0..1 range Color.getHSBColor takes, so 255
      // becomes 1.0.
      theColor = Color.getHSBColor((float)(color[0]/255.0), (float)(color[1]/255.0), (float)(color[2]/255.0));
    }
    sampleColor.setBackground(theColor);
    sampleColor.repaint();
  }

  public void actionPerformed(JCActionEvent e)
  {
    if (e.getSource() == brighter)
    {
      // A color with every component below 3 is set straight to (3,3,3) rather than passed to
      // brighter(), so black becomes (3,3,3).
      if ((theColor.getRed() < 3) && (theColor.getGreen() < 3) && 
          (theColor.getBlue() < 3))
        theColor = new Color(3,3,3);
      else
        theColor = theColor.brighter();
      updateDisplay(theColor);
    }
    else if (e.getSource() == darker)
    {
      theColor = theColor.darker();
      updateDisplay(theColor);
    }

    else if (e.getSource() == colorList)
    {
      String the_color = colorList.getText();
      // Commas are turned into dashes before conversion, so typed "255,0,0" is converted as
      // "255-0-0".
      the_color = the_color.replace(',', '-');

      Color rgb_color = JCUtilConverter.toColor(the_color);
      // A text that gives no color only beeps and leaves the display unchanged.
      if ( rgb_color != null )
        updateDisplay(rgb_color);
      else
        colorList.getTextField().beep();
    }
  }

  /**
   * Lays out a north panel with columns of labels, readouts and sliders, a south row of buttons,
   * then the swatch and the combo box.
   */
  public colorSample(Applet applet)
  {
    int i;

    Container pf0 = new Panel();
    pf0.setLayout(new BorderLayout());
    Container pf = new Panel();
    String[] label_names = {
      "Label1", "Label2", "Label3"
    };
    Container pf_colorLabels = new Panel();
    pf_colorLabels.setLayout(new GridLayout(0, 1, 0, 4));
    for (i=0; i < NUM_COLORS; i++)
    {
      colorLabels[i] = new JCLabel("", applet, label_names[i]);
      pf_colorLabels.add(colorLabels[i]);
    }
    pf.add(pf_colorLabels);
    setLabels ();
    Container pf_number = new Panel();
    pf_number.setLayout(new GridLayout(0, 1, 0, 4));
    for (i=0; i < NUM_COLORS; i++)
    {
      // Readouts start at "128" to match the gray theColor set further down.
      colorNumbers[i] = new JCLabel("128");
      pf_number.add(colorNumbers[i]);
    }
    pf.add(pf_number);
    Container pf_slider = new Panel();
    pf_slider.setLayout(new GridLayout(0, 1, 0, 4));
    for (i=0; i < NUM_COLORS; i++)
    {
      colorSlider[i] = new JCSlider(0, 128, 0, 255);
      colorSlider[i].addAdjustmentListener(this);
      colorSlider[i].setPreferredSize(100, JCComponent.NOVALUE);
      pf_slider.add(colorSlider[i]);
    }
    pf.add(pf_slider);

    pf0.add("North", pf);

    Container pf1 = new Panel();

    brighter = new JCButton("Brighter");
    brighter.addActionListener(this);
    pf1.add(brighter);

    darker = new JCButton("Darker");
    darker.addActionListener(this);
    pf1.add(darker);

    pf0.add("South", pf1);

    add(pf0);

    theColor = new Color(128, 128, 128);
    sampleColor = new JCLabel ("Sample Color");
    sampleColor.setPreferredSize(200, 100);
    sampleColor.setBackground(theColor);
    add(sampleColor);

    colorList = new JCComboBox
    (
      color_names,
      "colorList"
    );
    // sets the number of columns for editable texts
    colorList.getTextField().setColumns(10);
    // add the listeners
    colorList.addItemListener(this);
    colorList.addActionListener(this);    
    // sets the default text
    colorList.setText("Gray");
    add(colorList);
  }

  public Dimension preferredSize()
  {
    Dimension den = super.preferredSize();
    // Widens the container's own preferred size by 50 pixels and keeps its height.
    return new Dimension(den.width+50, den.height);
  }
}
