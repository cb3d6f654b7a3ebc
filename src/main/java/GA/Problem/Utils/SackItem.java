/*
 * Item with a height and a value; the default constructor draws each as an integer from 1 to 9.
 */
package GA.Problem.Utils;

public class SackItem {
	public double height;//Altura
	public double value;//Valor	
	
	public SackItem () {
		height = (int)(Math.random()*9+1);
		value = (int)(Math.random()*9+1);
	}
	public SackItem (double height,double value) {
		this.height = height;
		this.value = value;
	}
}
