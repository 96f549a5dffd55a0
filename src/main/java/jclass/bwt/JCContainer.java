/*
 * Keeps its insets in a field that setInsets replaces, so layouts use the margins a caller
 * chooses. All four are zero until set.
 */
package jclass.bwt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A lightweight container that paints its background colour under its children.
 */
public
class JCContainer extends Container {

	Insets insets = new Insets(0, 0, 0, 0);

	public JCContainer() {
		setLayout(new FlowLayout());
	}

	/**
	 * invalidate makes the next layout use the new margins.
	 */
	public void setInsets(Insets insets) { this.insets = insets; invalidate(); }
	public Insets insets() { return insets; }

	public void
	paint(Graphics g) {
		Dimension d = size();
		g.setColor(getBackground());
		g.fillRect(0, 0, d.width, d.height);
		super.paint(g);
	}
}
