package jclass.bwt;

import java.util.EventObject;

/**
 * An edit of a JCTextComponent: the old text's range start..end is replaced by text.
 */
public
class JCTextEvent extends EventObject {
	int start, end;
	String text;
	boolean deletion;
	boolean allow_change = true;

	/**
	 * An empty replacement makes the edit a deletion, whatever a listener writes into it later.
	 */
	JCTextEvent(Object source, int start, int end, String text) {
		super(source);
		this.start = start;
		this.end = end;
		this.text = text;
		deletion = text.length() == 0;
	}

	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
	public int getStartPosition() { return start; }
	public void setStartPosition(int start) { this.start = start; }
	public int getEndPosition() { return end; }
	public boolean isDeletion() { return deletion; }
	public void setAllowChange(boolean allow_change) { this.allow_change = allow_change; }
}
