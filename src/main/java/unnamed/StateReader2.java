/*
 * Decodes a state record from a ByteBuffer into its own fields, then copies them onto the target
 * StateRecord when commit is called. read chooses one of two layouts from the version number and
 * returns false for versions it does not handle. Only commit writes to the target, so the record
 * stays unchanged until then. Call commit only after read returns true; before that, it copies the
 * constructor's defaults of null arrays and zeros.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateReader2 {
   private int[] ids;
   private int baseValue;
   private int extraValue;
   private int flags;
   private long timestamp;
   private int[] extraIds;
   private byte kind;
   private byte tag;
   final StateRecord target;

   StateReader2(StateRecord target) {
      this.target = target;
      this.ids = null;
      this.baseValue = 0;
      this.extraValue = 0;
      this.flags = 0;
      this.timestamp = 0L;
      this.extraIds = null;
      this.kind = 0;
      this.tag = 0;
   }

   /**
    * The arrays are assigned, not copied, so the target shares them with this reader.
    */
   public void commit() {
      this.target.ids = this.ids;
      this.target.baseValue = this.baseValue;
      this.target.extraValue = this.extraValue;
      this.target.flags = this.flags;
      this.target.timestamp = this.timestamp;
      this.target.extraIds = this.extraIds;
      this.target.kind = this.kind;
      this.target.tag = this.tag;
   }

   /**
    * Layout: an unsigned 16-bit id count followed by that many ints, then baseValue, extraValue
    * and flags as ints, a long timestamp, and a second unsigned 16-bit count with its ints. With
    * both counts at zero this takes 2 + 4 + 4 + 4 + 8 + 2 = 24 bytes. A short buffer throws
    * BufferUnderflowException partway through, after some fields are already set.
    */
   private boolean readLegacyV1(ByteBuffer buffer) {
      // Masking with 65535 reads the short as unsigned, so 0xFFFF gives 65535 rather than -1.
      int count = buffer.getShort() & 65535;
      if (count > 0) {
         this.ids = new int[count];

         for(int i = 0; i < count; ++i) {
            this.ids[i] = buffer.getInt();
         }
      } else {
         // A zero count stores null, not an empty array.
         this.ids = null;
      }

      this.baseValue = buffer.getInt();
      this.extraValue = buffer.getInt();
      this.flags = buffer.getInt();
      this.timestamp = buffer.getLong();
      count = buffer.getShort() & 65535;
      if (count > 0) {
         this.extraIds = new int[count];

         for(int i = 0; i < count; ++i) {
            this.extraIds[i] = buffer.getInt();
         }
      } else {
         this.extraIds = null;
      }

      return true;
   }

   /**
    * Same layout as readLegacyV1 plus one trailing byte for kind, so the empty case takes 25
    * bytes.
    */
   private boolean readLegacyV2(ByteBuffer buffer) {
      int count = buffer.getShort() & 65535;
      if (count > 0) {
         this.ids = new int[count];

         for(int i = 0; i < count; ++i) {
            this.ids[i] = buffer.getInt();
         }
      } else {
         this.ids = null;
      }

      this.baseValue = buffer.getInt();
      this.extraValue = buffer.getInt();
      this.flags = buffer.getInt();
      this.timestamp = buffer.getLong();
      count = buffer.getShort() & 65535;
      if (count > 0) {
         this.extraIds = new int[count];

         for(int i = 0; i < count; ++i) {
            this.extraIds[i] = buffer.getInt();
         }
      } else {
         this.extraIds = null;
      }

      // kind stays 0 when the V1 layout is read.
      this.kind = buffer.get();
      return true;
   }

   public void postProcessV1() {
   }

   public void postProcess() {
   }

   // picks the reader matching the serialized format version
   public boolean read(ByteBuffer buffer, int version) {
      // Versions 1 to 10034000 use the V1 layout and then both post-process steps; versions
      // 10034001 to 10035002 use the V2 layout and only postProcess. Anything below 1, or 10035003
      // and above, returns false without reading.
      if (version < 1) {
         return false;
      } else if (version < 10034001) {
         if (this.readLegacyV1(buffer)) {
            this.postProcessV1();
            this.postProcess();
            return true;
         } else {
            return false;
         }
      } else if (version < 10035003) {
         if (this.readLegacyV2(buffer)) {
            this.postProcess();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
