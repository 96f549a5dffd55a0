package jclass.bwt;

import java.applet.Applet;

/**
 * A one-line JCTextComponent.
 */
public
class JCTextField extends JCTextComponent {

	public JCTextField(String text) {
		this(text, null, null);
	}

	/**
	 * The applet may be null; a name, when given, becomes the component's name.
	 */
	public JCTextField(String text, Applet applet, String name) {
		super(text, applet, name);
		multi_line = false;
	}

	public void
	setEchoChar(char c) {
		echo = c;
		repaint();
	}
}
