/*
 * Timed effect that shows a particle system whose level follows the effect's progress. The system
 * is rebuilt whenever that level changes and torn down on stop, clear and reset. lastLevel is
 * Integer.MAX_VALUE while no system is live, a value no real level reaches, so the next update
 * always builds one.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;
import com.bratenor.wakfu.client.WakfuClientInstance;

public class SunEffectBehaviour extends TimedEffectBase {
    private FreeParticleSystem particleSystem;
    private int lastLevel = Integer.MAX_VALUE;

    @Override
    public void stop(int id) {
        super.stop(id);
        releaseSystem();
    }

    @Override
    public void clear() {
        releaseSystem();
    }

    @Override
    public void reset() {
        super.reset();
        releaseSystem();
    }

    private void releaseSystem() {
        if (particleSystem != null) {
            Scene.getCurrent().removeSystem(particleSystem.getId());
            particleSystem = null;
        }
        lastLevel = Integer.MAX_VALUE;
    }

    @Override
    public void update(int id) {
        super.update(id);
        // Progress is scaled to 0..100 and rounded, so a progress of 0.456 gives 45.6, which
        // rounds to 46.
        int currentLevel = MathUtil.clamp(Math.round(getProgress() * 100.0f), 0, 100);
        // Recreates the particle system whenever the level changes
        if (lastLevel != currentLevel) {
            releaseSystem();
            lastLevel = currentLevel;
            createSystem(currentLevel);
        }
        if (particleSystem != null) {
            // Opacity and visibility are refreshed on every update, not only on rebuild, so
            // overlay and particle settings take effect at once.
            particleSystem.setOpacity(GameContext.getUi().getOverlay().getOpacity());
            particleSystem.setVisible(DisplayConfig.particles.isEnabled());
        }
    }

    private void createSystem(int level) {
        FreeParticleSystem system = ParticleFactory.getInstance().create(900030, level);
        system.setTarget(WakfuClientInstance.getInstance().getWorldScene().getIsoCamera().getTrackedObject());
        Scene.getCurrent().addSystem(system);
        particleSystem = system;
    }

    @Override
    public void apply(DeviceRenderer renderer) {
    }

    @Override
    public String toString() {
        return "SunEffect{m_system=" + particleSystem + ", m_lastLevel=" + lastLevel + '}';
    }
}
