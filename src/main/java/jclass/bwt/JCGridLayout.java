package jclass.bwt;

import java.awt.GridLayout;

/**
 * A GridLayout in which VARIABLE rows or columns are as many as the children need.
 */
public
class JCGridLayout extends GridLayout {

	public static final int VARIABLE = -998;

	public JCGridLayout(int rows, int cols, int hgap, int vgap) {
		super(rows == VARIABLE ? 0 : rows, cols == VARIABLE ? 0 : cols, hgap, vgap);
	}
}
