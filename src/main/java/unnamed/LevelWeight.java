/*
 * Level and weight pair filled by read, which takes an int and then a double from the reader.
 */
package unnamed;

public class LevelWeight {
   protected int level;
   protected double weight;

   public int getLevel() {
      return this.level;
   }

   public double getWeight() {
      return this.weight;
   }

   public void read(BinaryReader reader) {
      this.level = reader.getInt();
      this.weight = reader.getDouble();
   }
}
