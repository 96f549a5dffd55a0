package jclass.bwt;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Base of the lightweight widgets whose preferred size a caller may fix in either dimension.
 */
public abstract
class JCComponent extends Component {

	/** Passed for a dimension of setPreferredSize, keeps the computed value. */
	public static final int NOVALUE = -999;

	int pref_width = NOVALUE, pref_height = NOVALUE;

	public void
	setPreferredSize(int width, int height) {
		pref_width = width;
		pref_height = height;
		invalidate();
	}

	/**
	 * The size the widget's contents need.
	 */
	abstract Dimension contentSize();

	public Dimension
	preferredSize() {
		Dimension d = contentSize();
		if (pref_width != NOVALUE)
			d.width = pref_width;
		if (pref_height != NOVALUE)
			d.height = pref_height;
		return d;
	}
}
