/*
 * Single-knapsack individual: one binary gene has one bit per item, and a set bit puts that item
 * in the sack. The item table and the capacity are static, so every instance shares them. Fitness
 * adds height times value for each chosen item, takes off a penalty when total height exceeds
 * capacity, and clamps the result at zero.
 */
package GA.Problem;

import GA.Genes.GeneBinary;
import GA.Problem.Utils.SackItem;

/**
 * A feasible implementation of the choose of Itens at a Sack
 */

public class C_Knapsack extends AbstractIndividual {
    private static SackItem[] item;
    private static int DIM_ITEMS = 0;
    private static double MAX_HEIGHT = 0;

    /**
     * Filled as a side effect of Fitness; it reads 0 until Fitness has run.
     */
    private double totalHeight = 0;

    public C_Knapsack() {
        this(50);
    }

    public C_Knapsack(int dim) {
        // The table is rebuilt only when the size differs, so building an instance of another size
        // replaces the items used by existing instances too.
        if (DIM_ITEMS != dim) {
            insertRandom(dim);
        }
        addGene(new GeneBinary(DIM_ITEMS));
    }

    @Override
    public double Fitness() {
        double value = 0;
        GeneBinary gene = (GeneBinary) getGene(0);

        totalHeight = 0;
        for (int i = 0; i < DIM_ITEMS; i++) {
            if (gene.getBit(i)) {
                totalHeight += item[i].height;
                value += item[i].height * item[i].value;
            }
        }

        double excess = totalHeight - MAX_HEIGHT;
        double penalty = 0;
        if (excess > 0) {
            // For example, value 100 at height 80 against capacity 50 gives penalty 62.5, leaving
            // 37.5; the heavier the overload, the less is taken off.
            penalty = value * (MAX_HEIGHT / totalHeight);
        }
        value -= penalty;

        if (value > 0)
            return value;
        else
            return 0;
    }

    public boolean getBit(int index) {
        return ((GeneBinary) getGene(0)).getBit(index);
    }

    public void insertRandom(int dim) {
        DIM_ITEMS = dim;
        double total = 0;
        item = new SackItem[DIM_ITEMS];
        for (int i = 0; i < DIM_ITEMS; i++) {
            item[i] = new SackItem();
            total += item[i].height;
        }
        // Capacity is half the summed heights of all items, so choosing every item always
        // overloads the sack.
        MAX_HEIGHT = total * 0.5;
    }

    public void setItem(int index, double height, double value) {
        item[index].height = height;
        item[index].value = value;
    }

    public double getHeightItem(int index) {
        return item[index].height;
    }

    public double getValueItem(int index) {
        return item[index].value;
    }

    public int getDIM_ITEMS() {
        return DIM_ITEMS;
    }

    public void setDIM_ITEMS(int DIM_ITEMS) {
        C_Knapsack.DIM_ITEMS = DIM_ITEMS;
    }

    public double getMaxHeight() {
        return MAX_HEIGHT;
    }

    public double getTotalHeight() {
        return totalHeight;
    }

    public void setMaxHeight(double MAX) {
        MAX_HEIGHT = MAX;
    }
}
