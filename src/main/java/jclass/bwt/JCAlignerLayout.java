package jclass.bwt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Places the children in rows of numColumns. Every column but the last is as wide as its widest
 * child, the last takes the remaining width, and each row is as tall as its tallest child.
 */
public
class JCAlignerLayout implements LayoutManager {

	int num_columns, hgap, vgap;

	public JCAlignerLayout(int numColumns, int hgap, int vgap) {
		num_columns = numColumns;
		this.hgap = hgap;
		this.vgap = vgap;
	}

	public void addLayoutComponent(String name, Component comp) {}
	public void removeLayoutComponent(Component comp) {}

	/**
	 * Fills widths with each column's widest preferred width and heights with each row's tallest;
	 * returns their sum with the gaps and the parent's insets.
	 */
	Dimension
	measure(Container parent, int widths[], int heights[]) {
		for (int i = 0; i < parent.countComponents(); i++) {
			Dimension d = parent.getComponent(i).preferredSize();
			widths[i % num_columns] = Math.max(widths[i % num_columns], d.width);
			heights[i / num_columns] = Math.max(heights[i / num_columns], d.height);
		}
		Insets in = parent.insets();
		Dimension size = new Dimension(in.left + in.right + hgap * (widths.length - 1),
			in.top + in.bottom + vgap * Math.max(heights.length - 1, 0));
		for (int i = 0; i < widths.length; i++)
			size.width += widths[i];
		for (int i = 0; i < heights.length; i++)
			size.height += heights[i];
		return size;
	}

	int[] rows(Container parent) {
		return new int[(parent.countComponents() + num_columns - 1) / num_columns];
	}

	public Dimension
	preferredLayoutSize(Container parent) {
		return measure(parent, new int[num_columns], rows(parent));
	}

	public Dimension
	minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public void
	layoutContainer(Container parent) {
		int widths[] = new int[num_columns], heights[] = rows(parent);
		int spare = parent.size().width - measure(parent, widths, heights).width;
		widths[num_columns - 1] += spare;
		Insets in = parent.insets();
		int x = in.left, y = in.top;
		for (int i = 0; i < parent.countComponents(); i++) {
			int col = i % num_columns, row = i / num_columns;
			parent.getComponent(i).reshape(x, y, widths[col], heights[row]);
			x += widths[col] + hgap;
			if (col == num_columns - 1) {
				x = in.left;
				y += heights[row] + vgap;
			}
		}
	}
}
