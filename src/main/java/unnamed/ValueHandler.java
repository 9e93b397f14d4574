package unnamed;

/**
 * Tells whether a cell of a CellIndex list belongs to an id (the cells that removal takes away).
 */
interface ValueHandler {
    /**
     * The cell arrives as an Object, so a handler checks or casts it itself.
     */
    boolean matches(long id, Object cell);
}
