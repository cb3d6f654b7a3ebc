/*
 * Holds a genetic algorithm population as a Vector of AbstractIndividual objects and lets callers
 * build, edit, evaluate, sort, print and store it as text. Most adders store an object made by
 * Utils.makeObject and filled from the argument by copy or clone. SetPopulation, appendPopulation
 * and the replace methods store the given references instead. Bad indexes or missing elements in
 * the remove and replace methods are printed to standard output rather than thrown. Write emits
 * the class name, the count and each individual, which is the order Read expects back.
 */
package GA.Util;

import GA.Problem.AbstractIndividual;
import GA.Problem.AllOnes;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.Writer;
import java.util.Collections;
import java.util.Vector;

public class SimplesPopulation extends Vector implements Serializable
{
	/**
	 * Requested size, set by CreatePopulation, Read or the sized constructor; it is reported by
	 * toString but is not kept equal to size().
	 */
	protected int dimensionOfPopulation;

	public SimplesPopulation ()
	{
		dimensionOfPopulation = 0;
	}
	/**
	 * Sets the Vector's initial capacity to dim and records dim as the requested size; the
	 * population itself still starts empty.
	 */
	public SimplesPopulation (int dim)
	{
		super (dim);
		dimensionOfPopulation = dim;
	}
    public int DimensionOfPopulation ()
    {
    	return dimensionOfPopulation;
    }
    /**
     * After this call both populations hold the same individual objects, because the references
     * from pop are added without copying.
     */
    public void SetPopulation (SimplesPopulation pop)
    {
	   clear ();
	   addAll(pop);
    }
    /**
     * The template is refilled at random on each pass and addIndividual stores a copy, so one
     * template serves every slot and keeps its last fill. A size of zero or less leaves the
     * population empty, and trimToSize then drops spare capacity.
     */
    public void CreatePopulation (int size, AbstractIndividual template)
    {
		dimensionOfPopulation = size;
	   	clear ();

	   	while (size ()<size)
	   	{
			 template.fillRandom ();
			 addIndividual(template);
	   	}
	   trimToSize();
    }
   public boolean isEmpty ()
   {
   	return size () == 0;
   }
   public int getNumIndividuals ()
   {
   	return size ();
   }
   public AbstractIndividual getIndividual (int index)
   {
   		return (AbstractIndividual) elementAt (index);
   }
   public int indexOfIndividual (AbstractIndividual ind)
   {
   		return indexOf (ind);
   }
   public void addIndividual (AbstractIndividual newInd)
   {
		// Stores an object made by Utils.makeObject and filled by copy, not newInd itself;
		// CreatePopulation relies on this to reuse one template.
		AbstractIndividual ind = (AbstractIndividual)Utils.makeObject(newInd);
		ind.copy(newInd);
		addElement (ind);
   }
   public void addIndividual (AbstractIndividual newInd, int numCopys)
   {
	   	// Adds numCopys separate entries; a count of zero or less adds nothing.
	   	for (int i=0; i<numCopys; i++)
		{
			addIndividual (newInd);
		}
   }
   public AbstractIndividual removeIndividual (int index)
   {
	   // An out-of-range index prints an error and returns null instead of throwing.
	   if (index>=0 && index<size ()) return (AbstractIndividual) remove (index);
	   else
	   {
			System.out.println (" ERROR : Population.removeIndividual(int index) : index invalid "+index);
	   }
	   return null;
   }
   public void removeIndividual (AbstractIndividual ind)
   {
		// indexOf and remove use equals, so the first equal element is removed, which need not be
		// the same object as ind.
		if (indexOf (ind)<0)
		{
			System.out.println (" ERROR : Population.removeIndividual(AbstractIndividual ind):\n element not foud "+ind.toString ());
		}
		else remove (ind);
   }
   public void replaceIndividual (int index, AbstractIndividual ind)
   {
		if (index>=0 && index<size ())
		{
			 // Stores ind itself without copying; an invalid index only prints an error.
			 setElementAt (ind, index);
		}
		else
		{
			System.out.println (" ERROR : Population.replaceIndividual(int index, AbstractIndividual ind) : index invalid "+index);
		}
   }
   public void replaceIndividual (AbstractIndividual oldI, AbstractIndividual newI)
   {
		int index = indexOf (oldI);

		if (index<0)
		{
			System.out.println (" ERROR : Population.replaceIndividual(AbstractIndividual oldI, AbstractIndividual newI) "+oldI.toString ()+"not found");
		}
		else replaceIndividual (index, newI);
   }
   public void appendIndividual (AbstractIndividual newInd)
   {
			// Works like addIndividual, but the stored object is filled with clone instead of
			// copy; Read calls this once per record.
			AbstractIndividual ind = (AbstractIndividual)Utils.makeObject(newInd);
			ind.clone(newInd);
			newInd.setNumCopys (1);
			addElement (ind);
   }

   public AbstractIndividual getGenotype (int index)
   {
   		return (AbstractIndividual) elementAt (index);
   }

