package jclass.bwt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

/**
 * An editable text field beside an arrow button that pops up the items. Picking an item puts it
 * into the field; Enter in the field is an action of the combo box.
 */
public
class JCComboBox extends JCContainer implements ActionListener, JCActionListener {

	JCTextField field = new JCTextField("");
	PopupMenu popup = new PopupMenu();
	String picked;
	Vector item_listeners = new Vector();
	Vector action_listeners = new Vector();

	public JCComboBox(String items[], String name) {
		setName(name);
		setLayout(new BorderLayout());
		add("Center", field);
		field.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					enterPressed();
			}
		});
		JCButton arrow = new JCButton("") {
			public void paint(Graphics g) {
				super.paint(g);
				Dimension d = size();
				int x = d.width / 2, y = d.height / 2 + 2;
				g.setColor(getForeground());
				g.fillPolygon(new int[] { x - 4, x + 4, x }, new int[] { y - 4, y - 4, y }, 3);
			}
		};
		arrow.setPreferredSize(16, JCComponent.NOVALUE);
		arrow.addActionListener(this);
		add("East", arrow);
		for (int i = 0; i < items.length; i++) {
			MenuItem item = new MenuItem(items[i]);
			item.addActionListener(this);
			popup.add(item);
		}
		add(popup);
	}

	public JCTextField getTextField() { return field; }
	public String getText() { return field.getText(); }
	public void setText(String text) { field.setText(text); }
	public void addItemListener(JCItemListener l) { item_listeners.addElement(l); }
	public void addActionListener(JCActionListener l) { action_listeners.addElement(l); }

	void
	enterPressed() {
		JCActionEvent e = new JCActionEvent(this);
		for (int i = 0; i < action_listeners.size(); i++)
			((JCActionListener)action_listeners.elementAt(i)).actionPerformed(e);
	}

	/**
	 * The arrow button pops up the items below the box.
	 */
	public void
	actionPerformed(JCActionEvent e) {
		popup.show(this, 0, size().height);
	}

	/**
	 * An item picked from the popup goes into the field; the previous pick, if any, is reported
	 * deselected, then this one selected.
	 */
	public void
	actionPerformed(ActionEvent e) {
		String previous = picked;
		picked = ((MenuItem)e.getSource()).getLabel();
		field.setText(picked);
		if (previous != null)
			notifyListeners(JCItemEvent.DESELECTED);
		notifyListeners(JCItemEvent.SELECTED);
	}

	void
	notifyListeners(int state_change) {
		JCItemEvent e = new JCItemEvent(this, state_change);
		for (int i = 0; i < item_listeners.size(); i++)
			((JCItemListener)item_listeners.elementAt(i)).itemStateChanged(e);
	}
}
