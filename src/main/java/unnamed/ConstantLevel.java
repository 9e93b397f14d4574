/*
 * Reports a fixed level range of 1 to 1 with the length passed to the constructor, zero weight, no
 * flags and no criteria.
 */
package unnamed;

public class ConstantLevel implements LevelProvider {

   private int length;

   public ConstantLevel(int length) {
      this.length = length;
   }

   @Override
   public CastCriteria getCriteria() {
      // Always null, so callers get no criteria object from this provider.
      return null;
   }

   @Override
   public int getLength() {
      return this.length;
   }

   @Override
   public short getMinLevel() {
      return (short)1;
   }

   @Override
   public short getMaxLevel() {
      return (short)1;
   }

   @Override
   public double getWeight() {
      return 0.0D;
   }

   @Override
   public int getFlags() {
      return 0;
   }
}
