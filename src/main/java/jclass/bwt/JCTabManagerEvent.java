package jclass.bwt;

import java.util.EventObject;

/**
 * A change of a JCTabManager's current tab.
 */
public
class JCTabManagerEvent extends EventObject {
	JCTabButton next;

	JCTabManagerEvent(Object source, JCTabButton next) {
		super(source);
		this.next = next;
	}

	public JCTabButton getNextTab() { return next; }
}
