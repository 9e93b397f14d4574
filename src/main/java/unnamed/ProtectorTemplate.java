/*
 * Mutable holder for an id, a cell position, a list of buff entries and an int array. The second
 * set of accessors, such as setPosition, getBuffs and getSpellIds, only delegate to the first.
 */
package unnamed;

import java.util.ArrayList;

public class ProtectorTemplate {
   private int id;
   /**
    * This field is final and setTile updates it in place, so getTileData returns the same
    * CellPosition every time and callers see later changes.
    */
   private final CellPosition tileData = new CellPosition();
   private final ArrayList<BuffEntry> layers = new ArrayList<>();
   private int[] indices;

   public ProtectorTemplate(int id) {
      this.id = id;
   }

   public int getId() {
      return this.id;
   }

   public void setTile(int x, int y, short z) {
      this.tileData.set(x, y, z);
   }

   public CellPosition getTileData() {
      return this.tileData;
   }

   public void addLayer(BuffEntry layer) {
      this.layers.add(layer);
   }

   /**
    * Returns the live list and not a copy, so changes a caller makes change this template.
    */
   public ArrayList<BuffEntry> getLayers() {
      return this.layers;
   }

   public int[] getIndices() {
      return this.indices;
   }

   /**
    * Stores the array reference as given, which may be null. getIndices returns null until this
    * has been called.
    */
   public void setIndices(int[] indices) {
      this.indices = indices;
   }

   /** Same as setTile. */
   public void setPosition(int x, int y, short z) {
      this.setTile(x, y, z);
   }

   /** Same as getTileData. */
   public CellPosition getPosition() {
      return this.getTileData();
   }

   /** Same as addLayer. */
   public void addBuff(BuffEntry buff) {
      this.addLayer(buff);
   }

   /** Same as getLayers. */
   public ArrayList<BuffEntry> getBuffs() {
      return this.getLayers();
   }

   /** Same as getIndices. */
   public int[] getSpellIds() {
      return this.getIndices();
   }

   /** Same as setIndices. */
   public void setSpellIds(int[] spellIds) {
      this.setIndices(spellIds);
   }
}
