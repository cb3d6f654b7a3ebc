/*
 * Simulates a two-symbol state machine on a tape that grows in both directions and scores it by
 * the number of 1 cells left on the tape. A program comes either from random generation or from a
 * flat int array read four values per state, and both are stored in prog with 1-based next states
 * where 0 means halt. run starts at row 0 and calls executeStep until it returns a negative value,
 * which happens on a halt, on a STOP instruction or once the step cap is passed. run resets
 * nothing, so calling it again continues from the current tape, position and counters.
 */
package GA.Problem.Utils;

import java.util.Random;
import java.util.Vector;

public class Touring {

      /**
       * executeStep keeps executing while runs is at most 1000, so a machine that never halts
       * performs 1001 instructions.
       */
      private static final int MAX_RUNS=1000;

      private static final String S_ZERO="0";
      private static final String S_ONE="1";
      private static final String S_STOP="#";
      private static final String S_LEFT="L";
      private static final String S_RIGHT="R";

      /**
       * Instruction codes: 0 and 1 write that symbol, 2 and 3 move the head, and 4 halts; 0 and 1
       * also name the symbol read from the tape.
       */
      private static final int I_ZERO=0;
      private static final int I_ONE=1;
      private static final int I_RIGHT=2;
      private static final int I_LEFT=3;
      private static final int I_STOP=4;

      int N; // Quantidade de Estados
      /**
       * One row per state: [0] is the next state and [1] the instruction when reading 0, and [2]
       * and [3] are the same when reading 1.
       */
      int prog[][]; // Programa
      Vector tape; // Fita
      int position; // Posicao na Fita
      int runs=0; // Quantidade de Execucoes da Maquina
      int transitions=0; // Quantidade de escritas de 0 ou 1 na fita

      public Touring(int num)
      {
            setRandomMachine(num);
      }
      public Touring(int[] program)
      {
            setMachine(program);
      }
      public void setRandomMachine(int dim)
      {
            this.N=dim;
            initMachine(this.N);
            Random r = new Random();
            for (int i = 0; i < N; i++)
            {
                  // Random next states fall in 1..N and instructions in 0..3, so no row can halt
                  // yet.
                  this.prog[i][0] = (r.nextInt(this.N))+1;
                  this.prog[i][1] = r.nextInt(4);
                  this.prog[i][2] = (r.nextInt(this.N))+1;
                  this.prog[i][3] = r.nextInt(4);
            }
            // Because no row can halt yet, isStopable returns false here every time, and
            // insertStop then places one halt on a random state and branch.
            if (!isStopable()) insertStop();
      }
      public boolean isStopable()
      {
            for (int i = 0; i < this.N; i++)
            {
                  if((this.prog[i][0] == 0) || (this.prog[i][2] == 0))
                        return true;
            }
            return false;
      }
      public void insertStop()
      {
            Random r = new Random();
            int pos = r.nextInt(this.N);
            if(r.nextBoolean())
            {
                  this.prog[pos][0] = 0;
                  this.prog[pos][1] = I_STOP;
            }
            else
            {
                  this.prog[pos][2] = 0;
                  this.prog[pos][3] = I_STOP;
            }
      }
      public void setMachine(int[] program)
      {
            // Each state takes four ints, and entries left over beyond a multiple of four are
            // ignored.
            this.N=program.length/4;
            initMachine(this.N);
            for (int i=0; i<this.N; i++)
            {
                  int pos=i*4;
                  this.prog[i][0]=getNext(program[pos]);
                  this.prog[i][1]=getInstr(this.prog[i][0],program[pos+1]);
                  this.prog[i][2]=getNext(program[pos+2]);
                  this.prog[i][3]=getInstr(this.prog[i][2],program[pos+3]);
            }
            System.out.println("MACHINE"+this);
      }
      private int getNext(int val)
      {
            // Maps a 0-based state to its 1-based form and any value of N or more to halt; with
            // N=3, 2 becomes 3 and 5 becomes 0.
            if ( val >=N ) return 0;
            else return val+1;
      }
      private int getInstr(int next,int val)
      {
            // A halting branch always gets the STOP instruction, so executeStep ends on it.
            if (next == 0) return I_STOP;
            else return val;
      }

