/*
 * Callback for JCDialog buttons: returning true keeps the dialog open.
 */
package jclass.contrib;

import java.awt.Button;

public
interface JCDialogCB {
	boolean buttonCB(JCDialog dlg, Button button);
}
