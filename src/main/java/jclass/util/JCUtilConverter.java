package jclass.util;

import java.awt.Color;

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
}
