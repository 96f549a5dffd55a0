package jclass.bwt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A lightweight push button, drawn raised and sunk while pressed. A press and a release on it,
 * while it is enabled, make a click.
 */
public
class JCButton extends JCLabel {

	boolean pressed;
	Vector action_listeners = new Vector();

	public JCButton(String label) {
		super(label);
	}

	public void
	addActionListener(JCActionListener l) {
		action_listeners.addElement(l);
	}

	/**
	 * Sends a JCActionEvent to each listener.
	 */
	void
	clicked() {
		JCActionEvent e = new JCActionEvent(this);
		for (int i = 0; i < action_listeners.size(); i++)
			((JCActionListener)action_listeners.elementAt(i)).actionPerformed(e);
	}

	protected void
	processMouseEvent(MouseEvent e) {
		if (isEnabled() && e.getID() == MouseEvent.MOUSE_PRESSED) {
			pressed = true;
			repaint();
		}
		else if (pressed && e.getID() == MouseEvent.MOUSE_RELEASED) {
			pressed = false;
			repaint();
			if (contains(e.getX(), e.getY()))
				clicked();
		}
		super.processMouseEvent(e);
	}

	Dimension
	contentSize() {
		Dimension d = super.contentSize();
		d.width += 2 * MARGIN;
		d.height += 2 * MARGIN;
		return d;
	}

	public void
	paint(Graphics g) {
		super.paint(g);
		drawFrame(g);
	}

	/**
	 * Raised, or sunk while pressed.
	 */
	void
	drawFrame(Graphics g) {
		Dimension d = size();
		g.setColor(getBackground());
		g.draw3DRect(0, 0, d.width - 1, d.height - 1, !pressed);
	}
}
