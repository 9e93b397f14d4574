/*
 * Decodes a binary message into a version, two timestamps, extra ids, ids with per-id flags, a
 * phase, short pairs and a trailing payload, all exposed through getters. Reading is one pass over
 * a ByteBuffer, and decode returns false when a declared count needs more bytes than remain.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class LayerDataPacket extends BufferedIntMessage {
   private byte version;
   private long[] ids;
   private byte[] flags;
   private long timestampStart;
   private long timestampEnd;
   private FightPhase type;
   private ArrayList<Long> extraIds = new ArrayList<>();
   private ArrayList<ObjectPair<Short, Short>> pairs = new ArrayList<>();
   private byte[] payload;

   @Override
   public boolean decode(byte[] buffer) {
      ByteBuffer msg = ByteBuffer.wrap(buffer);
      readValue(msg);
      this.version = msg.get();
      this.timestampStart = msg.getLong();
      this.timestampEnd = msg.getLong();
      // Counts are signed bytes; a negative extra-id count passes the check and reads no ids.
      int extraIdsCount = msg.get();
      if (extraIdsCount > 0 && extraIdsCount * 8 > msg.remaining()) {
         return false;
      }

      for (int i = 0; i < extraIdsCount; i++) {
         this.extraIds.add(msg.getLong());
      }

      int idCount = msg.get();
      // Each id entry takes nine bytes: an 8-byte long followed by its 1-byte flag.
      if (idCount < 0 || idCount * 9 > msg.remaining()) {
         return false;
      }

      this.ids = new long[idCount];
      this.flags = new byte[idCount];

      for (int i = 0; i < idCount; i++) {
         this.ids[i] = msg.getLong();
         this.flags[i] = msg.get();
      }

      this.type = FightPhase.fromValue(msg.get());

      // The stored pair count is decremented so the loop below can count down to zero: a stored 3
      // becomes 2, needs 12 bytes, and reads pairs at 2, 1 and 0. A stored 0 reads none.
      byte rects = (byte)(msg.get() - 1);
      if ((rects + 1) * 4 > msg.remaining()) {
         return false;
      }

      while (rects >= 0) {
         short temp1 = msg.getShort();
         short temp2 = msg.getShort();
         this.pairs.add(new ObjectPair<>(temp1, temp2));
         rects--;
      }

      // Whatever follows the pairs becomes the payload, which may be empty.
      this.payload = new byte[msg.remaining()];
      msg.get(this.payload);
      return true;
   }

   public int getIdCount() {
      return this.ids.length;
   }

   public long getIdAt(int pos) {
      return this.ids[pos];
   }

   public byte getFlagAt(int pos) {
      return this.flags[pos];
   }

   @Override
   public int getId() {
      return 8006;
   }

   public byte getVersion() {
      return this.version;
   }

   public long getTimestampStart() {
      return this.timestampStart;
   }

   public long getTimestampEnd() {
      return this.timestampEnd;
   }

   public byte[] getPayload() {
      return this.payload;
   }

   public FightPhase getType() {
      return this.type;
   }

   public ArrayList<Long> getExtraIds() {
      return this.extraIds;
   }

   public ArrayList<ObjectPair<Short, Short>> getPairs() {
      return this.pairs;
   }
}
