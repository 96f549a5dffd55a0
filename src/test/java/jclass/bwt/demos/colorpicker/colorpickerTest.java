/*
 * Tests the colour picker by sending its sliders, buttons, combo box, text field and checkboxes
 * the mouse and key events AWT would send, then reading the sample's colour, its number labels and
 * the checkbox states. setUp takes the sample and the preferences as the applet's first and second
 * components, the order colorpicker.init adds them in. The expected values show the sample
 * starting at grey 128,128,128.
 */
package jclass.bwt.demos.colorpicker;

import static jclass.bwt.AWTEvents.click;
import static jclass.bwt.AWTEvents.key;
import static jclass.bwt.AWTEvents.label;
import static jclass.bwt.AWTEvents.pick;
import static jclass.bwt.AWTEvents.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jclass.bwt.AWTEvents;
import jclass.bwt.JCCheckbox;
import jclass.bwt.JCCheckboxGroup;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.bwt.JCSlider;
import jclass.bwt.JCTextField;
import jclass.contrib.ContribFrame;
import jclass.util.JCUtilConverter;

public class colorpickerTest {
    ContribFrame frame;
    colorSample sample;
    preferences prefs;

    @Before
    public void setUp() {
        colorpicker app = new colorpicker();
        app.init();
        frame = AWTEvents.show(app);
        sample = (colorSample)app.getComponent(0);
        prefs = (preferences)app.getComponent(1);
    }

    @After
    public void tearDown() {
        frame.dispose();
    }

    /**
     * The number labels may carry padding, so their text is trimmed before comparing.
     */
    String number(int i) {
        return label(sample.colorNumbers[i]).trim();
    }

    /** A click on a checkbox's box, or anywhere on a button. */
    void click(Component c) {
        AWTEvents.click(c, 5, c.size().height / 2);
    }

    void enter(String text) {
        JCTextField field = sample.colorList.getTextField();
        // The field is emptied first, so the typed text replaces the last entry; Enter then
        // applies it.
        field.setText("");
        type(field, text);
        key(field, KeyEvent.VK_ENTER, '\n');
    }

    @Test
    public void draggingASliderSetsItsChannel() {
        JCSlider red = sample.colorSlider[0];
        // A press at the left end sets the red channel to 0, and a drag to the slider's full width
        // sets it to 255.
        red.dispatchEvent(new MouseEvent(red, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_MASK, 5, 5, 1, false));
        assertEquals(0, red.getValue());
        red.dispatchEvent(new MouseEvent(red, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_MASK, red.size().width, 5, 1, false));
        assertEquals(255, red.getValue());
        assertEquals("255", number(0));
        // Green and blue keep their starting 128.
        assertEquals(new Color(255, 128, 128), sample.sampleColor.getBackground());
    }

    @Test
    public void brighterAndDarkerChangeColourNumbersAndSliders() {
        click(sample.brighter);
        // brighter turns 128 into 128 / 0.7 = 182.86, truncated to 182, on every channel.
        assertEquals(new Color(182, 182, 182), sample.sampleColor.getBackground());
        assertEquals("182", number(1));
        assertEquals(182, sample.colorSlider[2].getValue());
        click(sample.darker);
        // darker turns 182 into 182 * 0.7 = 127.4, truncated to 127.
        assertEquals(new Color(127, 127, 127), sample.theColor);
        assertEquals("127", number(0));
    }

    @Test
    public void colourListAndTypedColours() {
        // Item 10 of the popup is Pink and item 11 is Red.
        pick(sample.colorList, 10);
        assertEquals("Pink", sample.colorList.getText());
        assertEquals(Color.pink, sample.sampleColor.getBackground());
        pick(sample.colorList, 11);
        assertEquals(Color.red, sample.theColor);
        enter("10,20,30");
        assertEquals(new Color(10, 20, 30), sample.theColor);
        enter("#FF8000");
        assertEquals(new Color(255, 128, 0), sample.theColor);
        assertEquals("128", number(1));
        // Text that names no colour leaves the last colour in place.
        enter("nonsense");
        assertEquals(new Color(255, 128, 0), sample.theColor);
        // Every name the sample lists must convert to a colour.
        for (int i = 0; i < colorSample.color_names.length; i++)
            assertNotNull(colorSample.color_names[i], JCUtilConverter.toColor(colorSample.color_names[i]));
    }

    @Test
    public void colourModeRelabelsAndGreysOutHex() {
        click(prefs.hsb);
        assertEquals("Hue", label(sample.colorLabels[0]));
        assertEquals("Bright", label(sample.colorLabels[2]));
        // In HSB mode the third number is brightness, 128 / 255 = 0.5019608 for the starting grey.
        assertEquals("0.5019608", number(2));
        assertFalse(prefs.dispColorInHEX.isEnabled());
        click(prefs.rgb);
        assertEquals("Red", label(sample.colorLabels[0]));
        assertEquals("128", number(2));
        assertTrue(prefs.dispColorInHEX.isEnabled());
    }

    @Test
    public void colourListCanBeHiddenAndShown() {
        click(prefs.dispColorList);
        assertFalse(sample.colorList.isVisible());
        click(prefs.dispColorList);
        assertTrue(sample.colorList.isVisible());
    }

    @Test
    public void hexShowsTheNumbersInHex() {
        // 200, 10 and 128 in hex are C8, 0A and 80; small values keep two digits.
        sample.updateDisplay(new Color(200, 10, 128));
        click(prefs.dispColorInHEX);
        assertEquals("C8", number(0));
        assertEquals("0A", number(1));
        assertEquals("80", number(2));
    }

    @Test
    public void checkboxClicksFollowTheRadioRule() {
        // Each call records the box's state and the event's state change, as state/change.
        final Vector events = new Vector();
        JCItemListener recorder = new JCItemListener() {
            public void itemStateChanged(JCItemEvent e) {
                events.addElement(((JCCheckbox)e.getSource()).getState() + "/" + e.getStateChange());
            }
        };
        ((JCCheckboxGroup)prefs.rgb.getParent()).addItemListener(recorder);
        ((JCCheckboxGroup)prefs.dispColorInHEX.getParent()).addItemListener(recorder);

        // a radio box clears the others; a click on the set one does nothing
        click(prefs.rgb);
        click(prefs.hsb);
        click(prefs.hsb);
        assertEquals(0, prefs.rgb.getState());
        assertEquals(1, prefs.hsb.getState());
        assertEquals(1, ((JCCheckboxGroup)prefs.hsb.getParent()).getValue());

        // a disabled box ignores clicks
        click(prefs.dispColorInHEX);
        // The hex box is still disabled because HSB mode is on.
        assertEquals(0, prefs.dispColorInHEX.getState());

        // an independent box toggles
        click(prefs.rgb);
        click(prefs.dispColorInHEX);
        click(prefs.dispColorInHEX);
        // The last entry, state 0, comes from the second click clearing the independent box.
        assertEquals("[1/1, 1/1, 1/1, 1/1, 0/2]", events.toString());
    }
}
