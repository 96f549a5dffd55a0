/*
 * Checks that toColor accepts #RRGGBB hex, decimal R-G-B triplets and colour names in any case,
 * and returns null for anything else. Also checks that toImage resolves paths against the package
 * of the component's class.
 */
package jclass.util;

import static jclass.util.JCUtilConverter.toColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import jclass.bwt.examples.tabManager;

import java.awt.Color;

import org.junit.Test;

public class JCUtilConverterTest {

    @Test
    public void toColorReadsHexTripletsAndNames() {
        assertEquals(new Color(255, 128, 0), toColor("#FF8000"));
        assertEquals(new Color(0, 0, 255), toColor("#0000ff"));
        assertEquals(new Color(10, 20, 30), toColor("10-20-30"));
        assertEquals(new Color(0, 0, 255), toColor("0-0-255"));
        assertEquals(Color.orange, toColor("oRaNgE"));
        assertEquals(Color.white, toColor("White"));
        assertEquals(new Color(173, 216, 230), toColor("LightBlue"));
    }

    @Test
    public void toColorIsNullForAnythingElse() {
        // The cases cover wrong hex lengths, non-hex digits, too few or too many parts, an empty
        // part, a component above 255, non-numeric parts and a wrong separator.
        String bad[] = { "nonsense", "", "#FF80", "#FF80000", "#GG8000", "10-20", "10-20-30-40",
            "10--30", "10-20-256", "a-b-c", "10,20,30" };
        for (int i = 0; i < bad.length; i++)
            assertNull(bad[i], toColor(bad[i]));
    }

    @Test
    public void toImageLoadsFromThePackageOfTheComponentsClass() {
        tabManager comp = new tabManager();
        // tabManager is in jclass.bwt.examples, so this path resolves to
        // jclass/bwt/images/fonts.gif. The bare name is looked up in the examples package, and the
        // test expects null for it.
        assertEquals(16, JCUtilConverter.toImage(comp, "../images/fonts.gif").getWidth(comp));
        assertNull(JCUtilConverter.toImage(comp, "../images/missing.gif"));
        assertNull(JCUtilConverter.toImage(comp, "fonts.gif"));
    }
}
