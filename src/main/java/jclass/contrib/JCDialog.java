/*
 * Builds a dialog-like Frame with an outlined drawing area above a row holding OK, an optional
 * Apply, and Cancel. A button press is offered first to the callback set by setButtonCB and then
 * to the dialog's own buttonCB. If neither returns true, the dialog hides. show sizes the window
 * to its preferred size and centres it over the Frame that encloses parent.
 */
package jclass.contrib;

import java.awt.Button;
import java.awt.Component;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

public
class JCDialog extends Frame implements JCDialogCB {

//-----------------------------------------------------------------------
//	Members
//-----------------------------------------------------------------------

	public Button okButton;
	public Button applyButton;
	public Button cancelButton;
	public JCOutlinePanel drawArea;
	public JCOutlinePanel buttonArea;
	
	/**
	 * Consulted before this dialog's own buttonCB. A true result keeps the dialog open.
	 */
	private JCDialogCB _cb;

	/**
	 * Used only to find the enclosing Frame for centring and for getParentFrame.
	 */
	private Component parent;

//-----------------------------------------------------------------------
//	Constructors
//-----------------------------------------------------------------------

	public 
	JCDialog(
	  Component parent,
	  String title
	)
	{
		super(title);
		init(parent, title, false);
	}
  
	public 
	JCDialog(
	  Component parent,
	  String title,
	  boolean have_apply
	)
	{
		super(title);
		init(parent, title, have_apply);
	}

	/**
	 * Walks up the parent chain and returns the first Frame, comp itself if it is one, or null if
	 * there is none.
	 */
	private static Frame 
	getFrame(Component comp)
	{
		Component parent = comp, prev = comp;
		while(prev != null && !(prev instanceof Frame))
		{
			prev = parent;
			if (parent != null)
				parent = parent.getParent();
		}
		return (Frame)prev;
	}

	/**
	 * GridBagLayout.setConstraints copies the constraints, so one object can be changed and reused
	 * for both areas.
	 */
	private void 
	init(Component parent, String title, boolean have_apply)
	{
		this.parent = parent;

		GridBagLayout	gbl;
		GridBagConstraints	gbc;

		gbl = new GridBagLayout();
		gbc = new GridBagConstraints();

		setLayout(gbl);

		// The outline panel has no layout manager, so anything put in drawArea must be placed by
		// the caller.
		drawArea = new JCOutlinePanel();
		
		add(drawArea);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		gbl.setConstraints(drawArea, gbc);

		buttonArea = new JCOutlinePanel();
		buttonArea.setLayout(new FlowLayout());

		add(buttonArea);
		
		okButton = new Button("OK");
		buttonArea.add(okButton);
		
		if (have_apply) {
		    applyButton = new Button("Apply");
		    buttonArea.add(applyButton);
		}
		
		cancelButton = new Button("Cancel");
		buttonArea.add(cancelButton);
		
		// Row 0 takes all extra height, while the button row keeps its preferred height and
		// stretches only in width.
		gbc.gridy = 1;
		gbc.weighty = 0.0;
		
		gbl.setConstraints(buttonArea, gbc);
	}

	public Frame getParentFrame() 
	{
	  return getFrame(parent);
	}

	public synchronized void
	show()
	{
		// The peer must exist before pack and insets can give real sizes.
		if(!isDisplayable()) addNotify();

		pack();
		
		resize(
			preferredSize().width + insets().left + insets().right,
			preferredSize().height + insets().top + insets().bottom
		);

		Component frame = getFrame(parent);
		if(frame != null)
		{
		    // Centres over the parent frame. For example, a frame at x=100 and width 600 with a
		    // 200-wide dialog gives x=100+200=300. A dialog wider than the frame starts at the
		    // frame's middle, x=400, and negative positions are clamped to 0.
		    Rectangle	r1 = frame.bounds(), r2 = bounds();
		    int		x, y;

		    x = r1.x;
		    y = r1.y;
		    if(r2.width > r1.width)
		    	x += r1.width / 2;
		    else
		    	x += (r1.width - r2.width) / 2;

		    if(r2.height > r1.height)
		    	y += r1.height / 2;
		    else
		    	y += (r1.height - r2.height) / 2;

		    if(x < 0) x = 0;
		    if(y < 0) y = 0;

		    move(x, y);
		}
		else
		{
			// With no enclosing frame, the dialog is placed at half its preferred size from the
			// screen corner.
			move(
				preferredSize().width / 2,
				preferredSize().height / 2
			);
		}

		super.show();
	}
	
    //-----------------------------------------------------------------------
    //	setButtonCB
    //
    //	Set button callback override.
    //
    //	Input:	cb -
    //			Callback override.
    //
    //	Output:	None.
    //-----------------------------------------------------------------------
	
    public void
    setButtonCB(JCDialogCB cb)
    {
    	// Setting this dialog as its own callback is ignored, which keeps buttonCB from running
    	// twice per press.
    	if(cb != this)
    		_cb = cb;
    }

	//------------------------------------------------------------------------
	//	clear/buttonCB
	//
	//	Callback functions.
	//
	//	buttonCB is called whenever a button is pushed.  It is passed
	//	a reference to the button that was pushed.  Return true to not
	//	dismiss the dialog box.  Return false to dismiss the dialog box.
	//------------------------------------------------------------------------

	public void clear() {}
	/**
	 * Returning false lets every press close the dialog. An override can return true to keep it
	 * open.
	 */
	public boolean buttonCB(JCDialog dlg, Button button) { return false; }

  public boolean
  handleEvent(Event evt)
  {
    // The close box hides the frame without disposing it.
    if(evt.id == Event.WINDOW_DESTROY)
    {
      hide();
      return true;
    }
    else if(evt.id == Event.KEY_PRESS && evt.key == '\n')
    {
      // Enter is turned into an OK press, so it goes through the same callback path as a click.
      if(okButton != null)
        okButton.postEvent(
          new Event(okButton, Event.ACTION_EVENT, null)
        );
    }
    else if (evt.id == Event.ACTION_EVENT && evt.target instanceof Button)
    {
      // The external callback is asked first, and either callback can stop the hide.
      if (_cb != null && _cb.buttonCB(this, (Button) evt.target))
        return true;
      if (buttonCB(this, (Button) evt.target))
        return true;
      hide();
      return true;
    }

    return super.handleEvent(evt);
  }
}