   public double getFitnessGenotype (int index)
   {
   		return ((AbstractIndividual) elementAt (index)).getFitness ();
   }
   public void setFitnessGenotype (int index, double value)
   {
   		((AbstractIndividual) elementAt (index)).setFitness(value);
   }
   public AbstractIndividual removeGenotype (int index)
   {
	   // Same bounds rule as removeIndividual: an invalid index prints an error and returns null.
	   if (index>=0 && index<size ()) return (AbstractIndividual) remove (index);
	   else System.out.println (" ERROR : Population.removeGenotype(int index) : index invalid "+index);
	   return null;
   }
   public void removeGenotype (AbstractIndividual ind)
   {
		int index = indexOf (ind);
		if (index>=0) removeGenotype (index);
        else System.out.println ("ERROR : Population.removeGenotype(AbstractIndividual ind) "+ind.toString ());
   }
   public void addGenotype (AbstractIndividual newInd)
   {
		AbstractIndividual ind = (AbstractIndividual)Utils.makeObject(newInd);
		ind.clone(newInd);
		newInd.setNumCopys (newInd.getNumCopys());
		addElement (ind);
   }
   public int getNumGenotypes ()
   {
   	   return size ();
   }
    public void appendPopulation (SimplesPopulation pop)
	{
		// Appends pop's references without copying, unlike addIndividual.
		addAll(pop);
	}
   public void addRandom (AbstractIndividual template)
   {
	   // Randomises the object from Utils.makeObject and stores it directly with a copy count of
	   // one.
	   AbstractIndividual newInd = (AbstractIndividual) Utils.makeObject (template);
	   newInd.fillRandom ();
	   newInd.setNumCopys (1);
	   add(newInd);
   }
   public AbstractIndividual removeLast ()
   {
	   // On an empty population this method and removeIndividual(-1) each print an error, and null
	   // is returned.
	   if (isEmpty ())
       {
        System.out.println (" ERROR : Population.removeLast() - population is empty");
       }
	   return removeIndividual (size()-1);
   }
   public void Evaluate ()
   {
   	   for (int index=0; index<size (); index++)
   	   {
		  AbstractIndividual ind = (AbstractIndividual)elementAt (index);
		  ind.Evaluate();
       }
   }
   public void Evaluate (int index)
   {
   		((AbstractIndividual)elementAt (index)).Evaluate();
   }
   public void Sort ()
   {
	    // Uses the elements' natural ordering, so each element must be Comparable, otherwise
	    // Collections.sort throws ClassCastException.
	    Collections.sort (this);
   }
   public void Write (Writer file)
   {
	   try
	   {
	   		// On an empty population get(0) throws; the catch prints an error line and nothing is
	   		// written.
	   		AbstractIndividual ind = (AbstractIndividual) get (0);
		   	file.write (ind.getClass ().getName ()+"\n");
			file.write (""+size ()+"\n");
			for (int i=0; i<size (); i++)
			{
				((AbstractIndividual)elementAt (i)).Write (file);
            }
        }
		catch (Exception e)
		{
			System.out.println ("\n\nPopulation WRITE ERROR "+e.toString ());
		}
    }
    public void Read (BufferedReader file)
    {
	   try
	   {
			// Appends to the current contents without clearing them. The class name from the first
			// line picks the object built by Utils.makeObject, and that object is reused to read
			// every record. A non-numeric count line or any other exception stops reading with a
			// printed error and keeps the records already added.
			String className = file.readLine ();
			String strPop = file.readLine ();
			int numInd = Integer.parseInt (strPop);
			dimensionOfPopulation = numInd;
			AbstractIndividual ind = (AbstractIndividual)Utils.makeObject (className);
			for (int index=0; index<numInd; index++)
			{
                ind.Read (file);
                appendIndividual (ind);
            }
		}
		catch (Exception e)
		{
            System.out.println ("\n\nPopulation READ ERROR "+e.toString ());
		}
    }
   public String toString ()
   {
	  // Printing sorts the population in place as a side effect.
	  Sort ();
	  StringBuffer result = new StringBuffer ();

	  result.append ("#Dimension : "+dimensionOfPopulation);
	  result.append ("\t#Individuals : "+getNumIndividuals ());
	  result.append ("\t#Genotypes : "+getNumGenotypes ());
  	  // The count comes from the static AbstractIndividual.NUM_EVALUATIONS, so it is shared by all
  	  // populations.
  	  result.append ("\t#Evaluations : "+getEVALUATIONS ()+"\n");

	  for (int i=0; i<size(); i++)
	  {
	  		result.append (elementAt (i));
            result.append ("\n");
	  }
	  return result.toString ();
   }
   public void resetEVALUATIONS ()
   {
	   	// Resets the static counter, which affects every population, not only this one.
	   	AbstractIndividual.NUM_EVALUATIONS = 0;
   }
   public int getEVALUATIONS ()
   {
	   	return AbstractIndividual.NUM_EVALUATIONS;
   }
   public static void main (String args[])
   {
	   // Builds, evaluates and prints ten random AllOnes individuals, then tries to replace them
	   // with a population deserialized from pop.obj. If that fails, the stack trace is printed
	   // and the first population is printed again.
	   SimplesPopulation pop = new SimplesPopulation ();
	   pop.CreatePopulation (10, new AllOnes ());
	   pop.Evaluate ();
	   System.out.println (pop.toString ());
       try
       {
		   FileInputStream inStream = new FileInputStream("pop.obj");
		   ObjectInputStream objStream = new ObjectInputStream(inStream);
		   pop = (SimplesPopulation)objStream.readObject ();
		   objStream.close ();
	   }
	   catch (Exception ex)
	   {
			ex.printStackTrace();
	   }
	   System.out.println (pop);
   }
}
