package GA.Problem;

public class Queens_20 extends Queens
{

  public Queens_20( )
  {
    // Board of 20; boards of other sizes keep their own.
    super( 20 );
  }
}
