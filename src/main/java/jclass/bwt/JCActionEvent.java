/*
 * An event that carries only its source; only this package constructs one.
 */
package jclass.bwt;

import java.util.EventObject;

public
class JCActionEvent extends EventObject {

	JCActionEvent(Object source) {
		super(source);
	}
}
