/*
 * Checks how JCString.parse splits bracketed markup. Colour tags become Color items between the
 * text runs, and HREF tags set the link fields. Anything it does not recognise stays as literal
 * text, which toString reproduces.
 */
package jclass.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.applet.Applet;
import java.awt.Color;

import org.junit.Test;

public class JCStringTest {

    @Test
    public void parseAppliesColourAndLinkTags() {
        Applet applet = new Applet();
        JCString s = JCString.parse(applet, "plain [color=Blue]blue [HREF=http://a.example/x TARGET=_top]link");
        // The colour tag becomes a Color object, and the HREF tag adds no item, so only the text
        // after it remains.
        assertEquals("[plain , " + Color.blue + ", blue , link]", s.items.toString());
        assertEquals("http://a.example/x", s.href);
        assertEquals("_top", s.target);
        assertEquals(applet, s.applet);
        // standalone, the applet has no browser: following the link does nothing
        s.followLink();
    }

    @Test
    public void parseKeepsOtherTextAsText() {
        JCString s = JCString.parse(null, "[B]bold[COLOR=nonsense] and [open");
        assertEquals("[[B], bold, [COLOR=nonsense],  and [open]", s.items.toString());
        assertNull(s.href);
        assertEquals("[B]bold[COLOR=nonsense] and [open", s.toString());
        // Without a TARGET, the link target defaults to _self.
        assertEquals("_self", JCString.parse(null, "[HREF=http://a.example/]a").target);
    }
}
