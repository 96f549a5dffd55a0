package jclass.bwt;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import jclass.util.JCString;

/**
 * A lightweight label: its background colour with its JCString centred on it, grey when
 * disabled. A click on a label whose string holds a link asks the browser to show it.
 */
public
class JCLabel extends JCComponent {

	static final int MARGIN = 2;

	JCString label;
	/** Room left of the text, for what a subclass draws there. */
	int indent;

	public JCLabel() {
		this("");
	}

	public JCLabel(String label) {
		this(label, null, null);
	}

	/**
	 * The applet may be null; a name, when given, becomes the component's name.
	 */
	public JCLabel(String label, Applet applet, String name) {
		setLabel(label);
		if (name != null)
			setName(name);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public void
	setLabel(String label) {
		setLabel(new JCString(label, null, 0));
	}

	/**
	 * The preferred size follows the new string once the parent lays out again.
	 */
	public void
	setLabel(JCString label) {
		this.label = label;
		invalidate();
		repaint();
	}

	protected void
	processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_CLICKED)
			label.followLink();
		super.processMouseEvent(e);
	}

	Dimension
	contentSize() {
		Dimension d = label.getSize(this);
		return new Dimension(indent + d.width + 2 * MARGIN, d.height + 2 * MARGIN);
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
		drawLabel(g);
	}

	/**
	 * The string, centred in the room right of the indent.
	 */
	void
	drawLabel(Graphics g) {
		Dimension d = size(), s = label.getSize(this);
		g.setColor(isEnabled() ? getForeground() : Color.gray);
		label.draw(g, this, indent + (d.width - indent - s.width) / 2, (d.height - s.height) / 2);
	}
}
