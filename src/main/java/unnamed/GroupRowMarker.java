package unnamed;

/**
 * Marks, in the walkability grid of the game settings, the cells of each row of a group: the key is
 * the row (y) and the value its cells.
 */
final class GroupRowMarker implements IdIndex.Visitor<short[]> {
    private final GameSettings settings;

    GroupRowMarker(final GameSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean visit(final short row, final short[] cells) {
        this.settings.markCells(row, cells, true);
        return true;
    }
}
