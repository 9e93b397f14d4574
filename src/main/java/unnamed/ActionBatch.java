/*
 * Groups several ItemPlacementHandlers at one position and drives them as one edit. prepare and
 * commit forward to each handler in order. render draws the handlers and then redraws the mapped
 * cells around the position so that neighbouring tiles update. commit calls render itself once
 * every handler has committed.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ActionBatch extends ToolHandler<PartitionPosition> {
   private static final Logger LOG = Logger.getLogger(ActionBatch.class);
   private final ItemPlacementHandler[] actions;

   public ActionBatch(PartitionPosition position, ItemPlacementHandler... batches) {
      super(position);
      this.actions = batches;
   }

   @Override
   public BuildingEditKind buildResult() {
      // The result kind is ADD, whatever the handlers contain.
      return BuildingEditKind.ADD;
   }

   @Override
   public void prepare(EditableWorld worldData) {
      for (ItemPlacementHandler batch : this.actions) {
         batch.prepare(worldData);
      }

   }

   @Override
   public void render(Renderer context) {
      for (ItemPlacementHandler batch : this.actions) {
         // A handler is skipped only when both its owner tile and its item have a tile definition
         // whose X is 1; if either one is not special, it is drawn.
         if (!isSpecialTile(batch.getOwner().getTileId()) || !isSpecialTile(batch.getItemId())) {
            batch.render(context);
         }
      }

      Point2i position = this.getPosition();
      placeNeighbours(context, position.getX(), position.getY());
      context.refresh();
   }

   private static boolean isSpecialTile(int tileId) {
      return TileCatalog.getTileDef(tileId).getX() == 1;
   }

   // Re-renders every mapped cell of the 4x4 block starting one cell up-left of the given cell.
   private static void placeNeighbours(Renderer context, int centerCellX, int centerCellY) {
      EditableWorld worldData = context.getWorkingHavenWorld();
      // The grid is built once and reused for all 16 lookups instead of being rebuilt per cell.
      short[][] collisionGrid = worldData.buildCollisionGrid();
      int endingColumn = centerCellX + 1;
      int endingRow = centerCellY + 1;

      // For the cell (5,5), the rows and columns run from 4 to 7.
      for(int row = centerCellY - 1; row <= endingRow + 1; ++row) {
         for(int column = centerCellX - 1; column <= endingColumn + 1; ++column) {
            short mappedValue = worldData.getMappedValue(collisionGrid, column, row);
            // A mapped value of 0 marks an empty cell, which is not drawn.
            if (mappedValue != 0) {
               // A temporary handler with a null first context argument and the cell coordinates
               // redraws the mapped item without belonging to this batch.
               ItemPlacementHandler neighbourBatch = new ItemPlacementHandler(new ToolContext(null, column, row), mappedValue);
               neighbourBatch.render(context);
            }
         }
      }

   }

   @Override
   public void commit(Renderer context) {
      for (ItemPlacementHandler batch : this.actions) {
         batch.commit(context);
      }

      // All commits and a refresh happen before render, so the redraw works from the state the
      // commits left.
      context.refresh();
      this.render(context);
   }

   @Override
   public void update(Renderer context) {
   }
}
