/*
 * Holds a reference component, a position code given as a char, and x and y offsets.
 */
package jclass.contrib;

import java.awt.Component;

class JCRelativeConstraint {
    Component reference;
    int position;
    int dx;
    int dy;

    JCRelativeConstraint(Component comp, char pos, int xoff, int yoff) { 
        reference = comp; 
        // The char code is stored as its int value.
        position = pos;
        dx = xoff;
        dy = yoff;
    }
}
