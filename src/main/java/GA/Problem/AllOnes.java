/*
 * Individual with one 8-bit binary gene whose fitness is that gene's value. main writes a new
 * individual to "allones.obj" with Java serialization, reads it back into a second object and
 * prints both, so the two printed lines can be compared.
 */
package GA.Problem;

import GA.Genes.GeneBinary;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AllOnes extends AbstractIndividual implements Serializable {
    
    /** Creates a new instance). */
    public AllOnes() {
        addGene(new GeneBinary(8));
    }

    @Override
    public double Fitness() {
        return (genome.getValue(0));
    }
    
    public static void main(String[] args){
        AllOnes i1 = new AllOnes();

        try{
            FileOutputStream outStream = new FileOutputStream("allones.obj");
            ObjectOutputStream objStream = new ObjectOutputStream( outStream );
            objStream.writeObject( i1 );
            objStream.close();
            System.out.println(i1);

        }catch(IOException ex){
            ex.printStackTrace();
        }

        try{
            FileInputStream inStream = new FileInputStream("allones.obj");
            ObjectInputStream objStream = new ObjectInputStream( inStream );
            // The cast holds because the stream has just been written with an AllOnes object.
            AllOnes i2 = (AllOnes)objStream.readObject();

            objStream.close();

            System.out.println(i2);

        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