      private void initMachine(int dim)
      {
            this.N=dim;
            this.prog=new int[N][4];
            // The tape begins as a single 0 cell; N*N is only the initial capacity of the Vector.
            this.tape = new Vector(this.N*this.N);
            this.tape.add(S_ZERO);
      }
      public void run()
      {
            int next=0;
            do
            {
                  next=executeStep(next);
            }while(next>=0);
      }
      public int executeStep(int line)
      {
            int symbol = Integer.parseInt(((String) this.tape.get(
                this.position)));
            int instruction=0;
            int next=-1;
            if (symbol==I_STOP)
                  return -1;
            if (symbol == I_ZERO)
            {
                  instruction=this.prog[line][1];
                  next=this.prog[line][0];
            }
            else if (symbol == I_ONE)
            {
                  instruction=this.prog[line][3];
                  next=this.prog[line][2];
            }else {
        System.out.println("ERROR :"+symbol);
      }
            // The cap is checked before executeIntruction increments runs, so runs can reach 1001.
            if( instruction != I_STOP && (this.runs <= MAX_RUNS))
            {
                  executeIntruction(instruction);
                  // Converts the 1-based next state to a row index; a next state of 0 gives -1 and
                  // ends run.
                  return next-1;
            }
            return -1;
      }
    public void executeIntruction(int ins)
    {
        this.runs++;
        switch(ins){
            case I_ZERO:{this.tape.set(this.position,S_ZERO); this.transitions++;break;}
            case I_ONE:{this.tape.set(this.position,S_ONE); this.transitions++;break;}
            case I_RIGHT:{
                        this.position++;
                        if (this.position >= this.tape.size())
                              this.tape.add(S_ZERO);
                        break;}
            case I_LEFT:{
                        this.position--;
                        // Moving left off the start prepends a 0 cell and keeps the head at index
                        // 0, which shifts every existing cell one index to the right.
                        if (this.position < 0) {
                              this.position = 0;
                              this.tape.add(0,S_ZERO);
                        }
                        break;}
            // Any code other than 0 to 3 writes the # symbol at the head.
            default:{this.tape.set(this.position,S_STOP);}
        }
    }
      private int T()
      {
            // Returns 1 when the machine stopped before reaching MAX_RUNS runs, and 0 otherwise.
            if (this.runs<MAX_RUNS ) return 1;
            else return 0;
      }
      private int L()
      {
            return T();
      }
      private int O()
      {
            int total = 0;
            for (int i = 0; i<this.tape.size(); i++)
            {
                  String symbol = (String) this.tape.get(i);
                  if (symbol.equals(S_ONE)) total++;
            }
            return total;
      }
      private int P()
      {
            return this.runs;
      }
      private int TR()
      {
            return this.transitions;
      }
      public double fitness()
      {
            return O();
      }
       public int getN()
       {
            return this.N;
       }
    public String getTape()
    {
        return this.tape.toString();
    }
    public int getProgramNextRule(int symbol,int index)
    {
        // Symbol 0 reads column 0 and symbol 1 reads column 2; subtracting 1 gives a 0-based row,
        // or -1 for halt.
        return this.prog[ index ][ (symbol*2)  ] - 1;
    }
    public String getProgramInstruction(int symbol,int index)
    {
        return strI(this.prog[ index ][ symbol*2 + 1 ]);
    }
    public String strI( int val)
      {
            if (val == I_ZERO) return S_ZERO;
            if (val == I_ONE) return S_ONE;
            if (val == I_RIGHT) return S_RIGHT;
            if (val == I_LEFT) return S_LEFT;
            if (val == I_STOP) return S_STOP;
            else return "ERROR";
      }
      public String toString()
      {
            StringBuffer tmp= new StringBuffer(N+" Programa :\n");
            for (int i=0;i<N;i++){
             tmp.append("\n["+(i+1)+"] |"+this.prog[i][0]+" "+strI(this.prog[i][1])+" | "+this.prog[i][2]+" "+strI(this.prog[i][3])+"|");
            }
            tmp.append("\n T:"+T()+" L: "+L()+" O : "+O()+" TR :"+TR()+" P :"+P() );
            tmp.append("\nFitness:"+fitness()+" V");
            tmp.append("\nTAPE:");
            tmp.append(this.tape.toString());
            return tmp.toString();
      }

    public static void main(String[] args)
    {
        // Builds and runs 100 random six-state machines and prints only those that leave at least
        // one 1 on the tape.
        for(int i=0;i<100;i++){
        Touring m =new Touring(6);
        m.run();
        if (m.fitness()>0)  System.out.println("\nMT "+m);
        }
    }
}
