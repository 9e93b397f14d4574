/*
 * Checks whether an item can be placed at a tile of a board, recording each problem through
 * addWrapped. tryPlace rejects tiles outside the board. It then places the item on a deep copy and
 * requires an orthogonal neighbour with a valid tile id. Finally it records every piece in the
 * affected chunk whose area contains an open tile. A tile is open when its covering sector is
 * missing, blocked there or has non-zero flags, as looked up through the reachability loader.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PlacementValidator3 extends AbstractEntryList<Board>
{
  private static final Logger logger = Logger.getLogger(PlacementValidator3.class);
  private final AbstractEntityLoader reachability;
  public PlacementValidator3(Board map, AbstractEntityLoader reachability)
  {
    super(map);
    this.reachability = reachability;
  }

  public boolean tryPlace(short itemId, int tileX, int tileY)
  {
    if (!target.isInside(tileX, tileY))
    {
      reportPlacementError(itemId, tileX, tileY);
      return false;
    }

    // Working on a copy leaves the target board unchanged whatever the outcome.
    Board deepCopy = target.deepCopy();
    deepCopy.setItem(tileX, tileY, itemId);
    if (!hasAdjacentTile(deepCopy, tileX, tileY))
    {
      reportPlacementError(itemId, tileX, tileY);
      return false;
    }
    clearBlockedTiles(deepCopy, tileX, tileY);

    // Returns !hasErrors() after the checks.
    return !hasErrors();
  }

  private void reportPlacementError(short itemId, int tileX, int tileY)
  {
    ItemDefinition item = HavenWorldDefinitions.INSTANCE.getDefinition(itemId);
    this.addWrapped(new ToolContext(item, tileX, tileY));
  }

  private boolean hasAdjacentTile(Board board, int tileX, int tileY)
  {
    // Only the four orthogonal neighbours count; diagonals are not checked.
    return TileCatalog.isValid(board.getTileId(tileX - 1, tileY)) ||
    TileCatalog.isValid(board.getTileId(tileX + 1, tileY)) ||
    TileCatalog.isValid(board.getTileId(tileX, tileY - 1)) ||
    TileCatalog.isValid(board.getTileId(tileX, tileY + 1));
  }

  private void clearBlockedTiles(Board board, int tileX, int tileY)
  {
    short localTileX = (short)Board.toChunkX(tileX);
    short localTileY = (short)Board.toChunkY(tileY);

    Piece[] entities = board.getItemsInChunk(localTileX, localTileY);

    for (Piece entity : entities)
    {
      if (!isAreaFree(board, entity))
      {
        this.addWrapped(new BuildingWrapper(entity));
      }
    }
  }

  public boolean isAreaFree(Board map, Piece entity)
  {
    CellRect area = entity.getArea();

    int tileX = area.minX;
    int tileY = area.minY;
    int endTileX = area.maxX;
    int endTileY = area.maxY;

    // Max bounds are exclusive: an area with minX 0 and maxX 2 checks columns 0 and 1, and an
    // empty area counts as free.
    for (int currentTileY = tileY; currentTileY < endTileY; ++currentTileY)
    {
      for (int currentTileX = tileX; currentTileX < endTileX; ++currentTileX)
      {
        if (isTileOpen(map, currentTileX, currentTileY))
        {
          return false;
        }
      }
    }
    return true;
  }

  private boolean isTileOpen(Board map, int tileX, int tileY)
  {
    return isTileOpenIn(reachability, map, tileX, tileY);
  }

  static boolean isTileOpenIn(AbstractEntityLoader sectorRepo, Board map, int tileX, int tileY)
  {
    int gridX = TileCatalog.toGridX(tileX);
    int gridY = TileCatalog.toGridY(tileY);

    TileCatalog sector = sectorRepo.getById(map.getTileId(gridX, gridY));
    // Sectors span 9 tiles per axis here, so if tile 20 maps to grid 2, baseX is 18 and subX is 2.
    int baseX = gridX * 9;
    int baseY = gridY * 9;
    int subX = tileX - baseX;
    int subY = tileY - baseY;

    return (sector == null) || sector.isBlocked(subX, subY) || sector.getFlags(subX, subY) != 0;
  }
}
