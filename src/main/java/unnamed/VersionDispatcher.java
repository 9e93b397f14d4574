/*
 * Brings serialized bag container data, of an older or the current revision, into a message's
 * container. readRevision maps the incoming revision to the newest known layout not above it. It
 * has a private staging state read the buffer in that layout, then runs the hook for that layout
 * and every newer one in ascending order. syncEntries, also reached through complete, then
 * replaces the owner container's entries with the staged ones. decode must come before complete,
 * because complete copies whatever the staging state holds at that moment.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionDispatcher {
   /**
    * The message whose bagContainer.entries list syncEntries overwrites.
    */
   final BagContainerMessage owner;
   /**
    * Staging state filled by readVersion during decode. It lives as long as this dispatcher, so
    * successive decodes read into the same object.
    */
   private final BagContainerState sourceState;

   VersionDispatcher(BagContainerMessage owner) {
      this.owner = owner;
      this.sourceState = new BagContainerState();
   }

   /** Reads older data (as readRevision). */
   public boolean decode(ByteBuffer buffer, int revision) {
      return readRevision(buffer, revision);
   }

   /** Puts what was read into the owner (as syncEntries). */
   public void complete() {
      syncEntries();
   }

   public void syncEntries() {
      // Clearing first makes this a full replacement, so entries from an earlier sync never
      // linger, and an empty staging list leaves the owner empty.
      this.owner.bagContainer.entries.clear();
      // Reserves room for every staged entry so addAll does not grow the list in steps.
      this.owner.bagContainer.entries.ensureCapacity(this.sourceState.entries.size());
      this.owner.bagContainer.entries.addAll(this.sourceState.entries);
   }

   private boolean checkBaseHeader(ByteBuffer buffer) {
      // Consumes nothing from the buffer and always succeeds, so a revision-0 input reads no data
      // and only runs hooks.
      return true;
   }

   private boolean checkRevision1(ByteBuffer buffer) {
      // Passes its own revision number so the staging state parses the buffer in that layout, and
      // the result decides whether readRevision reports success. Every other checkRevision method
      // works the same way with its own number.
      if (!this.sourceState.readVersion(buffer, 1)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision313(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 313)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision314(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 314)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision315(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 315)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10003(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10003)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10020(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10020)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10023(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10023)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10028000(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10028000)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10029000(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10029000)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10032003(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10032003)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10035004(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10035004)) {
         return false;
      }
      return true;
   }

   private boolean checkRevision10035007(ByteBuffer buffer) {
      if (!this.sourceState.readVersion(buffer, 10035007)) {
         return false;
      }
      return true;
   }

   /**
    * Every hook is empty. readRevision calls them in ascending revision order after a successful
    * read, so code placed in one runs for every input whose layout is that revision or older.
    */
   public void onBaseRead() {
   }

   public void onRevision1Read() {
   }

   public void onRevision313Read() {
   }

   public void onRevision314Read() {
   }

   public void onRevision315Read() {
   }

   public void onRevision10003Read() {
   }

   public void onRevision10020Read() {
   }

   public void onRevision10023Read() {
   }

   public void onRevision10028000Read() {
   }

   public void onRevision10029000Read() {
   }

   public void onRevision10032003Read() {
   }

   public void onRevision10035004Read() {
   }

   public void onRevision10035007Read() {
   }

   // Reads the data in the format of the given revision, then runs the hooks of every later revision.
   public boolean readRevision(ByteBuffer buffer, int revision) {
      // Negative revisions are refused before any read. Each later branch covers the range from
      // its layout up to the next known revision and starts its hook chain at that layout.
      if (revision < 0) {
         return false;
      } else if (revision < 1) {
         if (this.checkBaseHeader(buffer)) {
            this.onBaseRead();
            this.onRevision1Read();
            this.onRevision313Read();
            this.onRevision314Read();
            this.onRevision315Read();
            this.onRevision10003Read();
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            // A failed read returns false and runs no hook.
            return false;
         }
      } else if (revision < 313) {
         if (this.checkRevision1(buffer)) {
            this.onRevision1Read();
            this.onRevision313Read();
            this.onRevision314Read();
            this.onRevision315Read();
            this.onRevision10003Read();
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 314) {
         if (this.checkRevision313(buffer)) {
            this.onRevision313Read();
            this.onRevision314Read();
            this.onRevision315Read();
            this.onRevision10003Read();
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 315) {
         if (this.checkRevision314(buffer)) {
            this.onRevision314Read();
            this.onRevision315Read();
            this.onRevision10003Read();
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10003) {
         if (this.checkRevision315(buffer)) {
            this.onRevision315Read();
            this.onRevision10003Read();
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10020) {
         if (this.checkRevision10003(buffer)) {
            this.onRevision10003Read();
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10023) {
         if (this.checkRevision10020(buffer)) {
            this.onRevision10020Read();
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10028000) {
         if (this.checkRevision10023(buffer)) {
            this.onRevision10023Read();
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10029000) {
         if (this.checkRevision10028000(buffer)) {
            this.onRevision10028000Read();
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10032003) {
         if (this.checkRevision10029000(buffer)) {
            this.onRevision10029000Read();
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10035004) {
         if (this.checkRevision10032003(buffer)) {
            this.onRevision10032003Read();
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10035007) {
         if (this.checkRevision10035004(buffer)) {
            this.onRevision10035004Read();
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else if (revision < 10036004) {
         if (this.checkRevision10035007(buffer)) {
            this.onRevision10035007Read();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
