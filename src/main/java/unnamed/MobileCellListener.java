package unnamed;

/**
 * Hears a mobile entering a cell of its path, with the cell's altitude.
 */
public interface MobileCellListener {
    void onCellEntered(Event5 mobile, int x, int y, short altitude);
}
