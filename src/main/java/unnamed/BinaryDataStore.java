package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Gives the binary data record of an id, filled from its storage file, or null when there is none.
 */
public interface BinaryDataStore<T extends Accumulator> extends IndexedProvider<T> {
    @Nullable
    T load(int key);

    @Override
    @Nullable
    default T get(final int index) {
        return this.load(index);
    }
}
