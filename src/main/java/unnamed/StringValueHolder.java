/*
 * Mutable holder for one string, null until setValue is called.
 */
package unnamed;

public class StringValueHolder {
   private String value;

   public final void setValue(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
