package unnamed;

import java.io.IOException;

/**
 * A test on a value: the world-event conditions of the ambiance (read from and written to their
 * binary form, each kind with its type id) and the listeners that look at an event and tell
 * whether it is handled.
 * <p>
 * Implementations name the test execute, accept or accepts, the reading read or onRequest, the
 * writing write or onResponse and the type getType or getTypeId; each name hands on to the
 * other, so an implementation overrides one name of each member it has.
 */
public interface Filter2<T> {

    /**
     * The three test names form a ring: execute calls accept, accept calls accepts, and accepts
     * calls execute. An implementation that overrides none of them recurses until
     * StackOverflowError.
     */
    default boolean execute(final T value) {
        return this.accept(value);
    }

    default boolean accept(final T value) {
        return this.accepts(value);
    }

    default boolean accepts(final T value) {
        return this.execute(value);
    }

    /**
     * read and onRequest call each other in the same way, so one of them must be overridden.
     */
    default void read(final ByteReader reader) {
        this.onRequest(reader);
    }

    default void onRequest(final ByteReader reader) {
        this.read(reader);
    }

    /**
     * The same holds for write and onResponse.
     */
    default void write(final DataWriter writer) throws IOException {
        this.onResponse(writer);
    }

    default void onResponse(final DataWriter writer) throws IOException {
        this.write(writer);
    }

    /**
     * It also holds for getType and getTypeId.
     */
    default byte getType() {
        return this.getTypeId();
    }

    default byte getTypeId() {
        return this.getType();
    }
}
