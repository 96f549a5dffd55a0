package jclass.bwt;

import java.util.EventObject;

/**
 * A move of a JCTextComponent's cursor from the current position to the new one.
 */
public
class JCTextCursorEvent extends EventObject {
	int current, next;

	JCTextCursorEvent(Object source, int current, int next) {
		super(source);
		this.current = current;
		this.next = next;
	}

	public int getCurrentPosition() { return current; }
	public int getNewPosition() { return next; }
	public void setNewPosition(int next) { this.next = next; }
}
