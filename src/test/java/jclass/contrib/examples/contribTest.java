/*
 * Exercises the contrib example's choice, checkbox group, menu and dialog by dispatching
 * hand-built AWT events. Each test then reads the status label, which the example's callbacks fill
 * with a value, label or command.
 */
package jclass.contrib.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Menu;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jclass.contrib.JCChoice;
import jclass.contrib.JCMenu;

public class contribTest {
    contrib app;

    @Before
    public void setUp() {
        app = new contrib();
        app.init();
    }

    @After
    public void tearDown() {
        // Both dialogs are created by init and disposed here, so no window outlives a test.
        app.dialog.dispose();
        app.contrib_dialog.dispose();
    }

    /**
     * Builds the action event a real click would produce and uses the button label as its command.
     */
    void press(Button b) {
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    void click(Checkbox box) {
        // Checkbox.setState fires no ItemEvent, so the toggle is followed by a hand-built event
        // that carries the new state.
        box.setState(!box.getState());
        box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(),
            box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    }

    @Test
    public void choiceReportsTheValueOfTheChosenItem() {
        assertEquals("Medium", app.choice.getSelectedItem());
        app.choice.select(2);
        app.choice.dispatchEvent(new ItemEvent(app.choice, ItemEvent.ITEM_STATE_CHANGED, "Large", ItemEvent.SELECTED));
        // The status shows 16, the value paired with item 2, not the item's label.
        assertEquals("16", app.status.getText());
    }

    @Test
    public void choiceReportsMinusOneForALabelWithNoValue() {
        JCChoice shorter = new JCChoice(new String[] { "Small", "Large" }, new int[] { 8 });
        shorter.select(1);
        // Large has no entry in the one-element value array, and a null array gives -1 for every
        // item.
        assertEquals(-1, shorter.getValue());
        JCChoice none = new JCChoice(new String[] { "Small" }, null);
        assertEquals(-1, none.getValue());
    }

    @Test
    public void checkboxGroupIsPresetByValueAndReportsTheCurrentBox() {
        // The group starts on the box whose value is 16. Clicking box 0 reports that box's value,
        // 8.
        assertEquals(16, app.group.getCurrentJC().value);
        click(app.group.getCheckbox(0));
        assertEquals("8", app.status.getText());
        assertEquals(app.group.getCheckbox(0), app.group.getCurrentJC());
    }

    @Test
    public void menuIsBuiltFromLabelsAndItsSubmenuFilled() {
        Menu file = app.menu_bar.getMenu(0);
        assertEquals("File", file.getLabel());
        assertEquals(4, file.countItems());
        assertEquals("-", file.getItem(1).getLabel());
        // Open is a plain item, not a submenu, so the lookup returns null.
        assertNull(JCMenu.findSubMenu(file, "Open"));
        Menu recent = JCMenu.findSubMenu(file, "Recent");
        assertEquals(2, recent.countItems());
        recent.getItem(1).dispatchEvent(new ActionEvent(recent.getItem(1), ActionEvent.ACTION_PERFORMED, "second.txt"));
        assertEquals("second.txt", app.status.getText());
    }

    @Test
    public void dialogHidesOnAButtonUnlessTheCallbackKeepsItOpen() {
        press(app.dialog_button);
        assertTrue(app.dialog.isVisible());
        // Apply reports its label but leaves the dialog open, while OK reports its label and hides
        // the dialog.
        press(app.dialog.applyButton);
        assertEquals("Apply", app.status.getText());
        assertTrue(app.dialog.isVisible());
        press(app.dialog.okButton);
        assertEquals("OK", app.status.getText());
        assertFalse(app.dialog.isVisible());
    }
}
