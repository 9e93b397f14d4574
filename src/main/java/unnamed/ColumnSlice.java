package unnamed;

/**
 * One slice of a map cell's vertical stack ({@link TerrainColumnList}): the ground span from its
 * base altitude up to its top altitude, whether a unit may stand on its top, and the flag of the
 * object cell at the same level ({@link ObjectCell#complete}).
 */
public class ColumnSlice {
   /** Altitude of the slice's bottom. */
   public final int baseHeight;
   /** Altitude of the slice's top, the level a unit stands at. */
   public final short height;
   /** Whether a unit may stand on the slice's top. */
   public final boolean enabled;
   /** The object cell's flag at this level, shown as the slice's visibility. */
   public final boolean visible;

   /**
    * Stores values as given: nothing checks that height is at or above baseHeight, and height must
    * already fit a short.
    */
   public ColumnSlice(final int baseHeight, final short height, final boolean enabled, final boolean visible) {
      this.baseHeight = baseHeight;
      this.height = height;
      this.enabled = enabled;
      this.visible = visible;
   }
}
