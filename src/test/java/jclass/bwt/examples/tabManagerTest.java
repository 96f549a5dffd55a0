/*
 * Tests the tab manager demo by clicking its tabs and the controls on its pages, recording the
 * name of each tab a change is about to show. The styles page behind tab 0 is found as a plain
 * JCContainer, the other pages by their own classes. The Date tab runs a clock thread that must
 * start when it is shown and be cleared when another tab is chosen. The link test gives the applet
 * a proxy that acts as both its stub and its browser context and records each document it is asked
 * to show.
 */
package jclass.bwt.examples;

import static jclass.bwt.AWTEvents.click;
import static jclass.bwt.AWTEvents.label;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jclass.bwt.AWTEvents;
import jclass.bwt.JCCheckboxGroup;
import jclass.bwt.JCTabButton;
import jclass.bwt.JCTabManagerEvent;
import jclass.bwt.JCTabManagerListener;
import jclass.contrib.ContribFrame;

public class tabManagerTest {
    tabManager app = new tabManager();
    ContribFrame frame;
    Vector seen = new Vector();

    @Before
    public void setUp() {
        app.init();
        frame = AWTEvents.show(app);
        app.tab_manager.addTabManagerListener(new JCTabManagerListener() {
            public void tabManagerChangeBegin(JCTabManagerEvent e) { seen.addElement(e.getNextTab().getName()); }
            public void tabManagerChangeEnd(JCTabManagerEvent e) {}
        });
    }

    @After
    public void tearDown() {
        app.stop();
        frame.dispose();
    }

    void select(int tab) {
        // 10, 5 lies inside the tab button near its top left corner.
        click(app.tab_manager.getTab(tab), 10, 5);
    }

    /** The one page of the tab manager of this class. */
    Container page(Class c) {
        // Returns the first page in component order that is an instance of c, or null; buttons and
        // labels are JCContainers as well, so a query for JCContainer depends on that order.
        Component pages[] = app.tab_manager.getComponents();
        for (int i = 0; i < pages.length; i++)
            if (c.isInstance(pages[i]))
                return (Container)pages[i];
        return null;
    }

    @Test
    public void clickingATabShowsItsPage() {
        assertTrue(page(jclass.bwt.JCContainer.class).isVisible());
        select(1);
        // Exactly one change began, towards the Labels tab.
        assertEquals("[Labels]", seen.toString());
        assertTrue(page(labels.class).isVisible());
        assertFalse(page(jclass.bwt.JCContainer.class).isVisible());
        assertFalse(page(buttons.class).isVisible());
        select(1);
        // Clicking the tab already shown starts no change.
        assertEquals(1, seen.size());
    }

    @Test
    public void sideAndShapeRadiosMoveAndReshapeTheTabs() {
        Container styles = page(jclass.bwt.JCContainer.class);
        JCCheckboxGroup side = (JCCheckboxGroup)styles.getComponent(0);
        JCCheckboxGroup shape = (JCCheckboxGroup)styles.getComponent(1);
        JCTabButton date = app.tab_manager.getTab(4);
        click(side.getCheckbox(1), 5, 5);
        // With the second side radio the tabs sit at the bottom: the tab's top is the manager's
        // height minus its own.
        assertEquals(app.tab_manager.size().height - date.size().height, date.location().y);
        click(side.getCheckbox(0), 5, 5);
        assertEquals(0, date.location().y);

        // left of a slanted tab's sloped side shows the manager's background
        click(shape.getCheckbox(1), 5, 5);
        assertEquals(app.tab_manager.getBackground().getRGB(), pixelLeftOfSide(date));
        click(shape.getCheckbox(0), 5, 5);
        assertEquals(date.getBackground().getRGB(), pixelLeftOfSide(date));
    }

    int pixelLeftOfSide(JCTabButton tab) {
        BufferedImage image = new BufferedImage(tab.size().width, tab.size().height, BufferedImage.TYPE_INT_RGB);
        tab.paint(image.getGraphics());
        // Column 2 at half height lies left of a slanted side but inside a square tab;
        // Color.getRGB carries full alpha, so the pixel is given the same before comparing.
        return image.getRGB(2, tab.size().height / 2) | 0xff000000;
    }

    @Test
    public void buttonsPageShowsTheLastButtonPressed() {
        select(2);
        Container page = page(buttons.class);
        // Buttons are added as Apply, Reset, Help, so component 1 is Reset.
        click(page.getComponent(1), 5, 5);
        assertEquals("Reset pressed", label(((buttons)page).pressed));
    }

    @Test
    public void dateTabRunsTheClockUntilAnotherTabIsChosen() {
        select(4);
        assertEquals("[Date]", seen.toString());
        long shown = Date.parse(label(app.label));
        // The clock text must parse to a time within 2000 ms of now.
        assertTrue(Math.abs(shown - System.currentTimeMillis()) < 2000);
        assertTrue(app.updater.isAlive());
        select(0);
        // Choosing another tab clears the updater field.
        assertNull(app.updater);
    }

    @Test
    public void vendorLinkOpensInTheBrowser() {
        final Vector shown = new Vector();
        InvocationHandler browser = new InvocationHandler() {
            public Object invoke(Object proxy, Method m, Object args[]) {
                if (m.getName().equals("showDocument"))
                    shown.addElement(args[0] + " " + args[1]);
                // isActive answers true so the link is followed, and getAppletContext returns the
                // proxy itself so showDocument reaches this handler.
                return m.getName().equals("isActive") ? Boolean.TRUE
                    : m.getName().equals("getAppletContext") ? proxy : null;
            }
        };
        // Applet.isActive and getAppletContext ask the stub, so both go through the handler.
        app.setStub((AppletStub)Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { AppletStub.class, AppletContext.class }, browser));
        select(3);
        assertEquals("http://www.vendor.example/", label(app.label));
        click(app.label, 5, 5);
        // The link opens in the _blank frame named by its TARGET tag.
        assertEquals("[http://www.vendor.example/ _blank]", shown.toString());
    }
}
