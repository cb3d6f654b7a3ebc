package GA.Problem;

public class Queens_50 extends Queens
{

  public Queens_50( )
  {
    // Board of 50; this changes the shared size for every Queens.
    super( 50 );
  }
}
