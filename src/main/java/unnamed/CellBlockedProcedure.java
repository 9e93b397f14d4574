/*
 * Scans cells and stops at the one matching the given x, y and type if that cell is blocked,
 * recording the hit in a flag that isCellBlocked reads afterwards.
 */
package unnamed;

class CellBlockedProcedure implements Acceptor<Cell3>
{
    private final int cellX;
    private final int cellY;
    private final short cellType;
    private boolean cellBlocked;

    CellBlockedProcedure(int cellX, int cellY, short cellType)
    {
        this.cellX = cellX;
        this.cellY = cellY;
        this.cellType = cellType;
    }

    @Override
    public boolean test(Cell3 a_Cell)
    {
        // if it's not the target cell, we don't care
        if (!(a_Cell.getX() == cellX && a_Cell.getY() == cellY && a_Cell.getType() == cellType))
        {
            return true;
        }

        if (!a_Cell.isBlocked())
        {
            return true;
        }

        // The flag is only ever set to true, so once a blocked match is seen it stays set for this
        // instance; returning false marks the match for the caller.
        cellBlocked = true;

        return false;
    }

    public boolean isCellBlocked()
    {
        return cellBlocked;
    }

    @Override
    public String toString() {
        return "CheckCellBlockedProcedure{" +
                "cellBlocked=" + cellBlocked +
                '}';
    }
}
