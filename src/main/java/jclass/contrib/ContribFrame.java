/*
 * Makes a Frame in which an added component is centred in a BorderLayout. When shown, it gives
 * focus to the first enabled, showing leaf component. Closing goes through close, which hides the
 * frame and, while exit is true, disposes it and ends the program. The examples' main methods
 * depend on this to terminate.
 */
package jclass.contrib;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Scrollbar;

public
class ContribFrame extends Frame {
	
	//-----------------------------------------------------------------------
	//	Members
	//-----------------------------------------------------------------------

	boolean					exit = true;

	
	//-----------------------------------------------------------------------
	//	Member access methods
	//-----------------------------------------------------------------------

	public boolean getExitOnClose() { return exit; }
	/**
	 * With false, closing only hides the frame and the program keeps running.
	 */
	public void setExitOnClose(boolean exit) { this.exit = exit; } 

	//------------------------------------------------------------------------
	//	Constructors
	//------------------------------------------------------------------------

	public
	ContribFrame() {
		super();
	}

	public
	ContribFrame(String title) {
		super(title);
	}
        /**
         * Registering under "Center" lets a single added component, such as an example applet,
         * fill the frame.
         */
        public Component add(Component comp) {
            Component added = super.add(comp);
            if (getLayout() instanceof BorderLayout) {
                getLayout().addLayoutComponent("Center", comp);
            }
            return added;
        }
	/**
	 * A scrollbar is never a focus target. A container qualifies when any descendant does, and any
	 * other component qualifies only when it is showing and enabled.
	 */
	private static boolean 
	isTraversable(Component comp)
	{
	if (comp instanceof Scrollbar)
	    return false;

	if (comp instanceof Container) {
	    Component children[] = ((Container)comp).getComponents();
	    for (int i = 0; i < children.length; i++) {
		if (isTraversable(children[i]))
		    return true;
		}
	    return false;
	}

	if (!comp.isShowing() || !comp.isEnabled())
	    return false;

	return true;
    }

    public Component 
    getFirstChild()
    {
	return getFirstChild(this);
    }

    /**
     * Searches depth first and returns only leaf components. A hidden container yields null for
     * its whole subtree.
     */
    private static Component 
    getFirstChild(Container parent)
    {
	if (parent.isVisible() == false)
	    return null;

	Component children[] = parent.getComponents();

	for (int i = 0; i < children.length; i++) {
	    Component child;
	    if (children[i] instanceof Container) {
                child = getFirstChild((Container)children[i]);
		if (child != null)
		    return child;
	    } else if (isTraversable(children[i])) {
		return children[i];
	    }
	}

	return null;
    }

    public synchronized void show() {
        super.show();

	// Runs after super.show, since components must be showing to be chosen.
	Component child = getFirstChild(this);

	if (child != null)
	    child.requestFocus();
    }

	//------------------------------------------------------------------------
	//	close
	//
	//	Hide, dispose, and exit if indicated.
	//------------------------------------------------------------------------

	public void
	close(Event evt)
	{
		// System.exit ends the whole program, not just this window, so setExitOnClose(false) is
		// needed when other windows must keep running.
		hide();
		if(exit)
		{
			dispose();
			System.exit(0);
		}
	}

	
	//------------------------------------------------------------------------
	//	handleEvent
	//
	//	Close on WINDOW_DESTROY.
	//------------------------------------------------------------------------

  public boolean
  handleEvent(Event evt)
  {
    // The event is consumed here, so the superclass never sees WINDOW_DESTROY.
    if(evt.id == Event.WINDOW_DESTROY)
    {
      close(evt);
      return true;
    }
    else
    {
      return super.handleEvent(evt);
    }
  }
}
