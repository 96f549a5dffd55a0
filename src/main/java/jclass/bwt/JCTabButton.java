package jclass.bwt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import jclass.util.JCString;

/**
 * A tab of a JCTabManager, showing its string in its own background colour. Its name is its
 * text until it is given another; a press on it makes it the current tab.
 */
public
class JCTabButton extends JCLabel {

	static final int SLANT = 6;

	JCTabButton(JCString label) {
		setLabel(label);
		setName(label.toString());
	}

	protected void
	processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED)
			((JCTabManager)getParent()).select(this);
		super.processMouseEvent(e);
	}

	Dimension
	contentSize() {
		Dimension d = super.contentSize();
		d.width += 2 * SLANT;
		return d;
	}

	/**
	 * Rectangular, or slanted with sloped sides; the edge towards the pages is left to the
	 * manager, which joins the current tab to its page.
	 */
	public void
	paint(Graphics g) {
		JCTabManager manager = (JCTabManager)getParent();
		Dimension d = size();
		int slant = manager.shape == JCTabManager.SLANTED ? SLANT : 0;
		int base = manager.side == JCTabManager.TOP ? d.height - 1 : 0;
		int edge = d.height - 1 - base;
		// the other tabs stand lower than the current one
		if (manager.getTab(manager.current) != this)
			edge += base > edge ? 2 : -2;
		int xs[] = { 0, slant, d.width - 1 - slant, d.width - 1 };
		int ys[] = { base, edge, edge, base };
		g.setColor(manager.getBackground());
		g.fillRect(0, 0, d.width, d.height);
		g.setColor(getBackground());
		g.fillPolygon(xs, ys, 4);
		g.setColor(manager.getBackground().darker());
		g.drawPolyline(xs, ys, 4);
		drawLabel(g);
	}
}
