/*
 * JCSlider tells these listeners on each press or drag on the slider.
 */
package jclass.bwt;

import java.util.EventListener;

public
interface JCAdjustmentListener extends EventListener {
	void adjustmentValueChanged(JCAdjustmentEvent e);
}
