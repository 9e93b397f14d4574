/*
 * Maps a version number to the highest checkpoint at or below it, asks the private PersistentState
 * to validate the buffer from that checkpoint, and on success runs the stage hooks from that
 * checkpoint's index up to 14. The fifteen boundaries 0, 1, 309, 313, 314, 315, 10003, 10023,
 * 1027001, 1027002, 10028000, 10029000, 10032003, 10035004 and 10035007 map to stages 0 through
 * 14. Versions below 0, or at 10036004 and above, are rejected. copyTo pushes the staged fields
 * into the StateHolder's state, so the holder only sees validated data if copyTo follows a
 * validate that returned true.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Holds a private PersistentState that validate fills stage by stage and copyTo then publishes into
 * the holder's state.
 */
final class StateCopier3 {
   /**
    * Receives data through its own validate calls in the checkAt methods; because it is separate
    * from target.state, a validate that returns false leaves the holder's state unchanged.
    */
   private final PersistentState state;
   /**
    * Destination of copyTo; only its state field and that state's grid are written.
    */
   final StateHolder target;

   /**
    * The staging state is created once per copier, so repeated validate calls on one instance all
    * work on the same PersistentState.
    */
   StateCopier3(StateHolder holder) {
      this.target = holder;
      this.state = new PersistentState();
   }

   /**
    * Copies each field one at a time into target.state and into its existing grid object, so
    * target.state and target.state.grid must already be non-null; the grid object itself is never
    * replaced, only its fields.
    */
   public void copyTo() {
      this.target.state.mode = this.state.mode;
      this.target.state.timer = this.state.timer;
      this.target.state.score = this.state.score;
      this.target.state.lives = this.state.lives;
      this.target.state.level = this.state.level;
      this.target.state.grid.width = this.state.grid.width;
      this.target.state.grid.height = this.state.grid.height;
      this.target.state.grid.cells = this.state.grid.cells;
      this.target.state.grid.rowStart = this.state.grid.rowStart;
      this.target.state.grid.colStart = this.state.grid.colStart;
      this.target.state.grid.rowEnd = this.state.grid.rowEnd;
      this.target.state.grid.colEnd = this.state.grid.colEnd;
      this.target.state.grid.stepX = this.state.grid.stepX;
      this.target.state.grid.stepY = this.state.grid.stepY;
      this.target.state.grid.offsetX = this.state.grid.offsetX;
      this.target.state.grid.offsetY = this.state.grid.offsetY;
      // extra is assigned last, after all grid fields, completing the field-by-field transfer.
      this.target.state.extra = this.state.extra;
   }

   /**
    * Stage 0 check for version 0: it never reads the buffer and always succeeds, so version 0
    * reaches all fifteen hooks whatever the buffer holds.
    */
   private boolean validateStart(ByteBuffer buffer) {
      return true;
   }

   /**
    * Each checkAtN forwards to PersistentState.validate with its checkpoint N, not with the
    * caller's version; for example, validate(buffer, 200) lands in the version < 309 branch and
    * passes 1 here.
    */
   private boolean checkAt1(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 1)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Used for versions 309 to 312.
    */
   private boolean checkAt309(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 309)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt313(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 313)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt314(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 314)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt315(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 315)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Used for versions 10003 to 10022.
    */
   private boolean checkAt10003(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10003)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt10023(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10023)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Used only for version 1027001 exactly, since the next boundary is 1027002.
    */
   private boolean checkAt1027001(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 1027001)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt1027002(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 1027002)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt10028000(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10028000)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt10029000(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10029000)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt10032003(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10032003)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt10035004(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10035004)) {
         return false;
      } else {
         return true;
      }
   }

   private boolean checkAt10035007(ByteBuffer buffer) {
      if(!this.state.validate(buffer, 10035007)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * The onStageN hooks have empty bodies, so running them changes nothing and validate's result
    * comes solely from the single check call of the chosen branch.
    */
   public void onStage0() {
   }

   public void onStage1() {
   }

   public void onStage2() {
   }

   public void onStage3() {
   }

   public void onStage4() {
   }

   public void onStage5() {
   }

   public void onStage6() {
   }

   public void onStage7() {
   }

   public void onStage8() {
   }

   public void onStage9() {
   }

   public void onStage10() {
   }

   public void onStage11() {
   }

   public void onStage12() {
   }

   public void onStage13() {
   }

   public void onStage14() {
   }

   // Validates from the stage matching the given version, then runs every later stage hook.
   public boolean validate(ByteBuffer buffer, int version) {
      // Negative versions fail at once without touching the buffer or the staging state.
      if(version < 0) {
         return false;
      } else if(version < 1) {
         // Only version 0 lands here; this is the one branch that skips PersistentState.validate.
         if(this.validateStart(buffer)) {
            this.onStage0();
            this.onStage1();
            this.onStage2();
            this.onStage3();
            this.onStage4();
            this.onStage5();
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 309) {
         // Covers versions 1 to 308; a false from checkAt1 returns false before any hook runs.
         if(this.checkAt1(buffer)) {
            this.onStage1();
            this.onStage2();
            this.onStage3();
            this.onStage4();
            this.onStage5();
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 313) {
         // Worked example: version 312 fails the < 309 test, passes < 313, validates at checkpoint
         // 309 and then runs hooks 2 through 14.
         if(this.checkAt309(buffer)) {
            this.onStage2();
            this.onStage3();
            this.onStage4();
            this.onStage5();
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 314) {
         // Only version 313 reaches this branch.
         if(this.checkAt313(buffer)) {
            this.onStage3();
            this.onStage4();
            this.onStage5();
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 315) {
         if(this.checkAt314(buffer)) {
            this.onStage4();
            this.onStage5();
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10003) {
         if(this.checkAt315(buffer)) {
            this.onStage5();
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10023) {
         if(this.checkAt10003(buffer)) {
            this.onStage6();
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 1027001) {
         // Versions 10023 to 1027000 form the widest range; all of them validate at checkpoint
         // 10023 and continue with hooks 7 to 14.
         if(this.checkAt10023(buffer)) {
            this.onStage7();
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 1027002) {
         if(this.checkAt1027001(buffer)) {
            this.onStage8();
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10028000) {
         if(this.checkAt1027002(buffer)) {
            this.onStage9();
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10029000) {
         if(this.checkAt10028000(buffer)) {
            this.onStage10();
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10032003) {
         if(this.checkAt10029000(buffer)) {
            this.onStage11();
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10035004) {
         if(this.checkAt10032003(buffer)) {
            this.onStage12();
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10035007) {
         if(this.checkAt10035004(buffer)) {
            this.onStage13();
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else if(version < 10036004) {
         // Versions 10035007 to 10036003 validate at the last checkpoint and run only hook 14.
         if(this.checkAt10035007(buffer)) {
            this.onStage14();
            return true;
         } else {
            return false;
         }
      } else {
         // Versions from 10036004 upward match no checkpoint and are rejected without reading the
         // buffer.
         return false;
      }
   }
}
