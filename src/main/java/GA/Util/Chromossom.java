package GA.Util;

import GA.Genes.AbstractGene;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.Random;
import java.util.Vector;

/**
 * The genome: an ordered list of genes. Seen as one string of bits, the genes' alels follow each
 * other in gene order.
 */
public class Chromossom implements Serializable
{
	/**
	 * One generator for every genome, so mutate and fillRandom on all genomes draw from one
	 * sequence.
	 */
	private static Random random = new Random();

	private Vector genes = new Vector();

	public Chromossom()
	{
	}

	/**
	 * Copy of the other genome, with its own clones of the genes.
	 */
	public Chromossom(Chromossom other)
	{
		for (int index = 0; index < other.getNumGenes(); index++)
		{
			// Clones, not the same genes, so mutating the copy leaves the other genome's bits as
			// they were.
			addGene((AbstractGene) other.getGene(index).clone());
		}
	}

	public void addGene(AbstractGene gene)
	{
		genes.add(gene);
	}

	public void addGeneAt(int index, AbstractGene gene)
	{
		genes.add(index, gene);
	}

	public AbstractGene getGene(int index)
	{
		return (AbstractGene) genes.get(index);
	}

	public int getNumGenes()
	{
		return genes.size();
	}

	public void replaceGene(int index, AbstractGene gene)
	{
		genes.set(index, gene);
	}

	/**
	 * Removes the first gene equal to the given one.
	 */
	public void removeGene(AbstractGene gene)
	{
		genes.remove(gene);
	}

	public AbstractGene removeGeneAt(int index)
	{
		return (AbstractGene) genes.remove(index);
	}

	public double getValue(int index)
	{
		return getGene(index).getValue();
	}

	/**
	 * A new field with the bits of all genes in order; changing it leaves the genome as it is.
	 */
	public BitField getBinString()
	{
		BitField bits = new BitField();
		for (int index = 0; index < getNumGenes(); index++)
		{
			// Gene order is bit order; setBinString splits the field back in the same order, so
			// the two must agree.
			bits.appendBits(getGene(index).getAlels());
		}
		return bits;
	}

	/**
	 * Splits the bits back into the genes by their sizes; each gene is replaced by a clone that
	 * holds its part, so a gene shared with another genome is left as it was.
	 */
	public void setBinString(BitField bits)
	{
		int start = 0;
		for (int index = 0; index < getNumGenes(); index++)
		{
			AbstractGene gene = (AbstractGene) getGene(index).clone();
			// Each gene takes the next getNumAlels bits; e.g. genes of 3 and 2 bits split "10111"
			// into "101" and "11".
			gene.getAlels().StoreBitField(bits.getSubBitField(start, gene.getNumAlels()));
			start += gene.getNumAlels();
			replaceGene(index, gene);
		}
	}

	/**
	 * Flips each bit with the probability p.
	 */
	public void mutate(double p)
	{
		// The flips are made on a copy of all the bits and written back at once, so every gene
		// gets a fresh clone.
		BitField bits = getBinString();
		for (int index = 0; index < bits.getNumberOfBits(); index++)
		{
			// With p = 0 no bit flips and with p = 1 every bit does; e.g. "10111" becomes "01000".
			if (random.nextDouble() < p) bits.invertBit(index);
		}
		setBinString(bits);
	}

	/**
	 * Gives every gene random bits.
	 */
	public void fillRandom()
	{
		BitField bits = getBinString();
		for (int index = 0; index < bits.getNumberOfBits(); index++)
		{
			// Only the bit values change; the number of genes and their sizes stay as they were.
			bits.setBit(index, random.nextBoolean());
		}
		setBinString(bits);
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof Chromossom)
			return genes.equals(((Chromossom) obj).genes);
		return super.equals(obj);
	}

	public String toString()
	{
		StringBuffer str = new StringBuffer();
		for (int index = 0; index < getNumGenes(); index++)
		{
			if (index > 0) str.append(" ");
			str.append(getGene(index).toString());
		}
		return str.toString();
	}

	/**
	 * The bits of all genes on one line, without its end; Read takes that line back.
	 */
	public void Write(Writer file)
	{
		getBinString().Write(file);
	}

	public void Read(BufferedReader file) throws IOException
	{
		// Reads only bits: the genome must already hold its genes, whose sizes tell how the line
		// is split.
		setBinString(new BitField(file.readLine()));
	}
}
