package GA.Problem;

public class Queens_100 extends Queens
{

  public Queens_100( )
  {
    // Board of 100; boards of other sizes keep their own.
    super( 100 );
  }
}
