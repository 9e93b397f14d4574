/*
 * Abstract base for a grid cell with nine partitions. posX and posY are a cell position counted in
 * units of width and height. The partitions form a 3x3 grid indexed from TOP_LEFT (0) to
 * BOTTOM_RIGHT (8). setPartitions must be called before getPartition or setPartition, because the
 * array starts null.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class ItemStyle<PartitionType extends ItemStyle> {
   public static final int PARTITION_COUNT = 9;
   public static final int TOP_LEFT = 0;
   public static final int TOP = 1;
   public static final int TOP_RIGHT = 2;
   public static final int LEFT = 3;
   public static final int CENTER = 4;
   public static final int RIGHT = 5;
   public static final int BOTTOM_LEFT = 6;
   public static final int BOTTOM = 7;
   public static final int BOTTOM_RIGHT = 8;
   protected int posX;
   protected int posY;
   protected int width;
   protected int height;
   private PartitionType[] partitions;
   private List<PartitionType> partitionList;

   public ItemStyle() {
   }

   public int getX() {
      return this.posX;
   }

   public int getY() {
      return this.posY;
   }

   public int getWidth() {
      return this.width;
   }

   public int getHeight() {
      return this.height;
   }

   public List<PartitionType> getPartitionList() {
      return this.partitionList;
   }

   public PartitionType[] getPartitions() {
      return this.partitions;
   }

   public void setPartitions(@NotNull PartitionType[] horizontalPartitions) {
      // This length check is an assert, so it runs only when the JVM has assertions enabled.
      assert horizontalPartitions.length == 9;

      this.partitions = horizontalPartitions;
      // Arrays.asList gives a fixed-size list backed by the same array, so later setPartition
      // writes show up in getPartitionList.
      this.partitionList = Arrays.asList(horizontalPartitions);
   }

   public PartitionType getPartition(int index) {
      // An index outside 0..8 returns null instead of throwing.
      return index >= 0 && index <= 8 ? this.partitions[index] : null;
   }

   public void setPartition(int index, PartitionType partition) {
      // An index outside 0..8 is silently ignored.
      if (index >= 0 && index <= 8) {
         this.partitions[index] = partition;
      }

   }

   public boolean containsPoint(int x, int y) {
      // The position is scaled by the size. For example, posY=2 and height=10 give rows 20 up to
      // but not including 30. x is checked the same way with posX and width.
      boolean contains = y >= this.posY * this.height && y < this.posY * this.height + this.height;
      contains &= x >= this.posX * this.width && x < this.posX * this.width + this.width;
      return contains;
   }

   public void setBounds(int posX, int posY, int width, int height) {
      this.posX = posX;
      this.posY = posY;
      this.width = width;
      this.height = height;
   }
}
