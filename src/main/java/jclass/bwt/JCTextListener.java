package jclass.bwt;

import java.util.EventListener;

public
interface JCTextListener extends EventListener {
	/**
	 * Called before an edit; the listener may rewrite it or refuse it with setAllowChange(false).
	 */
	void textValueChangeBegin(JCTextEvent e);

	/**
	 * Called after an edit has been applied.
	 */
	void textValueChangeEnd(JCTextEvent e);
}
