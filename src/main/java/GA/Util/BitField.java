package GA.Util;

import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

/*
 * classe BitField
 *
 * Descrição : manipula vetor de bits
 * 
 * 1) usa um vetor de bytes para armazernar os bits
 * 
 */


public class BitField implements Serializable  {
 
 /**
  * O número de bits do vetor.
  *
  */

 private int totalOfBits;

 /**
  * Array de bytes para armazenar o bit e inserir no file
  *
  */
  
 private byte arrayOfBits[];


 /**
  * Construtor 
  * Default de 0 bits.
  *
  */
    
 public BitField() {

  totalOfBits = 0;
  // One byte is allocated even for zero bits, so expandTo can grow up to 8 bits without
  // reallocating.
  arrayOfBits = new byte[1];

 }

 /**
  * Construtor // constroi uma cópia do vetor de bits
  * 
  * @param origen vetor de bits a ser copiado.
  */

 public BitField(BitField origen) {

  totalOfBits = origen.totalOfBits;
  // Only the bytes that cover totalOfBits are copied, so the copy's array can be shorter than the
  // source's.
  arrayOfBits = new byte[origen.getNumbytes(totalOfBits)];
  for(int i=0;i<getNumbytes(totalOfBits);i++){
   arrayOfBits[i]=origen.arrayOfBits[i];
  }
 }

 /**
  * Construtor // constroi o vetor com um determinado número de bits
  *
  * @param numberOfBits o número de bits
  */
 
 public BitField(int numberOfBits) {
  totalOfBits = numberOfBits;
  arrayOfBits = new byte[getNumbytes(totalOfBits)];
 }

 /**
  * Construtor com uma string binária
  * 1) o método não está sendo usado para converter uma string
  * binara em número
  * 2) o método está sendo usado para converter uma string
  * de bits em um vetor de bytes (BitField)
  *
  * @param bitString representação binária.
  */

 public BitField(String bitString){

  int i;
  char value;

  // Every character counts toward the length; characters other than '0' and '1' leave their bit at
  // 0.
  totalOfBits = bitString.length();
  arrayOfBits = new byte[getNumbytes(totalOfBits)];

  for(i=0;i<totalOfBits;i++){
   value = bitString.charAt(i);

   if( (value=='1') || (value=='0') ){
    setBit(i,value=='1');
   }
  }
 }

 /**
  * Método público de leitura o número de bits que está ocupando
  * no vetor de bits.
  *
  * @return o número de bits
  */

 public int getNumberOfBits(){
  return totalOfBits;
 }


 /**
  * Método privado: Verifica se um índice está dentro dos limites da matriz de bits
  * @param bit a posição do bit na matriz
  */
  
 private void checkBitIndexIsValid(int bit) {
  if (bit < 0 || bit >= (totalOfBits)) {
   throw new IllegalArgumentException("Index fora dos limites "+bit);
  }
 }

 /**
  * Inserir bit falso no vetor de bits 
  *  
  * @param bit posição do bit
  */
 
 public void setBitFalse(int bit){
  setBit(bit,false);
 }


 /**
  * Insere bit verdadeiro no vetor de bits 
  *
  * @param bit posição do bit
  */
 
 public void setBitTrue(int bit){
  setBit(bit,true);
 }


 /**
  * Setar para o valor 1 ou 0 no vetor de bits.
  *  
  * @param bit posição do bit.
  * @param value 1 ou 0.
  * @throws <code>IllegalArgumentException</code>
  * se bit for menor que zero (0)
  * or maior ou igual que getNumberOfBits().
  */

 public void setBit(int bit, boolean value) {

  checkBitIndexIsValid(bit);
  // Bits are packed little-end first inside each byte: bit i lives in byte i/8 at position i%8, so
  // bit 10 is bit 2 of byte 1.
  int which_byte = bit / 8;   //byte that stores the bit
  int which_bit  = bit % 8;  //which bit to change in byte
  long mask = (1 << which_bit);

  if (value)
   arrayOfBits[which_byte] = (byte)(arrayOfBits[which_byte] | mask);
  else
   arrayOfBits[which_byte] = (byte)(arrayOfBits[which_byte] & (~mask));
 }


