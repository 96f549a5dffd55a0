package jclass.contrib;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuContainer;
import java.awt.MenuItem;

/**
 * A class to allow for more dynamic menu management.
 */
public
class JCMenu {
	
	//-----------------------------------------------------------------------
	//	Methods
	//-----------------------------------------------------------------------

	//-----------------------------------------------------------------------
	//	create
	//
	//	Create a menu and populate it from a list of labels.  Special
	//	label prefixes cause separators and submenus to be added.
	//
	//	Input:	mc -
	//			An object implementing the menu container
	//			interface.  A Menu is filled directly; a new
	//			menu is added to a MenuBar.
	//
	//		labels -
	//			An array of labels of menu items.  The first
	//			label is the label of the overall menu.  The
	//			remaining labels are for the menu items.
	//			Zero length labels indicate separators.  Labels
	//			of the form "_subMenuLabel" indicate submenus.
	//
	//	Returns:	the menu, or null if there are no labels.
	//-----------------------------------------------------------------------
	
	public static Menu
	create(MenuContainer mc, String labels[])
	{
		if(labels == null || labels.length <= 0)
			return null;

		String s;
		Menu menu = null;
		// When mc is a Menu, items go straight into it and labels[0] is ignored.
		if (mc instanceof Menu) {
			menu = (Menu)mc;
		} else {
			menu = new Menu(labels[0]);
		}
		
		// Submenus are created empty; fill them later through findSubMenu. Null entries are
		// skipped.
		for(int i=1; i<labels.length; i++)
		{
			if ((s = labels[i]) == null)
				continue;
			if(s.length() <= 0)
				menu.addSeparator();
			else if(s.charAt(0) == '_')
				menu.add(new Menu(s.substring(1)));
			else
				menu.add(new MenuItem(s));
		}
		// Only a MenuBar gets the new menu attached. For any other container the caller must add
		// the returned menu.
		if (mc instanceof MenuBar) {
			((MenuBar)mc).add(menu);
		}
		return menu;
	}
	
	//------------------------------------------------------------------------
	//	findSubMenu
	//
	//	Find a submenu and return a reference to it.
	//
	//	Input:	menu -
	//			menu to search.
	//
	//		label -
	//			label of submenu.
	//
	//	Returns:	the submenu, or null if none matches.
	//------------------------------------------------------------------------
	public static Menu
	findSubMenu(Menu menu, String label)
	{
		Menu subMenu = null;

		// Searches direct children only. The first submenu with an exactly equal label wins.
		for (int i=0; i<menu.countItems(); i++)
		{
			if (!(menu.getItem(i) instanceof Menu))
				continue;

			subMenu = (Menu) menu.getItem(i);

			if (subMenu.getLabel().equals(label))
				return subMenu;
		}

		return null;
	}
}
