/*
 * Looks up a preferences file by name; callers must handle a null result.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface NameResolver {
   @Nullable
   PreferencesFile resolve(String name);
}
