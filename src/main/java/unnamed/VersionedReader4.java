/*
 * Reads a compartment from a buffer in one of several format revisions into a staging
 * CompartmentData, then commit copies the id and items into the target packet's compartment.
 * readVersioned picks the newest revision not above the given version, decodes with that
 * revision's number, and on success calls the hook for that revision and each later one in
 * ascending order. The hooks have empty bodies, so a successful read changes only the staging
 * data, and nothing reaches the target until commit is called.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedReader4 {
   /**
    * Staging area filled by decode; the target stays untouched until commit.
    */
   private final CompartmentData data;
   final CompartmentPacket target;

   /**
    * Each reader owns its staging data, so reading twice decodes into the same object.
    */
   VersionedReader4(CompartmentPacket target) {
      this.target = target;
      this.data = new CompartmentData();
   }

   /**
    * Replaces rather than merges: the target's id is overwritten and its item list cleared,
    * pre-sized to the staged count and refilled; the staged items are added, not moved.
    */
   public void commit() {
      this.target.compartment.id = this.data.id;
      this.target.compartment.items.clear();
      this.target.compartment.items.ensureCapacity(this.data.items.size());
      this.target.compartment.items.addAll(this.data.items);
   }

   /**
    * Each read helper passes its revision number to the staging decode and returns its result
    * unchanged; the helpers differ only in that number.
    */
   private boolean readBase(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 0)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision1(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 1)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision313(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 313)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision314(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 314)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision315(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 315)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10003(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10003)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10023(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10023)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10028000(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10028000)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10029000(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10029000)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10032003(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10032003)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10035004(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10035004)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean readRevision10035007(ByteBuffer buffer) {
      if (!this.data.decode(buffer, 10035007)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Hooks run after a successful decode; each one has an empty body.
    */
   public void onBaseLoaded() {
   }

   public void onRevision1Loaded() {
   }

   public void onRevision313Loaded() {
   }

   public void onRevision314Loaded() {
   }

   public void onRevision315Loaded() {
   }

   public void onRevision10003Loaded() {
   }

   public void onRevision10023Loaded() {
   }

   public void onRevision10028000Loaded() {
   }

   public void onRevision10029000Loaded() {
   }

   public void onRevision10032003Loaded() {
   }

   public void onRevision10035004Loaded() {
   }

   public void onRevision10035007Loaded() {
   }

   /**
    * Returns false for negative versions, for versions from 10036004 upward, and when the chosen
    * decode fails, and in those cases no hook runs. Adding a revision means a new read helper, a
    * new hook, a new branch, and a call to the new hook appended in every existing branch.
    */
   public boolean readVersioned(ByteBuffer buffer, int version) {
      if (version < 0) {
         return false;
      } else if (version < 1) {
         // Version 0 decodes as the base revision and runs all twelve hooks.
         if (this.readBase(buffer)) {
            this.onBaseLoaded();
            this.onRevision1Loaded();
            this.onRevision313Loaded();
            this.onRevision314Loaded();
            this.onRevision315Loaded();
            this.onRevision10003Loaded();
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 313) {
         // Versions 1 through 312 all share revision 1.
         if (this.readRevision1(buffer)) {
            this.onRevision1Loaded();
            this.onRevision313Loaded();
            this.onRevision314Loaded();
            this.onRevision315Loaded();
            this.onRevision10003Loaded();
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 314) {
         // Only version 313 itself reaches this branch, as the next bound is 314; likewise 314
         // alone reaches the branch below.
         if (this.readRevision313(buffer)) {
            this.onRevision313Loaded();
            this.onRevision314Loaded();
            this.onRevision315Loaded();
            this.onRevision10003Loaded();
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 315) {
         if (this.readRevision314(buffer)) {
            this.onRevision314Loaded();
            this.onRevision315Loaded();
            this.onRevision10003Loaded();
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10003) {
         if (this.readRevision315(buffer)) {
            this.onRevision315Loaded();
            this.onRevision10003Loaded();
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10023) {
         if (this.readRevision10003(buffer)) {
            this.onRevision10003Loaded();
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10028000) {
         if (this.readRevision10023(buffer)) {
            this.onRevision10023Loaded();
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10029000) {
         if (this.readRevision10028000(buffer)) {
            this.onRevision10028000Loaded();
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10032003) {
         if (this.readRevision10029000(buffer)) {
            this.onRevision10029000Loaded();
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10035004) {
         // Version 10035000 lands here, decodes as revision 10032003 and then runs three hooks.
         if (this.readRevision10032003(buffer)) {
            this.onRevision10032003Loaded();
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10035007) {
         if (this.readRevision10035004(buffer)) {
            this.onRevision10035004Loaded();
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else if (version < 10036004) {
         // Versions from 10035007 up to 10036003 use the newest revision and run only its own
         // hook.
         if (this.readRevision10035007(buffer)) {
            this.onRevision10035007Loaded();
            return true;
         } else {
            return false;
         }
      } else {
         // The buffer is not read at all for a rejected version.
         return false;
      }
   }
}
