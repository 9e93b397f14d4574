/*
 * Reads a StateRecord's fields from a buffer in the layout that a version number selects. It holds
 * the values in its own fields until copyTo moves them onto the target record. readVersioned maps
 * the version to a range and calls that range's readFormat method; on success it runs the stage
 * hooks from that range's index through stage 12. Formats 1 to 10003 carry a type byte between
 * state and sz; from 10020 on it is absent. The entry list is read by EntryContainer with the same
 * format number.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateReader {
   /**
    * Staging copies, filled by a readFormat method and moved to the target only by copyTo, so a
    * read leaves the target untouched until copyTo is called.
    */
   private long       uid;
   private int              refId;
   private byte             state;
   private byte             type;
   private short            sz;
   private final EntryContainer list;
   final StateRecord target;

   /**
    * All staged values start at zero with an empty list, so copying after a version-0 read writes
    * zeros and an empty list.
    */
   StateReader(StateRecord target) {
      this.target = target;
      this.uid = 0L;
      this.refId = 0;
      this.state = 0;
      this.type = 0;
      this.sz = 0;
      this.list = new EntryContainer();
   }

   /**
    * The target's entry list is cleared and refilled from the staged list, replacing its previous
    * contents rather than appending; ensureCapacity sizes it once before addAll.
    */
   public void copyTo() {
      this.target.uid = this.uid;
      this.target.refId = this.refId;
      this.target.state = this.state;
      this.target.sz = this.sz;
      this.target.list.entries.clear();
      this.target.list.entries.ensureCapacity(this.list.entries.size());
      this.target.list.entries.addAll(this.list.entries);
   }

   /**
    * Version 0 has no payload: nothing is consumed and the read always succeeds.
    */
   private boolean readEmpty(ByteBuffer buf) {
      return true;
   }

   /**
    * Format 1 layout: 8-byte uid, 4-byte refId, 1-byte state, 1-byte type, 2-byte sz, then the
    * entry list. Formats 313, 314, 315 and 10003 repeat this exactly and differ only in the number
    * passed to the list.
    */
   private boolean readFormat1(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.type = buf.get();
      this.sz = buf.getShort();
      // The list is read after the fixed header, and its failure fails the whole read even though
      // the header fields are already staged.
      if (!this.list.readVersioned(buf, 1)) {
         return false;
      }
      return true;
   }

   private boolean readFormat313(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.type = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 313)) {
         return false;
      }
      return true;
   }

   private boolean readFormat314(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.type = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 314)) {
         return false;
      }
      return true;
   }

   private boolean readFormat315(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.type = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 315)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10003(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.type = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10003)) {
         return false;
      }
      return true;
   }

   /**
    * From 10020 there is no type byte: sz follows state directly, so the fixed header is 15 bytes
    * instead of 16. Later formats keep this header and change only the list's format number.
    */
   private boolean readFormat10020(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10020)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10023(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10023)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10028000(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10028000)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10029000(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10029000)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10032003(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10032003)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10035004(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10035004)) {
         return false;
      }
      return true;
   }

   private boolean readFormat10035007(ByteBuffer buf) {
      this.uid = buf.getLong();
      this.refId = buf.getInt();
      this.state = buf.get();
      this.sz = buf.getShort();
      if (!this.list.readVersioned(buf, 10035007)) {
         return false;
      }
      return true;
   }

   /**
    * Stage hooks 0 to 12 have empty bodies; readVersioned runs the ones from the matching range's
    * index up to 12, in ascending order.
    */
   public void applyStage0() {
      
   }

   public void applyStage1() {
      
   }

   public void applyStage2() {
      
   }

   public void applyStage3() {
      
   }

   public void applyStage4() {
      
   }

   public void applyStage5() {
      
   }

   public void applyStage6() {
      
   }

   public void applyStage7() {
      
   }

   public void applyStage8() {
      
   }

   public void applyStage9() {
      
   }

   public void applyStage10() {
      
   }

   public void applyStage11() {
      
   }

   public void applyStage12() {
      
   }

   /**
    * Each branch covers versions from its format number up to the next branch's bound. For
    * example, 10025 is at least 10023 and below 10028000, so it reads with readFormat10023 and
    * then runs stages 7 to 12. A failing format read returns false and runs no stages.
    */
   public boolean readVersioned(ByteBuffer buf, int version) {
      boolean result;
      // Negative versions are rejected without touching the buffer.
      if (version < 0) {
         result = false;
      } else if (version < 1) {
         if (this.readEmpty(buf)) {
            this.applyStage0();
            this.applyStage1();
            this.applyStage2();
            this.applyStage3();
            this.applyStage4();
            this.applyStage5();
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 313) {
         if (this.readFormat1(buf)) {
            this.applyStage1();
            this.applyStage2();
            this.applyStage3();
            this.applyStage4();
            this.applyStage5();
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 314) {
         if (this.readFormat313(buf)) {
            this.applyStage2();
            this.applyStage3();
            this.applyStage4();
            this.applyStage5();
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 315) {
         if (this.readFormat314(buf)) {
            this.applyStage3();
            this.applyStage4();
            this.applyStage5();
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10003) {
         if (this.readFormat315(buf)) {
            this.applyStage4();
            this.applyStage5();
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10020) {
         if (this.readFormat10003(buf)) {
            this.applyStage5();
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10023) {
         if (this.readFormat10020(buf)) {
            this.applyStage6();
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10028000) {
         if (this.readFormat10023(buf)) {
            this.applyStage7();
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10029000) {
         if (this.readFormat10028000(buf)) {
            this.applyStage8();
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10032003) {
         if (this.readFormat10029000(buf)) {
            this.applyStage9();
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10035004) {
         if (this.readFormat10032003(buf)) {
            this.applyStage10();
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10035007) {
         if (this.readFormat10035004(buf)) {
            this.applyStage11();
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else if (version < 10036004) {
         if (this.readFormat10035007(buf)) {
            this.applyStage12();
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }
      return result;
   }
}
