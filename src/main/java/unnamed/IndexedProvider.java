/*
 * Supplies an Accumulator subtype by integer index. The get method may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface IndexedProvider<B extends Accumulator> {
    @Nullable
    B get(int index);
}
