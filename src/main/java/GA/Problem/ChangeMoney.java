/*
 * Change-making individual: four integer genes count coins worth 1, 5, 20 and 50. Fitness is the
 * target minus the distance from it, so an exact sum scores the full target and any sum further
 * off than the target scores zero.
 */
package GA.Problem;

import GA.Genes.GeneInteger;

public class ChangeMoney extends AbstractIndividual {
    /**
     * Static, so the target is shared by every instance.
     */
    static int moneyToChange = 500;
    /** Creates a new instance). */
    public ChangeMoney() {
        addGene(new GeneInteger(0L,63L,0L)); //1 bit value
        addGene(new GeneInteger(0L,31L,0L)); //5 bit value
        addGene(new GeneInteger(0L,15L,0L)); //20 bit value
        addGene(new GeneInteger(0L,7L,0L)); //50 bit value
    }

    @Override
    public double Fitness() {
        int coin1 = (int)genome.getValue(0);
        int coin5 = (int)genome.getValue(1);
        int coin20 = (int)genome.getValue(2);
        int coin50 = (int)genome.getValue(3);
        int moneyInCoins = (coin1) + 5*coin5 + 20*coin20 + 50*coin50;
        // For example, ten coins of 50 make 500 and score 500, while 480 scores 480.
        double dif = Math.abs(moneyToChange - moneyInCoins);
        if (dif > moneyToChange)
            return 0;
        else
            return moneyToChange - dif;
    }
}
