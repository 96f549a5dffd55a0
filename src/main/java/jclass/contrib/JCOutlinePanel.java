/*
 * Makes a Panel with no layout manager that draws a one-pixel outline in its foreground colour
 * inside 2-pixel insets.
 */
package jclass.contrib;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

public
class JCOutlinePanel extends Panel {
	Insets lin;

	public JCOutlinePanel() {
		setLayout(null);
	}
	public Insets
	insets() {
		// Created once and cached, each side ending at 1 incremented to 2.
		if(lin == null)
		{
			lin = new Insets(1, 1, 1, 1);
			lin.top++;
			lin.left++;
			lin.bottom++;
			lin.right++;
		}
		return lin;
	}

	public void paint(Graphics g) {
		Dimension s = size();

		g.setColor(getForeground());
		g.drawRect(0, 0, s.width - 1, s.height - 1);
	}
}
