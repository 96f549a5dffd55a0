/*
 * Maps a value in min..max to a pixel position on the track and back. moveTo turns the mouse
 * position into a value and then notifies every adjustment listener. paint turns the value back
 * into the thumb's offset. setValue clamps the value, so both paths stay in range.
 */
package jclass.bwt;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * A lightweight slider: a thumb on a track, from min to max. Pressing or dragging on it moves the
 * thumb to the mouse and tells the listeners.
 */
public
class JCSlider extends JCComponent {

	public static final int HORIZONTAL = 0;
	static final int THUMB = 10, LENGTH = 100, BREADTH = 20;

	int orientation, value, min, max;
	Vector adjustment_listeners = new Vector();

	public JCSlider(int orientation, int value, int min, int max) {
		this.orientation = orientation;
		this.min = min;
		this.max = max;
		// min and max must be set first, because setValue clamps against them.
		setValue(value);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
	}

	public int getValue() { return value; }

	public void
	addAdjustmentListener(JCAdjustmentListener l) {
		adjustment_listeners.addElement(l);
	}

	/**
	 * Kept within min..max; tells no listener.
	 */
	public void
	setValue(int value) {
		this.value = Math.max(min, Math.min(value, max));
		repaint();
	}

	/**
	 * The track's length, where the thumb's centre may go.
	 */
	int
	track() {
		// The thumb's width is subtracted so the thumb stays inside the component at either end.
		return (orientation == HORIZONTAL ? size().width : size().height) - THUMB;
	}

	protected void
	processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED)
			moveTo(e);
		super.processMouseEvent(e);
	}

	protected void
	processMouseMotionEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_DRAGGED)
			moveTo(e);
		super.processMouseMotionEvent(e);
	}

	void
	moveTo(MouseEvent e) {
		// Subtracting half a thumb makes the mouse point at the thumb's centre.
		int pos = (orientation == HORIZONTAL ? e.getX() : e.getY()) - THUMB / 2;
		// For example, with track 90, min 0, max 100 and x 50, pos is 45 and the value is 50.
		// Math.max keeps the divisor at 1 or more when the track is zero or negative.
		setValue(min + Math.round((float)pos * (max - min) / Math.max(track(), 1)));
		// The listeners are told on every press or drag, even when the value stays the same.
		JCAdjustmentEvent event = new JCAdjustmentEvent(this);
		for (int i = 0; i < adjustment_listeners.size(); i++)
			((JCAdjustmentListener)adjustment_listeners.elementAt(i)).adjustmentValueChanged(event);
	}

	Dimension
	contentSize() {
		return orientation == HORIZONTAL ? new Dimension(LENGTH, BREADTH) : new Dimension(BREADTH, LENGTH);
	}

	public void
	paint(Graphics g) {
		Dimension d = size();
		// When max equals min, this would divide by zero, so the thumb sits at 0 instead.
		int pos = (max == min ? 0 : (value - min) * track() / (max - min));
		g.setColor(getBackground());
		g.fillRect(0, 0, d.width, d.height);
		if (orientation == HORIZONTAL) {
			g.draw3DRect(THUMB / 2, d.height / 2 - 2, track(), 3, false);
			g.fill3DRect(pos, 0, THUMB, d.height, true);
		}
		else {
			g.draw3DRect(d.width / 2 - 2, THUMB / 2, 3, track(), false);
			g.fill3DRect(0, pos, d.width, THUMB, true);
		}
	}
}
