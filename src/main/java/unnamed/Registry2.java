/*
 * Looks up a Component by name; the name must not be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Registry2 {

    Component lookupComponent(@NotNull String name);
}
