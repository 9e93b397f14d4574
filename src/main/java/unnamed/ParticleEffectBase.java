/*
 * Ties a particle system's lifetime and visibility to the effect's secondary widget. reset
 * registers a visibility listener and adds a new system to the scene, onStateChanged mirrors the
 * widget's visibility onto that system, and flush undoes both steps. flush and onStateChanged
 * expect reset to have run first, since particles is only set there.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

public abstract class ParticleEffectBase extends BaseEffect implements RunnableToggle {
   private FreeParticleSystem particles;
   protected MobileArrivalListener owner;

   @Override
   public void reset() {
      DirectionalWidget target = this.getSecondary();
      target.addVisibilityListener(this);
      this.particles = ParticleFactory.getInstance().getFreeParticleSystem(800255, 0);
      this.particles.setTargetWithOffset(target, 1.0F, 2);
      Scene.getInstance().addParticleSystem(this.particles);
   }

   @Override
   public void flush() {
      this.getSecondary().removeVisibilityListener(this);
      Scene.getInstance().removeParticleSystem(this.particles.getId());
   }

   @Override
   public void onStateChanged(boolean newVisibility, VisibilityReason reason) {
      this.particles.setVisible(newVisibility);
   }
}
