/*
 * A tab page with three labels in one column: plain text, text coloured by tags, and text beside
 * an image. init needs the applet given to the constructor, both for parsing the tags and for
 * loading the image.
 */
package jclass.bwt.examples;

import java.applet.Applet;

import jclass.bwt.JCContainer;
import jclass.bwt.JCGridLayout;
import jclass.bwt.JCLabel;
import jclass.util.JCString;
import jclass.util.JCUtilConverter;

/**
 * The Labels page: plain text, coloured text and text with an image.
 */
public class labels extends JCContainer {
  Applet applet;

  public labels(Applet applet) {
    this.applet = applet;
  }

  public void init() {
    setLayout(new JCGridLayout(JCGridLayout.VARIABLE, 1, 10, 10));
    add(new JCLabel("A plain label"));

    JCLabel colored = new JCLabel();
    colored.setLabel(JCString.parse(applet,
      "[COLOR=yellow]Yellow, [COLOR=blue]blue [COLOR=white]and white"));
    add(colored);

    JCLabel image = new JCLabel();
    // The path is resolved against the applet class's package; when the file is absent toImage
    // returns null and the label shows the text alone.
    image.setLabel(new JCString("A label with an image",
      JCUtilConverter.toImage(applet, "../images/hardware.gif"), JCString.IMAGE_LEFT));
    add(image);
  }
}
