/*
 * Receives the JCActionEvent that JCButton and JCComboBox send to each listener.
 */
package jclass.bwt;

import java.util.EventListener;

public
interface JCActionListener extends EventListener {
	void actionPerformed(JCActionEvent e);
}
