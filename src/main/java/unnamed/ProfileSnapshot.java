/*
 * Serializes four optional parts in a fixed order: pet, xp, gems, companion. Each part is preceded
 * by a presence byte of 1 or 0. Going by the code, read puts this object's data into the buffer
 * and write fills this object from the buffer, and size gives the byte count read will produce.
 * decode picks by schema version: older data goes through ProfileSnapshotReader, newer data
 * through write. appendTo renders the parts as indented text for toString.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ProfileSnapshot implements BufferDecoder {
   public RawPetMessage      pet            = null;
   public XpHolder xp             = null;
   public GemsHolder         gems           = null;
   public CompanionWrapper   companion      = null;

   @Override
   public boolean read(ByteBuffer buf) {
      // Per part: a byte 1 followed by the part's own bytes, or a single byte 0 when absent. The
      // first failing part returns false, and the bytes already put stay in the buffer.
      if (this.pet != null) {
         buf.put((byte)1);
         if (!this.pet.read(buf)) {
            return false;
         }
      } else {
         buf.put((byte)0);
      }

      if (this.xp != null) {
         buf.put((byte)1);
         if (!this.xp.read(buf)) {
            return false;
         }
      } else {
         buf.put((byte)0);
      }

      if (this.gems != null) {
         buf.put((byte)1);
         if (!this.gems.read(buf)) {
            return false;
         }
      } else {
         buf.put((byte)0);
      }

      if (this.companion != null) {
         buf.put((byte)1);
         if (!this.companion.read(buf)) {
            return false;
         }
      } else {
         buf.put((byte)0);
      }

      return true;
   }

   @Override
   public boolean write(ByteBuffer buf) {
      // Any presence byte other than 1 counts as absent, and the field is set to null so an
      // earlier value does not survive. A part that fails returns false after its field was
      // replaced, leaving this object partly updated.
      boolean present = (buf.get() == 1);
      if (present) {
         this.pet = new RawPetMessage();
         if (!this.pet.write(buf)) {
            return false;
         }
      } else {
         this.pet = null;
      }

      present = (buf.get() == 1);
      if (present) {
         this.xp = new XpHolder();
         if (!this.xp.write(buf)) {
            return false;
         }
      } else {
         this.xp = null;
      }

      present = (buf.get() == 1);
      if (present) {
         this.gems = new GemsHolder();
         if (!this.gems.write(buf)) {
            return false;
         }
      } else {
         this.gems = null;
      }

      present = (buf.get() == 1);
      if (present) {
         this.companion = new CompanionWrapper();
         if (!this.companion.write(buf)) {
            return false;
         }
      } else {
         this.companion = null;
      }

      return true;
   }

   @Override
   public void clear() {
      this.pet = null;
      this.xp = null;
      this.gems = null;
      this.companion = null;
   }

   @Override
   public boolean decode(ByteBuffer buf, int schemaVersion) {
      // Below 10035007, values are staged in the reader and copied into this object only when
      // reading succeeds; at 10035007 or above, the current layout is read directly.
      if (schemaVersion < 10035007) {
         final ProfileSnapshotReader reader = new ProfileSnapshotReader(this);
         boolean result = reader.readVersioned(buf, schemaVersion);
         if (result) {
            reader.copyTo();
            return true;
         }
         return false;
      } 
      return this.write(buf);
   }

   @Override
   public int size() {
      // One presence byte per part plus each present part's size; with only pet present and
      // pet.size() 6 this gives 1+6+1+1+1 = 10.
      int serializedSize = 0;
      serializedSize++;
      if (this.pet != null) {
         serializedSize += this.pet.size();
      }
      serializedSize++;
      if (this.xp != null) {
         serializedSize += this.xp.size();
      }
      serializedSize++;
      if (this.gems != null) {
         serializedSize += this.gems.size();
      }
      serializedSize++;
      if (this.companion != null) {
         serializedSize += this.companion.size();
      }
      return serializedSize;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      this.appendTo(sb, "");
      return sb.toString();
   }

   /**
    * Absent parts print as {} on their own line; present ones print ... and then the part's own
    * text indented two spaces further.
    */
   public final void appendTo(StringBuilder sb, String indent) {
      sb.append(indent).append("pet=");
      if (this.pet == null) {
         sb.append("{}").append('\n');
      } else {
         sb.append("...\n");
         this.pet.appendTo(sb, indent + "  ");
      }

      sb.append(indent).append("xp=");
      if (this.xp == null) {
         sb.append("{}").append('\n');
      } else {
         sb.append("...\n");
         this.xp.appendTo(sb, indent + "  ");
      }

      sb.append(indent).append("gems=");
      if (this.gems == null) {
         sb.append("{}").append('\n');
      } else {
         sb.append("...\n");
         this.gems.appendTo(sb, indent + "  ");
      }

      sb.append(indent).append("companion=");
      if (this.companion == null) {
         sb.append("{}").append('\n');
      } else {
         sb.append("...\n");
         this.companion.appendTo(sb, indent + "  ");
      }

   }
}
