/*
 * Value key made of a long index and a short kind. It always reports short code 1 and gives no
 * descriptor.
 */
package unnamed;

/**
 * Key made of an index and a kind; two keys are equal when both match.
 */
public class FixedKey extends Event6 {

    private final long index;
    private final short kind;

    public FixedKey(final long index, final short keyShort) {
        this.index = index;
        this.kind = keyShort;
    }

    @Override
    public short getShortCode() {
        return 1;
    }

    @Override
    public LuaTable getDescriptor() {
        return null;
    }

    @Override
    public int hashCode() {
        // The hash uses the product of the two fields, so (3, 2) and (6, 1) both hash as 6. equals
        // still tells them apart.
        return new Long(this.index * this.kind).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FixedKey) {
            FixedKey key = (FixedKey) obj;
            return (this.index == key.index && this.kind == key.kind);
        }
        return false;
    }
}
