/*
 * Tour over 20 cities, built by passing 20 to TSP.
 */
package GA.Problem;

public class TSP_20 extends TSP {
	public TSP_20 () {
		super(20);		
	}
}
