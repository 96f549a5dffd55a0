/*
 * Makes a Checkbox that carries an int value. It also provides factories that add a row of such
 * boxes to a panel, either as one radio group or as independent boxes.
 */
package jclass.contrib;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Panel;

public
class ContribCheckbox extends Checkbox {
	public int value;

	public ContribCheckbox(String text, CheckboxGroup g, int value) {
		super(text, g, false);
		// Registering with a ContribCheckboxGroup lets the group find this box by position.
		if (g instanceof ContribCheckboxGroup) {
			((ContribCheckboxGroup) g).addCheckbox(this);
		}
		this.value = value;
	}
	
	public static ContribCheckboxGroup makeGroup(
	  Panel parent, String labels[], int values[])
	{
		// Returns null if any argument is null. Otherwise only as many boxes as the shorter array
		// allows are made.
		if (labels == null || values == null || parent == null) return null;
		ContribCheckboxGroup group = new ContribCheckboxGroup();
		for(int i = 0; i < labels.length && i < values.length; i++)
		{
			ContribCheckbox checkbox = new ContribCheckbox(
				labels[i], group, values[i]);
			parent.add(checkbox);
		}
		return group;
	}

	public static ContribCheckbox[] makeCollection(
	  Panel parent, String labels[], int values[])
	{
		if (labels == null || values == null || parent == null) return null;
		// The array is sized by labels, so if values is shorter the trailing slots stay null.
		ContribCheckbox[] boxes = new ContribCheckbox[labels.length];
		for(int i = 0; i < labels.length && i < values.length; i++)
		{
			ContribCheckbox checkbox = new ContribCheckbox(
				labels[i], null, values[i]);
			parent.add(boxes[i] = checkbox);
		}
		return boxes;
	}
}
