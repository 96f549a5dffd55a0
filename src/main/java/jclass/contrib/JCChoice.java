/*
 * Makes a Choice in which each item can carry an int value, so items can be selected and read back
 * by value instead of by index.
 */
package jclass.contrib;

import java.awt.Choice;

public
class JCChoice extends Choice {

    int values[];

    public
    JCChoice() {
    }

    public
    JCChoice(String[] labels, int[] vals) {

        // Only min(labels, vals) values are kept. Items past that have no value, and getValue
        // returns -1 for them.
        if (vals != null)
            values = new int[Math.min(labels.length, vals.length)];
        for (int i = 0; i < labels.length; i++) {
            addItem(labels[i]);
            if (vals != null && i < values.length)
                values[i] = vals[i];
        }
    }

    public void
    setValue(int val) {
        if(values == null)
            return;

        int i;

        // Stops at the first matching value. If nothing matches, the selection is left as it was.
        for(i = 0; i < values.length && values[i] != val; i++)
            ;

        if (i < values.length)
            select(i);
    }

    /**
     * Returns -1 when the selected item has no value.
     */
    public int
    getValue() {
        int i = getSelectedIndex();
        return (values == null || i < 0 || i >= values.length) ? -1 : values[i];
    }
}
