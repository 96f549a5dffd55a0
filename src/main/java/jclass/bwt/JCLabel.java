package jclass.bwt;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * A lightweight label: its background colour with its text centred on it, grey when disabled.
 */
public
class JCLabel extends JCComponent {

	static final int MARGIN = 2;

	String label;
	/** Room left of the text, for what a subclass draws there. */
	int indent;

	public JCLabel(String label) {
		this(label, null, null);
	}

	/**
	 * The applet may be null; a name, when given, becomes the component's name.
	 */
	public JCLabel(String label, Applet applet, String name) {
		this.label = label;
		if (name != null)
			setName(name);
	}

	/**
	 * The preferred size follows the new text once the parent lays out again.
	 */
	public void
	setLabel(String label) {
		this.label = label;
		invalidate();
		repaint();
	}

	Dimension
	contentSize() {
		FontMetrics fm = getFontMetrics(getFont());
		return new Dimension(indent + fm.stringWidth(label) + 2 * MARGIN, fm.getHeight() + 2 * MARGIN);
	}

	/**
	 * A disabled label is drawn greyed.
	 */
	public void
	enable() {
		super.enable();
		repaint();
	}

	public void
	disable() {
		super.disable();
		repaint();
	}

	public void
	paint(Graphics g) {
		Dimension d = size();
		g.setColor(getBackground());
		g.fillRect(0, 0, d.width, d.height);
		FontMetrics fm = g.getFontMetrics();
		g.setColor(isEnabled() ? getForeground() : Color.gray);
		g.drawString(label, indent + (d.width - indent - fm.stringWidth(label)) / 2,
			(d.height - fm.getHeight()) / 2 + fm.getAscent());
	}
}
