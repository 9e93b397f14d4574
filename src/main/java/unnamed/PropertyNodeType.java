package unnamed;

/**
 * Kind of a serialized property node, written first in its header.
 */
public enum PropertyNodeType {
   MULTIPLE_VALUES(1),
   FUSIONING_TRACK_QUOTA(2);

   private final byte id;

   PropertyNodeType(final int id) {
      // The id is narrowed to a byte to fit the one header byte.
      this.id = (byte) id;
   }

   public byte getId() {
      return id;
   }

   /**
    * Type of the given id, or null.
    */
   public static PropertyNodeType fromId(final byte id) {
      for (final PropertyNodeType t : values()) {
         if (t.id == id) {
            return t;
         }
      }
      // An unknown id, 0 among them, gives null.
      return null;
   }
}