 public void StoreBitField(BitField origen) {

  totalOfBits = origen.totalOfBits;
  arrayOfBits = new byte[origen.getNumbytes(totalOfBits)];

  for(int i=0;i<getNumbytes(totalOfBits);i++){
   arrayOfBits[i]=origen.arrayOfBits[i];
  }

 }


 /**
  * Armazena um valor em uma posição específica da matriz como um campo
  * @param value valor a ser armazenado
  * @param startbit posição do primeiro bit
  * @param numbits quantidade de bits do valor.
  */
  
 public void storeValue(int startbit, int numbits, long value) {
  // Stores value most significant bit first: the lowest bit of value goes to startbit+numbits-1.
  // Storing 6 in 3 bits at 0 gives "110".
  for (int bit=0; bit < numbits; bit++) {
   setBit( startbit + numbits - 1 - bit, ((value & (1L <<  bit)))!=0);
  }
 }

 /**
  * Preenche uma sequência de bits com o mesmo valor
  * Usa setBit precisa checkBitIndexIsValid(bit)
  * @param startbit posição do primeiro bit a ser preenchido
  * @param numbits quantidade de bits a preencher.
  * @param value valor atribuído aos bits
  */

 public void fillBits(int startbit, int numbits, boolean value) {

  for (int bit=0; bit < numbits; bit++) {
   setBit(startbit+bit, value);
  }
 }


 /**
  * Pega o valor armazenado na posição passada.
  * 
  * @param bit which bit/
  * @return o valor do bit
  * @throws <code>IllegalArgumentException</code>
  * se bit é menor que zero
  * ou maior ou igual  getNumberOfBits().
  */

 public boolean getBit(int bit) {

  checkBitIndexIsValid(bit);
  int which_byte  = bit / 8;   //byte that stores the bit
  int which_bit   = bit % 8;  //which bit to read in byte
  int mask        = (1 << which_bit);
  return ((arrayOfBits[which_byte] & mask) != 0);
 }


 /**
  * Inverte o valor do bit na posição informada.
  * @param position posição do bit
  */

 public void invertBit(int position)
  {
   if(getBit(position))
    setBit(position, false);
   else setBit(position,true);
  }


 /**
  * O método getValue()
  *
  * Retorna o número representado pelo vetor de bits 
  * 
  * 
  *
  * @return o valor.
  */

 public long getValue(){

  // Bit 0 is the least significant bit here, the opposite of getValue(int,int): "110" gives 3 here
  // but 6 from getValue(0,3).
  long result = 0;
  long one = 1;
  
  for (int bit=0;bit < (totalOfBits);bit++){
   if(getBit(bit)) {
    result |= (one << bit);
   }
  }

  return result;
 }
 
/**
 * Recupera um valor numérico da matriz de bits começando
 * por uma posição inicial
 *
 * @param startbit a posição inicial
 * @param numbits quantidade de dígitos do campo
 */

  public long getValue(int startbit, int numbits) {

  long result = 0;
  long one = 1;

  // Reads the field most significant bit first, matching storeValue; "111111" read as
  // getValue(0,4) gives 15.
  for (int bit=0; bit < numbits; bit++) {
   if (getBit(startbit+numbits-1-bit)) {
    result |= (one << bit);
   }
  }

  return result;
 }


 
 /**
  * Retorna uma cópia de BitField(clone)
  * UtilClass
  */
  
 public Object clone(){
  return new BitField(this);
 }

 /**
  * O método toString()
  *
  * Monta uma representação dos bits armazenados em String
  * 
  * @return string binária 
  */

 public String toString(){
  StringBuffer result = new StringBuffer(totalOfBits);
  for (int bit = 0; bit < totalOfBits; bit++) {
   result.append(getBit(bit) ? '1' : '0');
  }
  return result.toString();
 }


 /**
 * Transforma vetor de bits em notação hexa
  */

 public String toHexString(){

  StringBuffer result = new StringBuffer(totalOfBits);

  // Emits one hex digit per full group of four bits, read most significant first; the loop stops
  // before any partial group.
  for (int bit = 0; bit < (totalOfBits-3); bit+=4){
   result.append(Character.forDigit((int)getValue(bit,4),16));
  }

  // Leftover bits are shifted left to fill a whole digit. For "111111", "1111" gives 'f' and "11"
  // becomes 3<<2=12, 'c', so the result is "fc".
  int residue = totalOfBits%4;

  if(residue > 0){
   result.append(Character.forDigit((int)(getValue(totalOfBits-residue,residue))<<(4-residue),16));
  }

  return result.toString();
 }


