/*
 * Creates one OpenAL EFX auxiliary effect slot and one effect when the current device supports the
 * EFX extension, and deletes both on cleanUp before the parent cleanup runs.
 */
package unnamed;

import org.lwjgl.openal.ALC10;
import org.lwjgl.openal.EFX10;

public class EfxAuxiliaryEffect extends OpenAlEffect {
   /**
    * Single-element arrays holding the generated ids, where 0 means nothing is allocated.
    */
   private int[] effectIds = new int[]{0};
   private int[] slotIds = new int[]{0};

   @Override
   public boolean initialize() {
      // Without ALC_EXT_EFX on the current context's device, no objects are generated and
      // initialization reports failure.
      if (!ALC10.alcIsExtensionPresent(ALC10.alcGetContextsDevice(ALC10.alcGetCurrentContext()), "ALC_EXT_EFX")) {
         return false;
      } else {
         try {
            this.slotIds[0] = EFX10.alGenAuxiliaryEffectSlots();
            this.errorChecker.check();
            this.effectIds[0] = EFX10.alGenEffects();
            this.errorChecker.check();
            return true;
         } catch (Exception e) {
            return false;
         }
      }
   }

   @Override
   public void cleanUp() {
      if (this.slotIds[0] != 0) {
         EFX10.alDeleteAuxiliaryEffectSlots(this.slotIds[0]);
         this.errorChecker.check();
         this.slotIds[0] = 0;
      }

      if (this.effectIds[0] != 0) {
         EFX10.alDeleteEffects(this.effectIds[0]);
         this.errorChecker.check();
         this.effectIds[0] = 0;
      }

      // The arrays are nulled after deletion, so cleanUp runs only once per instance; a second
      // call would dereference null.
      this.effectIds = null;
      this.slotIds = null;
      super.cleanUp();
   }

   @Override
   public Result getEffectType() {
      return Result.AL_EFFECT;
   }
}
