package jclass.bwt;

import java.util.EventListener;

public
interface JCTabManagerListener extends EventListener {
	/** Called before the next tab's page is shown. */
	void tabManagerChangeBegin(JCTabManagerEvent e);

	/** Called after the next tab's page is shown. */
	void tabManagerChangeEnd(JCTabManagerEvent e);
}