 /**
  * Verifica se dois BitField do mesmo tipo são iguas
  * UtilClass
  */
 public boolean equals(Object obj) {

  if(obj instanceof BitField){
   BitField objField = (BitField)obj;

   if(totalOfBits != objField.totalOfBits)
    return false;

   // compare only the used bits; the byte arrays may differ in length
   for(int i=0; i < totalOfBits; i++){
    if(getBit(i)!=objField.getBit(i))
     return false;
   }

   return true;
  }
  else{
   return super.equals(obj);
  }
 }

 /**
  * Equal fields, same bits, give the same hash
  */
 public int hashCode() {
  return toString().hashCode();
 }


 public final BitField getSubBitField(int begin, int Size){

  BitField matriz = new BitField(Size);

  for(int CountBits=0;CountBits<Size;CountBits++){
   matriz.setBit(CountBits,this.getBit(begin+CountBits));
  }

  return matriz;
 }



 /**
  * Tenta expandir o número de bits armazenados na matriz
  * assim, todos os bits serão zerados na nova posição
  */
  
 protected void expandTo(int newSize) {

  // Capacity is the allocated byte count times 8, not totalOfBits. The array is reallocated only
  // when newSize exceeds it, and only the first totalOfBits bits are carried over.
  if (newSize > (arrayOfBits.length*8)) {
   // we need to expand this array, to hold more data
   BitField tmp = new BitField(newSize);
   int numBits= totalOfBits;
   for (int i=0; i < numBits; i++){
    tmp.setBit(i, this.getBit(i));
   }
   arrayOfBits = tmp.arrayOfBits;
  }

  // The bit count changes in both branches. Callers overwrite every newly added position
  // themselves.
  this.totalOfBits = newSize;
 }


 
 /**
  * Acrescenta os bits informados ao final do vetor de bits
  */

 public void appendBits(BitField bits) {
  // The old size is saved before expandTo raises totalOfBits, so the appended bits start right
  // after the old end.
  int oldSize = totalOfBits;
  expandTo(totalOfBits + bits.totalOfBits);
  for (int i=0; i < bits.totalOfBits; i++){
   setBit(i + oldSize, bits.getBit(i));
  }
 }

 /**
  * Insere um campo de bits a qualquer posição de uma matriz de bits existente.
  *
  * <pre>abc<b>qwer</b>def =&gt; insertBits(BitField("qwer"), 3);</pre>
  * 
  * @param bits origem dos bits
  * @param position posicao inicial do bit
  */

 public void insertBits(BitField bits, int position) {

  // increases the array in bits.getNumberOfBits() positions
  expandTo(totalOfBits + bits.totalOfBits);

  // it moves the bits starting at position
  // to the end of the expanded array

  for (int i=0; i < (totalOfBits - position - bits.totalOfBits); i++){
   // Bits are moved from the top down so that each source bit is read before the shift overwrites
   // it. The shift is bits.totalOfBits places to the right.
   setBit(totalOfBits-i-1, getBit(totalOfBits-bits.totalOfBits-i-1));
  }

  // it inserts the new bits
  for (int i=0; i<bits.totalOfBits; i++){
   setBit(i+position, bits.getBit(i));
  }
 }


 /**
  * Encontra a posição de um campo de bits e
  * informa a posição dentro dos bits.
  * Se não encontrar, retorna -1
  */

 // Busca os bits apartir da posição informada em startPosition
 // Se encontrar retorna a posição, senão retorna -1

 public int findBitsPosition(BitField bits, int startPosition){

  boolean find;

  // The last start tried is where the pattern just fits. An empty pattern matches at
  // startPosition.
  for (int i=startPosition; i <= (totalOfBits - bits.totalOfBits); i++){
   find = true;
   // it checks if the sequence bits exists in the
   // starting position i
   for (int j=0; j<bits.totalOfBits; j++){
    if (getBit(i+j) != bits.getBit(j)) {
     find = false;
     break;
    }
   }
   if (find) {
    return i;
   }
  }
  return -1;
 }

/**
sobrecarga de find
*/

 public int findBitsPosition(BitField bits){
  return findBitsPosition(bits,0); // start find at position = ZERO
 }


