package GA.Util;

import Tests.Logaritmos;

import java.util.Locale;

/**
 * Static helpers of the library: objects made from class names, and text of a fixed width for the
 * statistics table and the axis labels.
 */
public class Utils
{
	/**
	 * Makes an instance with the class's no-argument constructor.
	 * @return the new object, or null when the class cannot be found or made
	 */
	public static Object makeObject(String className)
	{
		try
		{
			// The class must have a no-argument constructor the caller can reach; otherwise this
			// ends in the catch.
			return Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception | LinkageError e)
		{
			System.out.println(" ERROR : Utils.makeObject(" + className + ") " + e);
			return null;
		}
	}

	/**
	 * Makes a new, empty instance of the object's class; nothing of the object is copied.
	 */
	public static Object makeObject(Object o)
	{
		// Only the class name is used, so the new object is built with the no-argument
		// constructor.
		return makeObject(getClassName(o));
	}

	public static String getClassName(Object o)
	{
		return o.getClass().getName();
	}

	/**
	 * The text padded with blanks on the right, or cut, to exactly size characters.
	 */
	public static String SetStringSize(String str, int size)
	{
		if (str.length() > size) return str.substring(0, size);
		return String.format("%-" + size + "s", str);
	}

	/**
	 * The value aligned to the right in size characters.
	 */
	public static String IntegerToString(int value, int size)
	{
		return String.format("%" + size + "d", value);
	}

	/**
	 * The value aligned to the right in size characters: the sign and the integer digits come
	 * first, the decimals fill the rest; e.g. 0.25 in 6 gives "0.2500".
	 */
	public static String DoubleToString(double value, int size)
	{
		// Digits before the point plus one for a minus sign; e.g. -12.5 counts 3, so in 8
		// characters it prints "-12.5000".
		int integerSize = String.valueOf((long) Math.abs(value)).length() + (value < 0 ? 1 : 0);
		// One character goes to the point. When the integer part fills size, decimals is 0 and the
		// text can be wider than size, since the width is only a minimum.
		int decimals = Math.max(0, size - integerSize - 1);
		// Locale.US always prints a dot as the decimal point, so Double.parseDouble can read the
		// column back.
		return String.format(Locale.US, "%" + size + "." + decimals + "f", value);
	}

	/**
	 * Bits needed to hold val different values.
	 */
	public static int getNumBitsToValue(long val)
	{
		return Logaritmos.getNumBitsToValue((int) val);
	}
}
