package unnamed;

/**
 * How elements under the cursor are found: in draw order, nearest first.
 */
public enum PickingMode {
    /**
     * The only mode.
     */
    Z_ORDER_DIRECT;
}
