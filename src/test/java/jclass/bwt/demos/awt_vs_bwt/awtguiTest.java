/*
 * Tests the AWT order form applet by setting its widgets directly and dispatching the events AWT
 * would send, then reading the text fields and list rows it fills. Each test builds and shows a
 * fresh applet, and its frame is disposed afterwards.
 */
package jclass.bwt.demos.awt_vs_bwt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

import jclass.bwt.AWTEvents;
import jclass.contrib.ContribFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class awtguiTest {
    awtgui app;
    ContribFrame frame;

    @Before
    public void setUp() {
        app = new awtgui();
        app.init();
        frame = AWTEvents.show(app);
    }

    @After
    public void tearDown() {
        frame.dispose();
    }

    void selectRow(int i) {
        // List.select sends no event of its own, so the ItemEvent is dispatched to run the
        // applet's reaction.
        app.list.select(i);
        app.list.dispatchEvent(new ItemEvent(app.list, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i), ItemEvent.SELECTED));
    }

    void typeQty(String qty) {
        // setText sends no key event, so a key release carrying the first character follows; qty
        // must not be empty.
        app.qty_text.setText(qty);
        app.qty_text.dispatchEvent(new KeyEvent(app.qty_text, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UNDEFINED, qty.charAt(0)));
    }

    void press(Button b) {
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    @Test
    public void selectingARowFillsQtyPriceAndTotal() {
        selectRow(0);
        assertEquals("   ", app.qty_text.getText());
        assertEquals("$25.00", app.price_text.getText());
        assertEquals("$0.0", app.total_text.getText());
        typeQty("2");
        assertEquals("$50.0", app.total_text.getText());
    }

    @Test
    public void addToOrderWritesTheQuantityIntoTheRow() {
        selectRow(1);
        typeQty("3");
        press(app.add_button);
        String row = app.list.getItem(1);
        // The quantity fills columns 72 to 74, right-aligned in three characters; the row keeps
        // its length and everything from column 76 on.
        assertEquals("  3", row.substring(72, 75));
        assertEquals(awtgui.data[1].length(), row.length());
        assertEquals(awtgui.data[1].substring(76), row.substring(76));
    }

    @Test
    public void sendCardSummarisesTheOrder() {
        selectRow(0);
        typeQty("2");
        press(app.add_button);
        selectRow(5);
        typeQty("1");
        press(app.add_button);
        press(app.send_card_button);
        assertEquals(4, app.sw.countItems());
        assertTrue(app.sw.getItem(0).startsWith("Presenting Java"));
        // 2 copies at $25.00 give $50.0.
        assertTrue(app.sw.getItem(0).endsWith("  2 @ $25.00 = $ 50.0"));
        assertTrue(app.sw.getItem(1).startsWith("Java in a Nutshell"));
        assertTrue(app.sw.getItem(3).startsWith("Order Total"));
        // 64.95 minus the first line's 50.0 leaves 14.95 for the one copy of row 5.
        assertTrue(app.sw.getItem(3).endsWith("$ 64.95"));
    }
}
