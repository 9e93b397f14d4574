/*
 * Collects placement errors on a board: one per piece in the target cell and one per non-zero
 * value among (x,y), (x+1,y), (x,y+1) and (x+1,y+1); validatePlacement returns true when no errors
 * are recorded.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PlacementValidator2 extends BaseValidator<Board> {
   private static final Logger logger = Logger.getLogger(PlacementValidator2.class);

   public PlacementValidator2(Board grid) {
      super(grid);
   }

   public boolean validatePlacement(int worldX, int worldY) {
      short cellX = Board.toCellX(worldX);
      short cellY = Board.toCellY(worldY);

      for (Piece occupant : this.grid.getPieces(cellX, cellY)) {
         this.addError(new BuildingWrapper(occupant));
      }

      this.addCellEffects(worldX, worldY);
      this.addCellEffects(worldX + 1, worldY);
      this.addCellEffects(worldX, worldY + 1);
      this.addCellEffects(worldX + 1, worldY + 1);
      return !this.hasErrors();
   }

   private void addCellEffects(int cellX, int cellY) {
      short itemId = this.grid.getValue(cellX, cellY);
      // A value of 0 counts as empty; any other value is looked up as an item type id.
      if (itemId != 0) {
         ItemType itemType = HavenWorldDefinitions.itemTypes.getById(itemId);
         this.addError(new ToolContext(itemType, cellX, cellY));
      }
   }
}
