package jclass.util;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * Text with images and colours, which measures and draws itself in one row. Its text may hold a
 * link, which the applet it was parsed for shows in the browser.
 */
public
class JCString {

	/** With this position the image stands left of the text. */
	public static final int IMAGE_LEFT = 1;
	static final int GAP = 4;

	/** Strings and Images in drawing order; a Color colours the text after it. */
	Vector items = new Vector();
	String href, target = "_self";
	Applet applet;

	JCString() {
	}

	/**
	 * The image (which may be null) stands left of the text for IMAGE_LEFT, right of it
	 * otherwise.
	 */
	public JCString(String text, Image image, int position) {
		items.addElement(text);
		if (image != null)
			items.insertElementAt(image, position == IMAGE_LEFT ? 0 : 1);
	}

	/**
	 * Text with tags in square brackets, tag names in any case: [COLOR=name] colours the text
	 * after it, [HREF=url TARGET=frame] makes the text after it a link to url, shown in that
	 * frame. Any other text, other brackets included, stays text.
	 */
	public static JCString
	parse(Component comp, String s) {
		JCString str = new JCString();
		if (comp instanceof Applet)
			str.applet = (Applet)comp;
		int start = 0;
		while (start < s.length()) {
			int open = s.indexOf('[', start);
			int close = open < 0 ? -1 : s.indexOf(']', open);
			if (close < 0) {
				str.items.addElement(s.substring(start));
				break;
			}
			if (open > start)
				str.items.addElement(s.substring(start, open));
			if (!str.tag(s.substring(open + 1, close)))
				str.items.addElement(s.substring(open, close + 1));
			start = close + 1;
		}
		return str;
	}

	/**
	 * Applies a COLOR tag naming a known colour, or an HREF tag; false for any other.
	 */
	boolean
	tag(String tag) {
		int eq = tag.indexOf('=');
		String name = eq < 0 ? tag : tag.substring(0, eq).trim(), value = tag.substring(eq + 1).trim();
		if (name.equalsIgnoreCase("COLOR")) {
			Color color = JCUtilConverter.toColor(value);
			if (color != null)
				items.addElement(color);
			return color != null;
		}
		if (!name.equalsIgnoreCase("HREF"))
			return false;
		int space = value.indexOf(' ');
		href = space < 0 ? value : value.substring(0, space);
		int t = value.toUpperCase().indexOf("TARGET=", space);
		if (space >= 0 && t >= 0)
			target = value.substring(t + 7).trim();
		return true;
	}

	/**
	 * Asks the browser to show the link, when the string holds one and its applet runs in a
	 * browser; run standalone there is no browser, and nothing happens.
	 */
	public void
	followLink() {
		if (href == null || applet == null || !applet.isActive())
			return;
		try {
			applet.getAppletContext().showDocument(new URL(href), target);
		}
		catch (MalformedURLException e) {
		}
	}

	/**
	 * The row's size in comp's font.
	 */
	public Dimension
	getSize(Component comp) {
		FontMetrics fm = comp.getFontMetrics(comp.getFont());
		Dimension d = new Dimension(0, fm.getHeight());
		for (int i = 0; i < items.size(); i++) {
			Object item = items.elementAt(i);
			if (item instanceof String)
				d.width += fm.stringWidth((String)item);
			else if (item instanceof Image) {
				d.width += ((Image)item).getWidth(comp) + GAP;
				d.height = Math.max(d.height, ((Image)item).getHeight(comp));
			}
		}
		return d;
	}

	/**
	 * Draws the row with its top left corner at x, y, each item centred in the row's height. The
	 * text takes g's colour until a Color changes it.
	 */
	public void
	draw(Graphics g, Component comp, int x, int y) {
		FontMetrics fm = g.getFontMetrics();
		int height = getSize(comp).height;
		for (int i = 0; i < items.size(); i++) {
			Object item = items.elementAt(i);
			if (item instanceof Color)
				g.setColor((Color)item);
			else if (item instanceof Image) {
				Image image = (Image)item;
				g.drawImage(image, x, y + (height - image.getHeight(comp)) / 2, comp);
				x += image.getWidth(comp) + GAP;
			}
			else {
				g.drawString((String)item, x, y + (height - fm.getHeight()) / 2 + fm.getAscent());
				x += fm.stringWidth((String)item);
			}
		}
	}

	/**
	 * The text alone.
	 */
	public String
	toString() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < items.size(); i++)
			if (items.elementAt(i) instanceof String)
				text.append(items.elementAt(i));
		return text.toString();
	}
}
