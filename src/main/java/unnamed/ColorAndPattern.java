/*
 * Holds a color and a fill pattern in final fields, either of which may be null; each has method
 * only null-checks its field, so callers can test before using the nullable getter.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Couleur et motif, chacun pouvant être null.
 */
public class ColorAndPattern {
   private final Color2   color;
   private final FillPattern pattern;

   /**
    * Package-private, so only code in this package creates instances.
    */
   ColorAndPattern(Color2 color, FillPattern pattern) {
      this.color = color;
      this.pattern = pattern;
   }

   public boolean hasColor() {
      return color != null;
   }

   @Nullable
   public Color2 getColor() {
      return color;
   }

   public boolean hasPattern() {
      return pattern != null;
   }

   @Nullable
   public FillPattern getPattern() {
      return pattern;
   }
}
