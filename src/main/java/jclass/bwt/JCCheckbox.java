package jclass.bwt;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A box beside its label, made by makeGroup into a JCCheckboxGroup. A click toggles it; in a
 * radio group a click sets it and clears the others, and a click on the set box does nothing.
 */
public
class JCCheckbox extends JCButton {

	static final int BOX = 10;

	int state;

	JCCheckbox(String label) {
		super(label);
		indent = BOX + MARGIN;
	}

	/**
	 * One box per label, in order; values may be null.
	 */
	public static JCCheckboxGroup
	makeGroup(String labels[], int values[], boolean radio) {
		JCCheckboxGroup group = new JCCheckboxGroup(values, radio);
		for (int i = 0; i < labels.length; i++)
			group.add(new JCCheckbox(labels[i]));
		return group;
	}

	/**
	 * 0 off, 1 on.
	 */
	public int getState() { return state; }

	public void
	setState(int state) {
		this.state = state;
		repaint();
	}

	/**
	 * Sends the group's listeners one JCItemEvent when the click changes the box.
	 */
	void
	clicked() {
		JCCheckboxGroup group = (JCCheckboxGroup)getParent();
		if (group.radio) {
			if (state == 1)
				return;
			for (int i = 0; i < group.countComponents(); i++)
				group.getCheckbox(i).setState(0);
		}
		setState(1 - state);
		group.notifyListeners(new JCItemEvent(this,
			state == 1 ? JCItemEvent.SELECTED : JCItemEvent.DESELECTED));
	}

	/**
	 * The box, sunk, filled while set.
	 */
	void
	drawFrame(Graphics g) {
		int y = (size().height - BOX) / 2;
		g.setColor(isEnabled() ? Color.white : getBackground());
		g.fillRect(MARGIN, y, BOX, BOX);
		g.setColor(getBackground());
		g.draw3DRect(MARGIN, y, BOX, BOX, false);
		if (state == 1) {
			g.setColor(isEnabled() ? getForeground() : Color.gray);
			g.fillRect(MARGIN + 3, y + 3, BOX - 5, BOX - 5);
		}
	}
}
