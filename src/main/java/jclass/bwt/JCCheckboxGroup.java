package jclass.bwt;

import java.util.Vector;

/**
 * The boxes that JCCheckbox.makeGroup makes, as its children, in a JCGroupBox.
 */
public
class JCCheckboxGroup extends JCGroupBox {

	int values[];
	boolean radio;
	Vector item_listeners = new Vector();

	JCCheckboxGroup(int values[], boolean radio) {
		this.values = values;
		this.radio = radio;
	}

	public JCCheckbox getCheckbox(int i) { return (JCCheckbox)getComponent(i); }
	public void addItemListener(JCItemListener l) { item_listeners.addElement(l); }

	void
	notifyListeners(JCItemEvent e) {
		for (int i = 0; i < item_listeners.size(); i++)
			((JCItemListener)item_listeners.elementAt(i)).itemStateChanged(e);
	}

	/**
	 * The first set box's entry in values, or its position when values is null; -1 when no box
	 * is set.
	 */
	public int
	getValue() {
		for (int i = 0; i < countComponents(); i++)
			if (getCheckbox(i).getState() == 1)
				return values == null ? i : values[i];
		return -1;
	}
}
