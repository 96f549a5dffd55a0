package jclass.contrib;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.util.Vector;

/**
 * A class to allow for more dynamic management of a
 * CheckboxGroup.
 */
public
class ContribCheckboxGroup extends CheckboxGroup {
	
	//-----------------------------------------------------------------------
	//	Members
	//-----------------------------------------------------------------------
	
	private Vector objs;

	//-----------------------------------------------------------------------
	//	Methods
	//-----------------------------------------------------------------------

	// constructors
	public ContribCheckboxGroup() {
		objs = new Vector();
	}
	
	/**
	 * Duplicates are ignored, so positions follow the order in which boxes were first added.
	 */
	public void addCheckbox(Checkbox checkbox) {
		if( !objs.contains(checkbox) )
			objs.addElement(checkbox);
	}

	public int numCheckboxes() {
		return objs.size();
	}
	
	/**
	 * Returns null for a position outside 0..numCheckboxes()-1.
	 */
	public Checkbox getCheckbox(int position) {
		Checkbox checkbox = null;

		if( position >= 0 && position < objs.size() && 
			objs.elementAt(position) instanceof Checkbox )
			checkbox = (Checkbox)objs.elementAt(position);
		
		return checkbox;
	}

	/**
	 * Get the current Checkbox cast to a ContribCheckbox.
	 *
	 * @return	the Checkbox / null
	 */
	public ContribCheckbox getCurrentJC() {

		// Also null when nothing is selected.
		Checkbox checkbox = super.getCurrent();
		
		if( checkbox instanceof ContribCheckbox )
			return (ContribCheckbox)checkbox;

		return null;
	}

	/**
	 * Select a Checkbox based on a value (not position).
	 * Assumes a one to one correlation between positions and values.
	 *
	 * @param values   Values of checkboxes.
	 * @param value    Value of the selected checkbox
	 */
	public void set(int[] values, int value) {
		// If values repeats a value the last match wins. No match, or a position past the stored
		// boxes, leaves the selection unchanged.
		int pos = -1;

		for(int i=0; i < values.length; i++) {
			if(values[i] == value) {
				pos = i;
			}
		}

		if( pos >= 0 && pos < objs.size() && 
			objs.elementAt(pos) instanceof Checkbox )
			setCurrent((Checkbox)objs.elementAt(pos));
	}
}
