package GA.Problem;

public class Queens_100 extends Queens
{

  public Queens_100( )
  {
    // Board of 100; this changes the shared size for every Queens.
    super( 100 );
  }
}
