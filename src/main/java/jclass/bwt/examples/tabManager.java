/*
 * Builds a tabbed demo applet whose five pages are a page of tab-style controls, two other example
 * panels, and two pages that share one label component. Every page change passes through
 * tabManagerChangeBegin, which rewrites the shared label for the page about to appear. It also
 * starts or stops the updater thread. While that thread runs, it writes the current date into the
 * label about once a second. The two radio groups on the first page feed itemStateChanged, which
 * reshapes or moves the tabs of the same tab manager.
 */
package jclass.bwt.examples;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Date;

import jclass.bwt.JCCheckbox;
import jclass.bwt.JCCheckboxGroup;
import jclass.bwt.JCContainer;
import jclass.bwt.JCGridLayout;
import jclass.bwt.JCItemEvent;
import jclass.bwt.JCItemListener;
import jclass.bwt.JCLabel;
import jclass.bwt.JCTabButton;
import jclass.bwt.JCTabManager;
import jclass.bwt.JCTabManagerEvent;
import jclass.bwt.JCTabManagerListener;
import jclass.contrib.ContribFrame;
import jclass.util.JCString;
import jclass.util.JCUtilConverter;

public class tabManager extends Applet implements Runnable, JCTabManagerListener, JCItemListener {
  JCLabel label = new JCLabel();
  JCTabManager tab_manager;
  transient Thread updater;

  /**
   * Passes the group's selected value straight to the tab manager, so side_values and shape_values
   * must hold JCTabManager constants.
   */
  public void itemStateChanged(JCItemEvent e) {
    JCCheckboxGroup parent;

    // Every checkbox that reports here was made by makeGroup in init, so its parent is the group.
    parent = (JCCheckboxGroup)((Component)e.getSource()).getParent();

    // the group boxes are told apart by their titles
    if (parent.getTitle().equals("Shape"))
      tab_manager.setTabShape(parent.getValue());
    else if (parent.getTitle().equals("Side"))
      tab_manager.setTabSide(parent.getValue());
  }

  /**
   * The pages named "Vendor" and "Date" show the same label object, so its text has to be replaced
   * here, before the page appears.
   */
  public void tabManagerChangeBegin(JCTabManagerEvent e) {
    Component next = e.getNextTab();
    if (next.getName().equals("Date")) {
      // Writing the date now means the page is not blank while run sleeps through its first
      // second.
      label.setLabel(String.valueOf(new Date()));
      start();
    }
    else {
      // Stopping first keeps a running updater from overwriting the vendor text with a date.
      stop();
      if (next.getName().equals("Vendor")) {
        String url_str = "http://www.vendor.example/";
        // The markup colours the text blue and makes it a link that opens in a new target window.
        JCString str = JCString.parse(this, "[COLOR=blue][href="+url_str+
                                      " TARGET=_blank]"+url_str);
        label.setLabel(str);
      }
    }
  }

  public void tabManagerChangeEnd(JCTabManagerEvent e) {}

  /**
   * Leaves a 5-pixel margin on every side of the tab manager.
   */
  public Insets insets() {
    return new Insets(5, 5, 5, 5);
  }

  /**
   * Parallel arrays: the label at index i is shown for the value at index i, so both pairs must
   * stay the same length and order.
   */
  static String side_labels[] = { "Top", "Bottom" };
  static int side_values[] = { JCTabManager.TOP, JCTabManager.BOTTOM };
  static String shape_labels[] = { "Rectangular", "Slanted" };
  static int shape_values[] = { JCTabManager.RECTANGLE, JCTabManager.SLANTED };

  /**
   * The same label is added as both the fourth and fifth page, and only those two tabs are given
   * names.
   */
  public void init() {
    setLayout(new GridLayout(1, 1));

    tab_manager = new JCTabManager();
    tab_manager.addTabManagerListener(this);

    setBackground(Color.lightGray);

    JCCheckboxGroup side_group = JCCheckbox.makeGroup(
      side_labels, side_values, true);
    side_group.setTitle("Side");
    side_group.addItemListener(this);

    JCCheckboxGroup shape_group = JCCheckbox.makeGroup(
      shape_labels, shape_values, true);
    shape_group.setTitle("Shape");
    shape_group.addItemListener(this);

    JCContainer container = new JCContainer();
    container.setInsets(new Insets(0, 20, 0, 20));
    container.setLayout(new JCGridLayout(
      1, JCGridLayout.VARIABLE, 10, 10));
    container.add(side_group);
    container.add(shape_group);

    // The first page holds the two radio groups side by side, with 20 pixels of padding on the
    // left and right.
    tab_manager.addPage(
      makeLabel("Tab Styles", "../images/fonts.gif"), container);

    labels labels_page = new labels(this);
    labels_page.init();
    tab_manager.addPage(
      makeLabel("Labels", "../images/hardware.gif"), labels_page);
    labels_page.setBackground(new Color(200, 130, 130));

    buttons buttons_page = new buttons(this);
    buttons_page.init();
    tab_manager.addPage(
      makeLabel("Buttons", "../images/software.gif"), buttons_page);
    buttons_page.setBackground(JCUtilConverter.toColor("#D0D0D0"));

    label.setFont(new Font("TimesRoman", Font.BOLD, 20));
    label.setBackground(new Color(200, 255, 255));
    // addPage returns the new page's index. That index fetches the tab button, and its name is
    // what tabManagerChangeBegin matches. Renaming "Vendor" or "Date" stops the label switching.
    int i = tab_manager.addPage(
      makeLabel("JClass Vendor", "../images/account.gif"), label);
    tab_manager.getTab(i).setName("Vendor");
    i = tab_manager.addPage(
      makeLabel("Current Date", "../images/office.gif"), label);
    JCTabButton tab = tab_manager.getTab(i);
    tab.setName("Date");
    tab.setBackground(JCUtilConverter.toColor("#F0F0F0"));
    
    add(tab_manager);
  }

  /**
   * Pairs the text with an image loaded relative to this applet, drawn to the left of the text.
   */
  JCString makeLabel(String label_text, String image_name) {
    return new JCString(label_text, 
                        JCUtilConverter.toImage(this, image_name), 
                        JCString.IMAGE_LEFT);
  }
  
  /**
   * Only one updater is created, so repeated calls while it runs do nothing.
   */
  public void start() {
    super.start();
    if (updater == null) {
      updater = new Thread(this);
      updater.start();
    }
  }

  public void stop() {
    if (updater != null) {
      Thread.yield();
      updater.stop();
    }
    // Clearing the field on every call is what lets run see null after its sleep and leave its
    // loop.
    updater = null;
  }

  /**
   * Wakes about every 1000 ms and rewrites the label. An interrupted sleep is ignored, and the
   * loop ends once updater is null.
   */
  public void run() {
    while (true) {
      try {
        Thread.sleep(1000);
      }
      catch (Exception e) {
      }
      if (!Thread.currentThread().isAlive() || updater == null) break;
      label.setLabel(String.valueOf(new Date()));
    }
  }

  /**
   * Runs the applet standalone. init is called by hand, and start is not called, so the updater
   * only begins when the Date tab is chosen.
   */
  public static void main(String args[]) {
    ContribFrame f = new ContribFrame("TabManager");
    tabManager tm_window = new tabManager();
    tm_window.init();
    f.add(tm_window);
    f.pack();
    f.show();
  }
}
