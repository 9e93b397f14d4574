package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.CellParticleSystem;
import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

import java.io.FileNotFoundException;

import org.apache.log4j.Logger;

/**
 * Makes particle systems from their files. A system is known by its id: its file is the
 * configured pattern "particlePath" given the id (e.g. "gfx/particles/%d.xps"), read at a level
 * (ParticleSystemLoader2). The client installs its own factory (setInstance); until then a plain
 * one makes free systems and accepts every level.
 */
public abstract class ParticleFactory {
    protected static final Logger Log = Logger.getLogger(ParticleFactory.class);

    /**
     * Volatile, so a factory installed by setInstance on one thread is seen by the others.
     */
    private static volatile ParticleFactory instance = new ParticleFactory() {
        @Override
        public FreeParticleSystem create(String fileName, int level) {
            FreeParticleSystem system = new FreeParticleSystem(false);
            try {
                // A missing file is logged and the empty system still returned, so this create
                // never gives null.
                loadInto(fileName, level, system);
            } catch (FileNotFoundException e) {
                Log.error("Fichier de particules manquant : " + fileName);
            }
            return system;
        }

        @Override
        public boolean isValidId(int level) {
            // Accepts every level.
            return true;
        }
    };

    public static ParticleFactory getInstance() {
        return instance;
    }

    public static void setInstance(ParticleFactory factory) {
        instance = factory;
    }

    /**
     * A free system read from the file at the level.
     */
    public abstract FreeParticleSystem create(String fileName, int level);

    /**
     * Whether the level (or container) given with a system can be used.
     */
    public abstract boolean isValidId(int level);

    /**
     * The file of the system of this id.
     */
    public String getFileName(int particleSystemId) {
        // The pattern must take one integer, e.g. id 12 with "gfx/particles/%d.xps" gives
        // "gfx/particles/12.xps"; when getString gives null the name is null and loadInto reports
        // a missing file.
        String pattern = Messages.getString("particlePath");
        return pattern == null ? null : String.format(pattern, particleSystemId);
    }

    /**
     * Reads the file into the system.
     *
     * @throws FileNotFoundException when there is no such file
     */
    protected void loadInto(String fileName, int level, ParticleSystem system) throws FileNotFoundException {
        // A null name means no particlePath; it is reported as a missing file so callers handle
        // both the same way.
        if (fileName == null) {
            throw new FileNotFoundException("pas de chemin de particules configuré (particlePath)");
        }
        ParticleSystemLoader2.loadFromFile(fileName, system, level);
    }

    /**
     * Every id-based overload ends here, with level 0 unless a level is given, so a subclass
     * overriding create(String, int) changes them all.
     */
    public FreeParticleSystem create(int particleSystemId, int level) {
        return create(getFileName(particleSystemId), level);
    }

    public FreeParticleSystem create(int particleSystemId) {
        return create(particleSystemId, 0);
    }

    public FreeParticleSystem createParticleSystem(int particleSystemId) {
        return create(particleSystemId, 0);
    }

    public FreeParticleSystem createParticleSystem(int particleSystemId, int level) {
        return create(particleSystemId, level);
    }

    public FreeParticleSystem createSystem(int particleSystemId) {
        return create(particleSystemId, 0);
    }

    public FreeParticleSystem createFreeSystem(int particleSystemId) {
        return create(particleSystemId, 0);
    }

    public FreeParticleSystem getFreeParticleSystem(int particleSystemId, int level) {
        return create(particleSystemId, level);
    }

    public FreeParticleSystem loadFreeParticleSystem(int particleSystemId, int level) {
        return create(particleSystemId, level);
    }

    public FreeParticleSystem loadParticleSystem(String fileName, int level) {
        return create(fileName, level);
    }

    public FreeParticleSystem load(String fileName) {
        return create(fileName, 0);
    }

    /**
     * A system tied to a cell of the map, read from the file of this id.
     */
    public CellParticleSystem createCellSystem(int particleSystemId) {
        // Always level 0 and a cell system; it does not go through create, so a subclass's create
        // does not reach it.
        CellParticleSystem system = new CellParticleSystem(false);
        String fileName = getFileName(particleSystemId);
        try {
            loadInto(fileName, 0, system);
        } catch (FileNotFoundException e) {
            // As in create, a missing file leaves the system empty instead of failing.
            Log.error("Fichier de particules manquant : " + fileName);
        }
        return system;
    }
}
