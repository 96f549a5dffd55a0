package jclass.bwt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Shows one child through a viewport; the scrollbars move the child within it.
 */
public
class JCScrolledWindow extends Container implements AdjustmentListener {

	static final int SCROLLBAR_SIZE = 16;
	static final int VIEW_WIDTH = 200, VIEW_HEIGHT = 100;

	Container viewport = new Container();
	Component view;
	Scrollbar horiz = new Scrollbar(Scrollbar.HORIZONTAL);
	Scrollbar vert = new Scrollbar(Scrollbar.VERTICAL);
	/** Bit 1 shows the horizontal scrollbar, bit 2 the vertical one. */
	int display = 3;

	JCScrolledWindow(Component view) {
		this.view = view;
		viewport.add(view);
		add(viewport);
		add(horiz);
		add(vert);
		horiz.setUnitIncrement(10);
		vert.setUnitIncrement(10);
		horiz.addAdjustmentListener(this);
		vert.addAdjustmentListener(this);
	}

	/**
	 * 0 shows no scrollbar, 1 the horizontal one, 2 the vertical one, 3 both.
	 */
	public void
	setScrollbarDisplay(int display) {
		this.display = display;
		invalidate();
	}

	int barWidth() { return (display & 2) != 0 ? SCROLLBAR_SIZE : 0; }
	int barHeight() { return (display & 1) != 0 ? SCROLLBAR_SIZE : 0; }

	public Dimension
	preferredSize() {
		return new Dimension(VIEW_WIDTH + barWidth(), VIEW_HEIGHT + barHeight());
	}

	/**
	 * The child is at least as large as the viewport, and as large as it prefers.
	 */
	public void
	layout() {
		Dimension d = size();
		int w = d.width - barWidth(), h = d.height - barHeight();
		viewport.reshape(0, 0, w, h);
		horiz.reshape(0, h, w, SCROLLBAR_SIZE);
		vert.reshape(w, 0, SCROLLBAR_SIZE, h);
		horiz.setVisible(barHeight() != 0);
		vert.setVisible(barWidth() != 0);
		Dimension p = view.preferredSize();
		p.width = Math.max(p.width, w);
		p.height = Math.max(p.height, h);
		horiz.setValues(horiz.getValue(), w, 0, p.width);
		vert.setValues(vert.getValue(), h, 0, p.height);
		view.reshape(-horiz.getValue(), -vert.getValue(), p.width, p.height);
	}

	public void
	adjustmentValueChanged(AdjustmentEvent e) {
		view.move(-horiz.getValue(), -vert.getValue());
	}
}
