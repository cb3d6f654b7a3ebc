/*
 * Computes the ceiling of a base-two logarithm; for 3 this is ceil(1.585) = 2.
 */
package Tests;

public class Logaritmos
{

		public static int getNumBitsToValue (int val)
		{
				double log = Math.log10 (val)/Math.log10 (2.0);
				return (int)Math.ceil (log);
		}
		public static void main (String args[])
		{
				int val = 3;
				System.out.println (val+" = "+getNumBitsToValue (val)+" BITS");
		}
}
