/*
 * Non-instantiable holder of two fixed codes: primary 3, secondary 1.
 */
package unnamed;

public class StateCodes {
    
    private StateCodes() {}
  
    public static int getPrimaryCode() {
        return 3;
    }
    
    public static int getSecondaryCode() {
      return 1;
    }
}
