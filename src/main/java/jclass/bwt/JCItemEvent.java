package jclass.bwt;

import java.util.EventObject;

/**
 * Tells that an item was selected or deselected.
 */
public
class JCItemEvent extends EventObject {

	public static final int SELECTED = 1;
	public static final int DESELECTED = 2;

	int state_change;

	JCItemEvent(Object source, int state_change) {
		super(source);
		this.state_change = state_change;
	}

	public int getStateChange() { return state_change; }
}
