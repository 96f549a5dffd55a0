/*
 * JCCheckboxGroup and JCComboBox send JCItemEvents, selected or deselected, to these listeners.
 */
package jclass.bwt;

import java.util.EventListener;

public
interface JCItemListener extends EventListener {
	void itemStateChanged(JCItemEvent e);
}
