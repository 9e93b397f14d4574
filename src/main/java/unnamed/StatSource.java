package unnamed;

/**
 * Gives the amount a stat is moved by ({@link StatIncrementListener}).
 */
public interface StatSource {

   /**
    * The amount a stat is moved by.
    */
   int getValue();
}
