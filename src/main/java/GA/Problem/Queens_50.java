package GA.Problem;

public class Queens_50 extends Queens
{

  public Queens_50( )
  {
    // Board of 50; boards of other sizes keep their own.
    super( 50 );
  }
}
