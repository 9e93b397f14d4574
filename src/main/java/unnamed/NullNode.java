package unnamed;

/**
 * The part of a web service's answer that holds nothing (StructNode.get gives it for a part that
 * is missing or empty): no parts, no value. Being shared, it keeps nothing put into it.
 */
public final class NullNode extends DataObject {
    /**
     * Shared by every empty part of every answer.
     */
    public static final NullNode INSTANCE = new NullNode();

    private NullNode() {
    }

    /**
     * Ignored: keeping a field would make it show in every other empty part.
     */
    @Override
    public void setField(final String name, final DataObject field) {
        // The shared null part stays empty.
    }

    @Override
    public void setValue(final Object value) {
        // The shared null part stays empty.
    }
}
