package jclass.bwt;

/**
 * A multi-line JCTextComponent in a JCScrolledWindow.
 */
public
class JCTextArea extends JCScrolledWindow {

	public JCTextArea() {
		super(new JCTextComponent("", null, null));
	}
}
