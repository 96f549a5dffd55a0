/*
 * A demo applet that uses the contrib helpers: a File menu with a Recent submenu, a choice and a
 * radio group over font sizes, two independent option boxes, and two dialogs. Menu items report
 * through actionPerformed, the JCDialog's buttons through buttonCB, and the choice, checkboxes and
 * dialog buttons through the older handleEvent path. Each of these writes what it received into
 * the status label at the bottom. main puts the menu bar on the frame itself, since a frame, not a
 * panel, carries a menu bar.
 */
package jclass.contrib.examples;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jclass.contrib.ContribCheckbox;
import jclass.contrib.ContribCheckboxGroup;
import jclass.contrib.ContribDialog;
import jclass.contrib.ContribFrame;
import jclass.contrib.JCChoice;
import jclass.contrib.JCDialog;
import jclass.contrib.JCDialogCB;
import jclass.contrib.JCMenu;
import jclass.contrib.JCOutlinePanel;

/**
 * Uses each jclass.contrib helper once; whatever is picked, chosen or pressed shows in the status
 * label.
 */
public class contrib extends Applet implements ActionListener, JCDialogCB {

    static String file_labels[] = { "File", "Open", "", "_Recent", "Close" };
    static String recent_labels[] = { "", "first.txt", "second.txt" };
    static String size_labels[] = { "Small", "Medium", "Large" };
    /**
     * Paired by index with size_labels: Small is 8, Medium 12 and Large 16.
     */
    static int size_values[] = { 8, 12, 16 };
    static String option_labels[] = { "Bold", "Italic" };
    /**
     * An option box is outside group, so handleEvent shows its own value, 1 or 2.
     */
    static int option_values[] = { 1, 2 };

    MenuBar menu_bar = new MenuBar();
    Label status = new Label("", Label.LEFT);
    JCChoice choice;
    ContribCheckboxGroup group;
    Button dialog_button, contrib_dialog_button;
    JCDialog dialog;
    ContribDialog contrib_dialog;

    public void init() {
        setLayout(new BorderLayout());

        // labels[0] of the submenu's list is ignored: the items go straight into the submenu.
        Menu file = JCMenu.create(menu_bar, file_labels);
        // The submenu is looked up as "Recent", without the underscore its entry carries in
        // file_labels.
        JCMenu.create(JCMenu.findSubMenu(file, "Recent"), recent_labels);
        // Called after the Recent items exist, so they get listeners too.
        listen(file);

        Panel center = new Panel();
        center.setLayout(new GridLayout(0, 1));

        center.add(choice = new JCChoice(size_labels, size_values));
        // 12 is Medium's value in size_values.
        choice.setValue(12);

        JCOutlinePanel outline = new JCOutlinePanel();
        outline.setLayout(new FlowLayout());
        group = ContribCheckbox.makeGroup(outline, size_labels, size_values);
        // 16 is Large's value in size_values.
        group.set(size_values, 16);
        center.add(outline);

        Panel row = new Panel();
        ContribCheckbox.makeCollection(row, option_labels, option_values);
        center.add(row);

        Panel buttons = new Panel();
        buttons.add(dialog_button = new Button("JCDialog"));
        buttons.add(contrib_dialog_button = new Button("ContribDialog"));
        center.add(buttons);
        add("Center", center);
        add("South", status);

        dialog = new JCDialog(this, "JCDialog", true);
        dialog.drawArea.setLayout(new FlowLayout());
        dialog.drawArea.add(new Label("Apply keeps this dialog open"));
        // Presses on this dialog's buttons arrive in buttonCB.
        dialog.setButtonCB(this);

        contrib_dialog = new ContribDialog(null, "ContribDialog", false);
        contrib_dialog.add(new TextField("", 20));
        contrib_dialog.pack();
    }

    /**
     * Recurses into submenus of any depth; a Menu gets no listener itself, only the items at the
     * ends of the tree.
     */
    void listen(Menu menu) {
        for (int i = 0; i < menu.countItems(); i++) {
            MenuItem item = menu.getItem(i);
            if (item instanceof Menu)
                listen((Menu)item);
            else
                item.addActionListener(this);
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Only listen registers this listener, and only on menu items, so the source is always a
        // MenuItem.
        status.setText(((MenuItem)e.getSource()).getLabel());
    }

    /**
     * Returns true only for the dialog's apply button, the one its text says keeps the dialog
     * open.
     */
    public boolean buttonCB(JCDialog dlg, Button button) {
        status.setText(button.getLabel());
        return button == dlg.applyButton;
    }

    public boolean handleEvent(Event event) {
        // Only action events are handled here; all others go on to the superclass.
        if (event.id != Event.ACTION_EVENT)
            return super.handleEvent(event);
        if (event.target == choice) {
            status.setText(String.valueOf(choice.getValue()));
        } else if (event.target instanceof ContribCheckbox) {
            ContribCheckbox box = (ContribCheckbox)event.target;
            // A box of the radio group is replaced by the group's current box before its value is
            // shown.
            if (box.getCheckboxGroup() == group)
                box = group.getCurrentJC();
            status.setText(String.valueOf(box.value));
        } else if (event.target == dialog_button) {
            dialog.show();
        } else if (event.target == contrib_dialog_button) {
            contrib_dialog.show();
        } else {
            // An unknown target leaves the status as it was and is passed up.
            return super.handleEvent(event);
        }
        return true;
    }

    public static void main(String args[]) {
        ContribFrame f = new ContribFrame("Contrib");
        contrib app = new contrib();
        app.init();
        // The menu bar goes on the frame, which shows it above the applet.
        f.setMenuBar(app.menu_bar);
        f.add(app);
        f.pack();
        f.show();
    }
}
