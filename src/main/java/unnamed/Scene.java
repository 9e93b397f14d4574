package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.IsoParticleSystem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The particle systems shown in the world, by id. Removing one kills it, at once or once its
 * particles are gone; an inactive scene shows none.
 */
public final class Scene {
    private static final Scene INSTANCE = new Scene();

    /**
     * Keeps insertion order, so getParticleSystems lists systems in the order they were first
     * added.
     */
    private final LinkedHashMap<Long, IsoParticleSystem> systems = new LinkedHashMap<Long, IsoParticleSystem>();
    private boolean active = true;

    private Scene() {
    }

    public static Scene getInstance() {
        return INSTANCE;
    }

    public static Scene getCurrent() {
        return INSTANCE;
    }

    public synchronized void addParticleSystem(IsoParticleSystem system) {
        // Keyed by the id widened to long. A system whose id is already present replaces the old
        // one, which is dropped with neither kill nor terminate.
        this.systems.put((long)system.getId(), system);
        // A new system takes the scene's current state, so one added while the scene is inactive
        // stays hidden.
        system.setEnabled(this.active);
    }

    public void add(IsoParticleSystem system) {
        addParticleSystem(system);
    }

    public void addSystem(IsoParticleSystem system) {
        addParticleSystem(system);
    }

    /**
     * Removes the system and kills it at once.
     */
    public void removeParticleSystem(long id) {
        removeSystem(id, true);
    }

    /**
     * Removes the system and kills it at once (removeParticleSystem).
     */
    public void removeSystem(long id) {
        removeParticleSystem(id);
    }

    /**
     * Removes the system: at once, or letting its particles end.
     */
    public synchronized void removeSystem(long id, boolean immediately) {
        // An unknown id is ignored. The system leaves the map before it is stopped.
        IsoParticleSystem system = this.systems.remove(id);
        if (system == null) {
            return;
        }
        if (immediately) {
            system.kill();
        } else {
            system.terminate();
        }
    }

    public void removeEntity(long id) {
        removeParticleSystem(id);
    }

    public synchronized IsoParticleSystem getParticleSystem(long id) {
        return this.systems.get(id);
    }

    public synchronized ArrayList<IsoParticleSystem> getParticleSystems() {
        // A copy made under the lock, so callers can iterate while systems are added or removed.
        return new ArrayList<IsoParticleSystem>(this.systems.values());
    }

    public synchronized boolean isActive() {
        return this.active;
    }

    /**
     * Shows or hides every system of the scene.
     */
    public synchronized void setActive(boolean active) {
        this.active = active;
        for (IsoParticleSystem system : this.systems.values()) {
            system.setEnabled(active);
        }
    }
}