 public boolean hasBits(BitField bits, int startPos){
  return (findBitsPosition(bits,startPos) != -1);
 }


 public boolean hasBits(BitField bits){
  return (findBitsPosition(bits,0) != -1);
 }

 /**
  * fica com os bits antes da posição
  */

 private void headBits(int position) {
  // Only the count shrinks; the stored bytes are kept.
  totalOfBits = position;
 }

 /**
  * fica com os bits depois da posição
  */

 private void tailBits(int position) {
  int i;
  // Copying in ascending order is possible because every source index lies ahead of its
  // destination.
  for (i=0; i < totalOfBits - position; i++) {
   // it moves the bits to the left
   setBit(i, getBit(i + position));
  }
  totalOfBits-= position;
 }


 public void replaceBits(BitField oldBits, BitField newBits, int startPos) {

  int position = findBitsPosition(oldBits,startPos);

  if (position >= 0) {

   // The tail is cut from a clone before headBits truncates this field, so the bits after the
   // match still exist when they are appended.
   BitField tail = (BitField) clone();
   tail.tailBits(position + oldBits.getNumberOfBits());
   headBits(position);
   appendBits(newBits);
   appendBits(tail);
  }

 }


 public void replaceBits(BitField oldBits, BitField newBits) {
  replaceBits(oldBits,newBits,0);
 }

 public void deleteBits(BitField bits, int startPos) {
  // An empty field as the replacement removes the first match and closes the gap.
  BitField empty = new BitField("");
  replaceBits(bits, empty, startPos);
 }

 public void deleteBits(BitField bits) {
  BitField empty = new BitField("");
  replaceBits(bits, empty, 0);
 }


 /**
  * Bytes needed to hold numBites bits, rounded up: 50 bits need 7 bytes, 16 need 2, and 0 needs 0.
  */
 protected static int getNumbytes(int numBites){

  if( numBites%8 == 0)
   return (numBites/8);
  else
   return((numBites/8)+1);
 }


 public void Write(Writer file){

  try {
   // The text is also echoed to standard output. Any write failure is caught and only printed.
   System.out.println( toString());
   file.write(toString());
  } // try
  catch (Exception e) {
   System.out.println(" BITFIELD WRITE ERROR "+e.toString());
  }
 }


 public void Read(Reader file){

  // At most 100 bits are read.
  BitField tmp = new BitField(100);

  try {
   int index = 0;
   int ch;
   do {
    // Reading stops at the first character that is not 0 or 1, which is consumed but not stored.
    // It also stops when the reader reports it is not ready.
    ch = file.read();
    if (Character.digit( (char)ch, 10) == 1)
    {
     tmp.setBitTrue(index);
    }else{
     if(Character.digit((char)ch, 10) == 0)
     {
      tmp.setBitFalse(index);
     }else{
      break;
     }
    }
    index++;
   } while (file.ready() && (index < tmp.totalOfBits));

   // Only the index bits actually read are kept.
   StoreBitField(tmp.getSubBitField(0,index));

  } // try
  catch (Exception e) {
   System.out.println(" BITFIELD READ ERROR "+e.toString());
  }
 }


 /**
  * Método main.
  *
  * @param args argumentos da linha de comando.
  */

 public static void main(String[] args) {

  // constructor by default
  BitField b1 = new BitField();
  System.out.println("defeito b1 =\t "+b1.toString());

  // constructor inteiro
  BitField b2 = new BitField(50);
  System.out.println("inteiro b2 =\t "+b2.toString());

  // constructor String
  BitField b3 = new BitField("111111");
  System.out.println("string  b3 =\t "+b3.toString());

  // constructor copy
  BitField b4 = new BitField(b3);
  System.out.println("copia  b4 =\t "+b4.toString());

  System.out.println("VALOR :\t "+b4.getValue());

  System.out.println("HEX :\t "+b4.toHexString());

  for (int i = 0; i < b4.getNumberOfBits(); i += 3) {
   b4.setBit(i, false);
  }

  System.out.println("BITS  :\t "+b4.toString());
  System.out.println("VALOR :\t "+b4.getValue());

  System.out.println("1 byte : "+b4.getValue(0,4));
  System.out.println("2 byte : "+b4.getValue(4,2));

  System.out.println("HEX   :\t "+b4.toHexString());
 }
}
