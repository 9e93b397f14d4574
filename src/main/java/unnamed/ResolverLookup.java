/*
 * Resolves an entry index to its SpellState, or null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ResolverLookup {
    @Nullable
    public SpellState lookupEntry(int entryIndex);
}
