package jclass.bwt;

import java.util.EventListener;

public
interface JCTextCursorListener extends EventListener {
	/**
	 * Called before the cursor moves; the listener may change where it goes with setNewPosition.
	 */
	void textCursorMoveBegin(JCTextCursorEvent e);

	/**
	 * Called after the cursor has moved.
	 */
	void textCursorMoveEnd(JCTextCursorEvent e);
}
