/*
 * Frames its children under a title and derives its insets from the font, so the title row never
 * overlaps the children.
 */
package jclass.bwt;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

/**
 * A container that draws a frame with its title on the top edge, its children inside.
 */
public
class JCGroupBox extends JCContainer {

	static final int MARGIN = 6;

	String title = "";

	public String getTitle() { return title; }

	public void
	setTitle(String title) {
		this.title = title;
		repaint();
	}

	public Insets
	insets() {
		// The top inset is one line height plus half the margin. For example, a 15-pixel line
		// gives a top inset of 18, and each side gets 6.
		return new Insets(getFontMetrics(getFont()).getHeight() + MARGIN / 2, MARGIN, MARGIN, MARGIN);
	}

	public void
	paint(Graphics g) {
		super.paint(g);
		Dimension d = size();
		FontMetrics fm = g.getFontMetrics();
		// The frame's top edge runs through the middle of the title's line.
		int y = fm.getHeight() / 2;
		g.setColor(getBackground());
		g.draw3DRect(1, y, d.width - 3, d.height - y - 2, false);
		// This strip of background erases the frame line behind the title, so the title breaks the
		// border.
		g.fillRect(MARGIN, 0, fm.stringWidth(title) + 4, fm.getHeight());
		g.setColor(getForeground());
		g.drawString(title, MARGIN + 2, fm.getAscent());
	}
}
