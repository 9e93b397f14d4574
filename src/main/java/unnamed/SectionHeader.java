package unnamed;

/**
 * The header of StateReader3's eighth section: its type and subtype (one byte each).
 */
public class SectionHeader {
    /**
     * Public, mutable fields: the section reader fills them in directly, one byte each.
     */
    public byte type;
    public byte subType;
}
