package jclass.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.net.URI;
import java.net.URL;

/**
 * Converts the strings that the demos write or let the user type.
 */
public
class JCUtilConverter {

	static String names[] = {
		"Black", "Blue", "Cyan", "DarkGray", "Gray", "Green", "LightGray", "LightBlue",
		"Magenta", "Orange", "Pink", "Red", "White", "Yellow"
	};
	static Color colors[] = {
		Color.black, Color.blue, Color.cyan, Color.darkGray, Color.gray, Color.green,
		Color.lightGray, new Color(173, 216, 230), Color.magenta, Color.orange, Color.pink,
		Color.red, Color.white, Color.yellow
	};

	/**
	 * "#RRGGBB", "r-g-b" with each part 0..255, or a colour name in any case; null for anything
	 * else.
	 */
	public static Color
	toColor(String s) {
		try {
			if (s.startsWith("#"))
				return s.length() == 7 ? new Color(Integer.parseInt(s.substring(1), 16)) : null;
			String parts[] = s.split("-", -1);
			if (parts.length == 3)
				return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
					Integer.parseInt(parts[2]));
		}
		catch (IllegalArgumentException e) {
			// not a number, or a part out of range
			return null;
		}
		for (int i = 0; i < names.length; i++)
			if (names[i].equalsIgnoreCase(s))
				return colors[i];
		return null;
	}

	/**
	 * The image named relative to the package of comp's class, loaded from the class path, fully
	 * loaded so that its size is known; null when there is no such file.
	 */
	public static Image
	toImage(Component comp, String name) {
		String path = comp.getClass().getName().replace('.', '/');
		path = path.substring(0, path.lastIndexOf('/') + 1) + name;
		URL url = comp.getClass().getResource("/" + URI.create(path).normalize().getPath());
		if (url == null)
			return null;
		Image image = comp.getToolkit().getImage(url);
		MediaTracker tracker = new MediaTracker(comp);
		tracker.addImage(image, 0);
		try {
			tracker.waitForID(0);
		}
		catch (InterruptedException e) {
		}
		return image;
	}
}
