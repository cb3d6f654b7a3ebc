package GA.Genes;

import GA.Util.BitField;

import java.io.Serializable;

/**Base of every gene

A gene is a field of bits (the alels); each subclass tells in getValue what the bits mean.

*/

public abstract class AbstractGene implements Serializable
{

/**the bits of the gene*/
protected BitField alels;

/**
 Gene with num alels, all 0

 @param num number of alels (bits)
 */
public AbstractGene(int num)
	{
	// Starts with num alels, all 0; the count is fixed here and getNumAlels reads it from the
	// field.
	alels = new BitField(num);
	}

/**
 Gene holding a copy of the bits, so two genes never share them

 @param bits alels to be copied
 */
public AbstractGene(BitField bits)
	{
	alels = new BitField(bits);
	}

public BitField getAlels()
	{
	// Returns the gene's own field, not a copy, so storing into it changes the gene;
	// Chromossom.setBinString writes the bits this way.
	return alels;
	}

public int getNumAlels()
	{
	return alels.getNumberOfBits();
	}

public abstract double getValue();

public abstract Object clone();

/**
 Two genes are equal when their bits are equal
 */
public boolean equals(Object obj)
	{
	// Only the bits are compared, so genes of different subclasses with the same bits are equal.
	if (obj instanceof AbstractGene)
		return alels.equals(((AbstractGene) obj).alels);
	return super.equals(obj);
	}
}
