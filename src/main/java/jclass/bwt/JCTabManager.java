package jclass.bwt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import jclass.util.JCString;

/**
 * A row of tabs along one side, and the current tab's page filling the rest. One component may
 * be the page of several tabs.
 */
public
class JCTabManager extends JCContainer {

	public static final int TOP = 1, BOTTOM = 5;
	public static final int RECTANGLE = 0, SLANTED = 1;

	Vector tabs = new Vector();
	Vector pages = new Vector();
	Vector listeners = new Vector();
	int current;
	int side = TOP;
	int shape = RECTANGLE;

	public JCTabManager() {
		setLayout(null);
	}

	public JCTabButton getTab(int i) { return (JCTabButton)tabs.elementAt(i); }
	public void addTabManagerListener(JCTabManagerListener l) { listeners.addElement(l); }

	/**
	 * Returns the new tab's index; the first page added is shown.
	 */
	public int
	addPage(JCString label, Component page) {
		JCTabButton tab = new JCTabButton(label);
		tabs.addElement(tab);
		pages.addElement(page);
		add(tab);
		if (page.getParent() != this)
			add(page);
		showCurrent();
		return tabs.size() - 1;
	}

	/**
	 * TOP or BOTTOM.
	 */
	public void
	setTabSide(int side) {
		this.side = side;
		invalidate();
		validate();
		repaint();
	}

	/**
	 * RECTANGLE or SLANTED.
	 */
	public void
	setTabShape(int shape) {
		this.shape = shape;
		repaint();
	}

	void
	showCurrent() {
		for (int i = 0; i < pages.size(); i++)
			((Component)pages.elementAt(i)).hide();
		((Component)pages.elementAt(current)).show();
	}

	/**
	 * Makes tab the current one, between telling the listeners that the change begins and that
	 * it has ended.
	 */
	void
	select(JCTabButton tab) {
		if (tab == getTab(current))
			return;
		JCTabManagerEvent e = new JCTabManagerEvent(this, tab);
		for (int i = 0; i < listeners.size(); i++)
			((JCTabManagerListener)listeners.elementAt(i)).tabManagerChangeBegin(e);
		current = tabs.indexOf(tab);
		showCurrent();
		repaint();
		for (int i = 0; i < listeners.size(); i++)
			((JCTabManagerListener)listeners.elementAt(i)).tabManagerChangeEnd(e);
	}

	int
	tabHeight() {
		int height = 0;
		for (int i = 0; i < tabs.size(); i++)
			height = Math.max(height, getTab(i).preferredSize().height);
		return height;
	}

	public Dimension
	preferredSize() {
		Dimension d = new Dimension(0, 0);
		for (int i = 0; i < tabs.size(); i++) {
			d.width += getTab(i).preferredSize().width;
			Dimension page = ((Component)pages.elementAt(i)).preferredSize();
			d.width = Math.max(d.width, page.width + 4);
			d.height = Math.max(d.height, page.height + 4);
		}
		d.height += tabHeight();
		return d;
	}

	/**
	 * The pages share the frame below (or above) the row of tabs.
	 */
	public void
	layout() {
		Dimension d = size();
		int height = tabHeight(), x = 0;
		for (int i = 0; i < tabs.size(); i++) {
			int width = getTab(i).preferredSize().width;
			getTab(i).reshape(x, side == TOP ? 0 : d.height - height, width, height);
			x += width;
		}
		for (int i = 0; i < pages.size(); i++)
			((Component)pages.elementAt(i)).reshape(2, (side == TOP ? height - 1 : 0) + 2,
				d.width - 4, d.height - height - 3);
	}

	/**
	 * A raised frame round the pages, open under the current tab.
	 */
	public void
	paint(Graphics g) {
		super.paint(g);
		Dimension d = size();
		int height = tabHeight();
		int y = side == TOP ? height - 1 : 0;
		g.setColor(getBackground());
		g.draw3DRect(0, y, d.width - 1, d.height - height, true);
		JCTabButton tab = getTab(current);
		Dimension t = tab.size();
		g.setColor(tab.getBackground());
		y = side == TOP ? height - 1 : d.height - height;
		g.drawLine(tab.location().x + 1, y, tab.location().x + t.width - 2, y);
	}
}
