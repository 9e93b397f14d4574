/*
 * Enum with the single constant DURATION. fromName returns the constant whose toString equals the
 * name exactly, case included, or null when none does.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum DurationType2 {
   DURATION;

   @Nullable
   public static DurationType2 fromName(@NotNull String name) {
      DurationType2[] types = values();
      int i = 0;

      while(i < types.length) {
         DurationType2 type = types[i];
         if (!type.toString().equals(name)) {
            ++i;
         } else {
            return type;
         }
      }

      return null;
   }
}
