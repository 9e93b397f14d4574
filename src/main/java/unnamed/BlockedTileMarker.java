/*
 * Marks a given cell blocked by storing TileState.BLOCKED in the shared map under its x,y key, and
 * always returns true.
 */
package unnamed;

class BlockedTileMarker implements Acceptor<Cell3>
{
    final TileStateMap map;

    BlockedTileMarker(TileStateMap map)
    {
        this.map = map;
    }

    @Override
    public boolean markBlocked(Cell3 cell)
    {
        CellPosition p = cell.getPosition();
        map.tileStates.put(TileStateMap.toKey(p.getX(), p.getY()), TileState.BLOCKED);
        return true;
    }
}
