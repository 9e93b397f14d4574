package unnamed;

/**
 * Hears a mobile entering a cell of its path, with the cell's altitude.
 */
public interface MobileCellListener {
    /**
     * One call for each cell entered; x and y name that cell.
     */
    void onCellEntered(Mobile mobile, int x, int y, short altitude);
}
