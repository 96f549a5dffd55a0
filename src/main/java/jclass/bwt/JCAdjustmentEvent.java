/*
 * An event that carries only its source; JCSlider creates one in this package.
 */
package jclass.bwt;

import java.util.EventObject;

public
class JCAdjustmentEvent extends EventObject {

	JCAdjustmentEvent(Object source) {
		super(source);
	}
}
