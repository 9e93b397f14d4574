package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * The particle engine: the particle systems alive in the view (kept as entities), the objects registered with it (an
 * interface root, for one, until it is checked in) and the "PSys Debug" window that
 * DebugFrameLauncher opens.
 */
public class Engine {
    public static final Engine INSTANCE = new Engine();

    /**
     * Where a system that has ended is reported: it leaves the live systems and is counted as
     * disposed.
     */
    public static final Registry systems = INSTANCE.new Registry();

    private final ArrayList<Entity> particleSystems = new ArrayList<Entity>();
    private final ArrayList<Object> registered = new ArrayList<Object>();
    private int disposedCount;
    JFrame debugFrame;
    DebugPanel debugPanel;

    private Engine() {
    }

    public static Engine getInstance() {
        return INSTANCE;
    }

    public synchronized void addParticleSystem(final Entity particleSystem) {
        // A system is listed only once, so adding it again changes nothing.
        if (!this.particleSystems.contains(particleSystem)) {
            this.particleSystems.add(particleSystem);
        }
    }

    public synchronized void removeParticleSystem(final Entity particleSystem) {
        this.particleSystems.remove(particleSystem);
    }

    /** A copy of the live systems, safe to walk from another thread. */
    public synchronized ArrayList<Entity> getParticleSystems() {
        return new ArrayList<Entity>(this.particleSystems);
    }

    public synchronized int getDisposedCount() {
        return this.disposedCount;
    }

    public synchronized void register(final Object object) {
        // Registration is idempotent: an object already registered is not added twice.
        if (!this.registered.contains(object)) {
            this.registered.add(object);
        }
    }

    public synchronized void unregister(final Object object) {
        this.registered.remove(object);
    }

    /** The end of the systems' lives, as ParticleSystem.disposeSystem reports it. */
    public final class Registry {
        public void register(final Entity particleSystem) {
            // Locks the outer engine, the same lock its synchronized methods use, so the removal
            // and the count change together.
            synchronized (Engine.this) {
                Engine.this.particleSystems.remove(particleSystem);
                // The system is counted even when it was not in the live list, so the count can
                // exceed the number ever added.
                ++Engine.this.disposedCount;
            }
        }
    }
}
