package GA.Problem;

public class Queens_20 extends Queens
{

  public Queens_20( )
  {
    // Board of 20; this changes the shared size for every Queens.
    super( 20 );
  }
}
