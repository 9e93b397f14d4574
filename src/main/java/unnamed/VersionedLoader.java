/*
 * Reads an Equipment's entry container from a buffer according to a format version, then runs a
 * chain of per-version hooks. readVersion picks the highest listed version not above ver, reads
 * with that version number, and on success calls that version's hook and each later one in
 * ascending order. copyTo then moves the staged entries into the owner. Versions that are
 * negative, or 10036004 and above, are rejected.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedLoader {

   /**
    * Receives the staged entries in copyTo.
    */
   final Equipment owner;
   /**
    * Staging container filled by the readStep methods; it is reused across calls.
    */
   private final EntryContainer data;

   VersionedLoader(Equipment owner) {
      this.owner = owner;
      this.data = new EntryContainer();
   }

   /**
    * Replaces the owner's entries instead of merging with them; intended to be called after
    * readVersion succeeds.
    */
   public void copyTo() {
      this.owner.equipment.entries.clear();
      this.owner.equipment.entries.ensureCapacity(this.data.entries.size());
      this.owner.equipment.entries.addAll(this.data.entries);
   }

   private boolean readStart(ByteBuffer buffer) {
      // Version 0 consumes no bytes and always succeeds.
      return true;
   }

   private boolean readStep1(ByteBuffer buffer) {
      // Each readStep method passes its own version number to EntryContainer.read, so the
      // container chooses the layout; a false result is passed straight back.
      if (!this.data.read(buffer, 1)) {
         return false;
      }
      return true;
   }

   private boolean readStep313(ByteBuffer buffer) {
      if (!this.data.read(buffer, 313)) {
         return false;
      }
      return true;
   }

   private boolean readStep314(ByteBuffer buffer) {
      if (!this.data.read(buffer, 314)) {
         return false;
      }
      return true;
   }

   private boolean readStep315(ByteBuffer buffer) {
      if (!this.data.read(buffer, 315)) {
         return false;
      }
      return true;
   }

   private boolean readStep10003(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10003)) {
         return false;
      }
      return true;
   }

   private boolean readStep10023(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10023)) {
         return false;
      }
      return true;
   }

   private boolean readStep10028000(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10028000)) {
         return false;
      }
      return true;
   }

   private boolean readStep10029000(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10029000)) {
         return false;
      }
      return true;
   }

   private boolean readStep10032003(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10032003)) {
         return false;
      }
      return true;
   }

   private boolean readStep10035004(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10035004)) {
         return false;
      }
      return true;
   }

   private boolean readStep10035007(ByteBuffer buffer) {
      if (!this.data.read(buffer, 10035007)) {
         return false;
      }
      return true;
   }

   /**
    * All hooks have empty bodies. After a successful read they are called in ascending order, so
    * code placed in one runs after the hooks of older matched versions.
    */
   public void onVersion0() {}

   public void onVersion1() {}

   public void onVersion313() {}

   public void onVersion314() {}

   public void onVersion315() {}

   public void onVersion10003() {}

   public void onVersion10023() {}

   public void onVersion10028000() {}

   public void onVersion10029000() {}

   public void onVersion10032003() {}

   public void onVersion10035004() {}

   public void onVersion10035007() {}

   /**
    * Brackets are checked from lowest to highest. For example, ver 320 fails every check up to ver
    * < 10003, so readStep315 runs and hooks 315 through 10035007 follow, eight in all. ver
    * 10035007 lands in the last bracket, and 10036004 returns false with nothing read.
    */
   public boolean readVersion(ByteBuffer buf, int ver) {
      if (ver < 0) {
         return false;
      }
      // Version 0 reads nothing but still runs all twelve hooks.
      if (ver < 1) { // 0
         if (this.readStart(buf)) {
            onVersion0();
            onVersion1();
            onVersion313();
            onVersion314();
            onVersion315();
            onVersion10003();
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         // When a read fails, no hook runs and false is returned.
         return false;
      }
      if (ver < 313) { // 1
         if (this.readStep1(buf)) {
            onVersion1();
            onVersion313();
            onVersion314();
            onVersion315();
            onVersion10003();
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 314) { // 313
         if (this.readStep313(buf)) {
            onVersion313();
            onVersion314();
            onVersion315();
            onVersion10003();
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 315) { // 314
         if (this.readStep314(buf)) {
            onVersion314();
            onVersion315();
            onVersion10003();
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10003) { // 315
         if (this.readStep315(buf)) {
            onVersion315();
            onVersion10003();
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10023) { // 10003
         if (this.readStep10003(buf)) {
            onVersion10003();
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10028000) { // 10023
         if (this.readStep10023(buf)) {
            onVersion10023();
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10029000) { // 10028000
         if (this.readStep10028000(buf)) {
            onVersion10028000();
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10032003) { // 10029000
         if (this.readStep10029000(buf)) {
            onVersion10029000();
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10035004) { // 10032003
         if (this.readStep10032003(buf)) {
            onVersion10032003();
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      if (ver < 10035007) { // 10035004
         if (this.readStep10035004(buf)) {
            onVersion10035004();
            onVersion10035007();
            return true;
         }
         return false;
      }
      // 10036004 only marks the upper bound; there is no read step for it.
      if (ver < 10036004) { // 10035007
         if (this.readStep10035007(buf)) {
            onVersion10035007();
            return true;
         }
         return false;
      }
      return false;
   }

}
