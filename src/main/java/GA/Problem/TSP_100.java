/*
 * Tour over 100 cities, built by passing 100 to TSP.
 */
package GA.Problem;

public class TSP_100 extends TSP {
	public TSP_100 () {
		super(100);		
	}
}
