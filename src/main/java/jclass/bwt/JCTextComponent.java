package jclass.bwt;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * The lightweight text editor behind JCTextField and JCTextArea. Every edit and every cursor move
 * goes through its listeners first, which may rewrite or refuse it.
 */
public
class JCTextComponent extends Component {

	static final int MARGIN = 3;

	String text;
	int cursor;
	boolean editable = true;
	boolean show_cursor = true;
	boolean overstrike;
	int max_length = Integer.MAX_VALUE;
	int columns = 20;
	/** Painted for each character when not 0. */
	char echo;
	/** Enter inserts a line break; JCTextField clears it. */
	boolean multi_line = true;
	Vector text_listeners = new Vector();
	Vector cursor_listeners = new Vector();

	JCTextComponent(String text, Applet applet, String name) {
		this.text = text;
		if (name != null)
			setName(name);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
			| AWTEvent.FOCUS_EVENT_MASK);
	}

	public String getText() { return text; }
	public int getNumChar() { return text.length(); }
	public void setEditable(boolean editable) { this.editable = editable; repaint(); }
	public void setShowCursorPosition(boolean show) { show_cursor = show; repaint(); }
	public void setOverstrike(boolean overstrike) { this.overstrike = overstrike; }
	public void setMaximumLength(int max_length) { this.max_length = max_length; }
	public void setColumns(int columns) { this.columns = columns; invalidate(); }
	public void beep() { Toolkit.getDefaultToolkit().beep(); }
	public void addTextListener(JCTextListener l) { text_listeners.addElement(l); }
	public void addTextCursorListener(JCTextCursorListener l) { cursor_listeners.addElement(l); }

	/**
	 * Sets the text without telling the listeners.
	 */
	public void
	setText(String text) {
		this.text = text;
		cursor = Math.min(cursor, text.length());
		revalidate();
		repaint();
	}

	/**
	 * Replaces start..end with s, as the listeners allow. An edit of a read-only text, or one
	 * that would pass the maximum length, is refused before any listener sees it.
	 */
	void
	edit(int start, int end, String s) {
		if (!editable || text.length() - (end - start) + s.length() > max_length) {
			beep();
			return;
		}
		JCTextEvent e = new JCTextEvent(this, start, end, s);
		for (int i = 0; i < text_listeners.size(); i++)
			((JCTextListener)text_listeners.elementAt(i)).textValueChangeBegin(e);
		if (!e.allow_change)
			return;
		setText(text.substring(0, e.start) + e.text + text.substring(e.end));
		for (int i = 0; i < text_listeners.size(); i++)
			((JCTextListener)text_listeners.elementAt(i)).textValueChangeEnd(e);
		moveCursor(e.deletion ? e.start : e.start + e.text.length());
	}

	int
	clamp(int pos) {
		return Math.max(0, Math.min(pos, text.length()));
	}

	/**
	 * Moves the cursor to pos, or to where a cursor listener sends it.
	 */
	void
	moveCursor(int pos) {
		JCTextCursorEvent e = new JCTextCursorEvent(this, cursor, clamp(pos));
		for (int i = 0; i < cursor_listeners.size(); i++)
			((JCTextCursorListener)cursor_listeners.elementAt(i)).textCursorMoveBegin(e);
		cursor = clamp(e.next);
		repaint();
		for (int i = 0; i < cursor_listeners.size(); i++)
			((JCTextCursorListener)cursor_listeners.elementAt(i)).textCursorMoveEnd(e);
	}

	protected void
	processKeyEvent(KeyEvent e) {
		char c = e.getKeyChar();
		if (e.getID() == KeyEvent.KEY_TYPED) {
			if ((c >= ' ' && c != 127) || (c == '\n' && multi_line))
				edit(cursor, overstrike && cursor < text.length() ? cursor + 1 : cursor,
					String.valueOf(c));
		}
		else if (e.getID() == KeyEvent.KEY_PRESSED) {
			switch (e.getKeyCode()) {
			case KeyEvent.VK_BACK_SPACE:
				if (cursor > 0)
					edit(cursor - 1, cursor, "");
				break;
			case KeyEvent.VK_DELETE:
				if (cursor < text.length())
					edit(cursor, cursor + 1, "");
				break;
			case KeyEvent.VK_LEFT:	moveCursor(cursor - 1); break;
			case KeyEvent.VK_RIGHT:	moveCursor(cursor + 1); break;
			case KeyEvent.VK_HOME:	moveCursor(0); break;
			case KeyEvent.VK_END:	moveCursor(text.length()); break;
			}
		}
		super.processKeyEvent(e);
	}

	protected void
	processMouseEvent(MouseEvent e) {
		if (e.getID() == MouseEvent.MOUSE_PRESSED) {
			requestFocus();
			moveCursor(positionAt(e.getX(), e.getY()));
		}
		super.processMouseEvent(e);
	}

	protected void
	processFocusEvent(FocusEvent e) {
		repaint();
		super.processFocusEvent(e);
	}

	/**
	 * The text as painted: each character becomes the echo character when one is set.
	 */
	String
	shown() {
		if (echo == 0)
			return text;
		char c[] = new char[text.length()];
		for (int i = 0; i < c.length; i++)
			c[i] = text.charAt(i) == '\n' ? '\n' : echo;
		return new String(c);
	}

	/**
	 * The end of the line that starts at start: its line break, or the end of s.
	 */
	static int
	lineEnd(String s, int start) {
		int end = s.indexOf('\n', start);
		return end < 0 ? s.length() : end;
	}

	/**
	 * The text position nearest to the point x, y.
	 */
	int
	positionAt(int x, int y) {
		FontMetrics fm = getFontMetrics(getFont());
		String s = shown();
		int start = 0;
		for (int row = (y - MARGIN) / fm.getHeight(); row > 0 && lineEnd(s, start) < s.length(); row--)
			start = lineEnd(s, start) + 1;
		int pos = start, end = lineEnd(s, start);
		while (pos < end && MARGIN + fm.stringWidth(s.substring(start, pos))
			+ fm.charWidth(s.charAt(pos)) / 2 < x)
			pos++;
		return pos;
	}

	public Dimension
	preferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		String s = shown();
		int width = columns * fm.charWidth('m'), lines = 0;
		for (int start = 0; start <= s.length(); start = lineEnd(s, start) + 1, lines++)
			width = Math.max(width, fm.stringWidth(s.substring(start, lineEnd(s, start))));
		return new Dimension(width + 2 * MARGIN, lines * fm.getHeight() + 2 * MARGIN);
	}

	public void
	paint(Graphics g) {
		Dimension d = size();
		FontMetrics fm = g.getFontMetrics();
		String s = shown();
		g.setColor(editable ? Color.white : getBackground());
		g.fillRect(0, 0, d.width, d.height);
		g.setColor(getForeground());
		for (int start = 0, y = MARGIN; start <= s.length();
			start = lineEnd(s, start) + 1, y += fm.getHeight()) {
			int end = lineEnd(s, start);
			g.drawString(s.substring(start, end), MARGIN, y + fm.getAscent());
			if (show_cursor && hasFocus() && cursor >= start && cursor <= end) {
				int x = MARGIN + fm.stringWidth(s.substring(start, cursor));
				g.drawLine(x, y, x, y + fm.getHeight() - 1);
			}
		}
		g.setColor(getBackground());
		g.draw3DRect(0, 0, d.width - 1, d.height - 1, false);
	}
}
