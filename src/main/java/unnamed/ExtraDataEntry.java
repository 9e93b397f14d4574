package unnamed;

/**
 * One entry of a double's extra data as its raw record keeps it: a type and its value.
 */
public class ExtraDataEntry {
    /**
     * Public fields, set directly with no check.
     */
    public byte type;
    public int value;
}
