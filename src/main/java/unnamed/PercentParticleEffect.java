/*
 * Timed effect that shows a particle system chosen by progress percent. Each update rounds
 * progress down to a whole percent clamped to 0 to 100. When that percent changes, the old system
 * is removed from the scene and a new one is loaded for the new percent, aimed at the local
 * player's actor. stop, clear and reset all release the current system.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;
import com.bratenor.wakfu.client.WakfuClientInstance;

public class PercentParticleEffect extends TimedEffectBase
{
    private FreeParticleSystem particleSystem;
    /**
     * Integer.MAX_VALUE means no percent is shown, so the first update always creates a system.
     */
    private int lastPercent;

    public PercentParticleEffect() {
        super();
        this.lastPercent = Integer.MAX_VALUE;
    }

    @Override
    public void stop(final int deltaTime) {
        super.stop(deltaTime);
        this.releaseParticleSystem();
    }

    @Override
    public void clear() {
        this.releaseParticleSystem();
    }

    @Override
    public void reset() {
        super.reset();
        this.releaseParticleSystem();
    }

    @Override
    public void apply(final DeviceRenderer renderer) {
    }

    private void releaseParticleSystem() {
        if (this.particleSystem != null) {
            Scene.getInstance().removeParticleSystem(this.particleSystem.getId());
            this.particleSystem = null;
        }
        // Resetting here makes the next update rebuild the system even if the percent is
        // unchanged.
        this.lastPercent = Integer.MAX_VALUE;
    }

    @Override
    public void update(final int deltaTime) {
        super.update(deltaTime);
        // Example: progress 0.257 gives 25; a negative progress gives 0.
        final int clamp = MathUtil.clampInt((int)(this.getProgress() * 100), 0, 100);
        if (this.lastPercent != clamp) {
            this.releaseParticleSystem();
            this.lastPercent = clamp;
            this.createParticleSystem(clamp);
        }
        if (this.particleSystem != null) {
            // The fight id and visibility are refreshed on every update, not just when the system
            // is created.
            this.particleSystem.setFightId(GameContext.getInstance().getFightManager().getCurrentFightId());
            this.particleSystem.setVisible(CursorModeController.INSTANCE.isEnabled());
        }
    }

    // One particle system per percentage level
    private void createParticleSystem(final int percent) {
        final FreeParticleSystem system = ParticleSystemLoader.getInstance().loadFreeParticleSystem(7000048, percent);
        system.setTarget(WakfuClientInstance.getInstance().getGameEntity().getLocalPlayer().getActor());
        Scene.getInstance().addParticleSystem(system);
        this.particleSystem = system;
    }
}
