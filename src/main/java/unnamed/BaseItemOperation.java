package unnamed;

import java.nio.ByteBuffer;

/**
 * An inventory operation of an update, by its type byte: 0 adds an item, 1 removes it, 2 changes
 * its quantity. The subclasses name their members in two ways; each name here hands on to the
 * other, so the one a subclass overrides answers for both.
 */
public abstract class BaseItemOperation {
    public static final byte ADD = 0;
    public static final byte REMOVE = 1;
    public static final byte UPDATE = 2;

    /**
     * An empty operation of the type, for read to fill in.
     */
    public static BaseItemOperation fromType(final byte type) {
        switch (type) {
            case ADD:
                return new AddItemOperation();
            case REMOVE:
                return new EmptySerializer();
            case UPDATE:
                return new SpecialItem();
            default:
                // Any byte other than 0, 1 or 2 throws instead of giving an operation.
                throw new IllegalArgumentException("Type d'opération d'inventaire inconnu : " + type);
        }
    }

    public static BaseItemOperation fromId(final byte type) {
        return fromType(type);
    }

    public static BaseItemOperation create(final byte type) {
        return fromType(type);
    }

    public byte getType() {
        // getType and getTypeId call each other, so a subclass overrides one of them or the call
        // never returns.
        return getTypeId();
    }

    public byte getTypeId() {
        return getType();
    }

    public byte getOperationType() {
        return getType();
    }

    public void write(final ByteArrayBuilder writer) {
        writeTo(writer);
    }

    public void writeTo(final ByteArrayBuilder writer) {
        // The same holds for write and writeTo, and for read and readFrom: a subclass overrides
        // one of each pair.
        write(writer);
    }

    public void read(final ByteBuffer buffer) {
        readFrom(buffer);
    }

    public void readFrom(final ByteBuffer buffer) {
        read(buffer);
    }

    public void unserialize(final ByteBuffer buffer) {
        // unserialize goes through read, so it follows whichever of the read pair is overridden.
        read(buffer);
    }
}
