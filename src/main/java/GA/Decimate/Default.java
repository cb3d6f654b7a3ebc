package GA.Decimate;

/**Default Decimation used to selection population
This class defined to generate fast projects using default decimations

*/
public class Default extends AbstractDecimation
{

/**Decimation used to the definition of this class*/
AbstractDecimation dec=new Ceiling();

/**
Decimate - Execute the action of decimate populaton
Execute default decimation*/
public void Execute()
	{
	// The population is passed on at every call, so a later setPopulation on this object reaches
	// the wrapped Ceiling.
	dec.setPopulation(pop);
	dec.Execute();
	}
/**
A string description about this Technologie*/
public String toString()
	{
	// The description is the wrapped decimation's, so it always reads as Ceiling.
	return dec.toString();
	}
}
