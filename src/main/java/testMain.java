/**
 * Prints a fixed message and exits, using no other class.
 */
public class testMain {
    public static void main(String[] argc) {
        System.out.println("GOOD news");
    }
}
