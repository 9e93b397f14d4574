/*
 * Sets up the default state object: all three flags false and both texts empty.
 */
package unnamed;

final class DefaultFlagsState extends SingletonBase {
   private static final long serialVersionUID = 1L;

   DefaultFlagsState() {
      this.setPrimaryFlag(false);
      this.setSecondaryFlag(false);
      this.setTertiaryFlag(false);
      this.setPrimaryText("");
      this.setSecondaryText("");
   }

   // Deserialization always yields the shared default instance
   private Object readResolve() {
      return SingletonBase.DEFAULT;
   }
}
