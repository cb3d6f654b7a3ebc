/*
 * Multiple-knapsack individual: one integer gene per item holds the index of the sack it goes to.
 * The item table and sack capacities are static and shared by every instance, while each instance
 * keeps its own sack heights. Fitness adds the penalised, zero-clamped score of each sack.
 */
package GA.Problem;

import GA.Genes.GeneInteger;
import GA.Problem.Utils.SackItem;

/**
 * A good integer representation feasible implementation of the choose and distribution of Itens at Sacks
 */

public class C_MKnapsack extends AbstractIndividual {
    private static int DIM_ITEMS = 0;
    private static int DIM_SACKS = 0;
    private static SackItem[] item;
    private static double[] sackMax;
    /**
     * Per-instance load of each sack, written by sackFitness; it holds zeros until sackFitness has
     * run for that sack.
     */
    private double[] sackHeight;

    public C_MKnapsack() {
        this(100,3);
    }

    public C_MKnapsack(int dimItems, int dimSacks) {
        sackHeight = new double[dimSacks];
        // The shared tables are rebuilt only when either dimension differs, which also changes
        // them for instances built earlier.
        if (DIM_ITEMS != dimItems || DIM_SACKS != dimSacks) {
            insertRandom(dimItems,dimSacks);
        }
        for (int i=0; i<DIM_ITEMS; i++){
            addGene(new GeneInteger(0L,DIM_SACKS));
        }
    }

    @Override
    public double Fitness() {
        double total = 0;
        for (int i=0; i<DIM_SACKS; i++){
            total += sackFitness(i);
        }
        return total;
    }

    public double sackFitness(int sackIndex) {
        double value = 0;
        GeneInteger gene;

        sackHeight[sackIndex] = 0;
        for (int i=0; i<DIM_ITEMS; i++) {
            gene = (GeneInteger) getGene(i);
            // Only items whose gene value equals this sack's index count, so a value matching no
            // index from 0 to DIM_SACKS-1 places the item in no sack.
            if ((int) gene.getValue() == sackIndex) {
                sackHeight[sackIndex] += item[i].height;
                value += item[i].height * item[i].value;
            }
        }

        double excess = sackHeight[sackIndex] - sackMax[sackIndex];
        double penalty = 0;
        if (excess > 0) {
            // Same rule as the single sack: value 100 at height 80 against capacity 50 loses 62.5.
            penalty = value * (sackMax[sackIndex] / sackHeight[sackIndex]);
        }
        value -= penalty;

        if (value > 0)
            return value;
        else
            return 0;
    }

    public void insertRandom(int dimItems, int dimSacks) {
        DIM_ITEMS = dimItems;
        DIM_SACKS = dimSacks;
        item = new SackItem[DIM_ITEMS];
        sackMax = new double[DIM_SACKS];
        sackHeight = new double[DIM_SACKS];

        double total = 0;
        for (int i=0; i<DIM_ITEMS; i++) {
            item[i] = new SackItem();
            total += item[i].height;
        }
        // med equals twice the total height divided by the number of sacks; with total 300 and 3
        // sacks it is 200, so each capacity falls between 100 and 200.
        double med = total / (DIM_SACKS * 0.5);
        for (int i=0; i<DIM_SACKS; i++){
            sackMax[i] = med/2 + (Math.random() * (med/2));
        }
    }

    public int getNumSacks(){
        return DIM_SACKS;
    }

    public int getDIM_ITEMS() {
        return DIM_ITEMS;
    }

    public double getHeightItem(int index) {
        return item[index].height;
    }

    public double getValueItem(int index) {
        return item[index].value;
    }

    public double getSackHeight(int index) {
        return sackHeight[index];
    }

    public double getSackMax(int index) {
        return sackMax[index];
    }

}
