package GA.Decimate;

/**No Decimation Technology
Nothing happen to population

*/

public class NoDecimation extends AbstractDecimation
{

/**
Decimate - Execute the action of decimate populaton
do nothing*/

public void Execute()
	{
	}

		


/**
A string description about this Technologie*/
public String toString()
	{
	// Execute leaves every count of copies as it was, so the population size never changes here.
	StringBuffer str=new StringBuffer();
	str.append("No Decimation\n");
	str.append("this method do nothing\n");
	return str.toString();
	}

}
