/*
 * Caches one started XulorParticleSystem per ParticleItem, loading it lazily from the item's
 * particle path on first request and registering it with ParticleSystemManager.
 * releaseParticleSystems removes and releases the entries for a list of items, while clear
 * releases every cached system and empties the map. Items without a particle path are never loaded
 * or cached.
 */
package unnamed;

import com.bratenor.xulor2.graphics.XulorParticleSystem;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class ParticleSystemCache
{
    private static final Logger logger;
    /**
     * Keyed by ParticleItem, so lookups rely on its equals and hashCode.
     */
    private final HashMap<ParticleItem, XulorParticleSystem> particleSystems;
    
    public ParticleSystemCache() {
        super();
        this.particleSystems = new HashMap<ParticleItem, XulorParticleSystem>();
    }
    
    @Nullable
    public XulorParticleSystem getParticleSystem(final ParticleItem item) {
        final String particlePath = item.getParticlePath();
        // Items with no particle path get no system at all.
        if (particlePath == null) {
            return null;
        }
        final XulorParticleSystem value = this.particleSystems.get(item);
        if (value != null) {
            return value;
        }
        return this.loadParticleSystem(item, particlePath);
    }
    
    @Nullable
    private XulorParticleSystem loadParticleSystem(final ParticleItem item, final String s) {
        final XulorParticleSystem system = ParticleSystemLoader.getInstance().load(s);
        // A failed load caches nothing, so the next request for the item tries loading again.
        if (system == null) {
            return null;
        }
        ParticleSystemManager.INSTANCE.addSystem(system);
        this.particleSystems.put(item, system);
        system.start();
        return system;
    }
    
    public void releaseParticleSystems(final ParticleItemList items) {
        for (int i = 0, size = items.size(); i < size; ++i) {
            final ParticleItem item;
            if ((item = items.getItem(i)).getParticlePath() != null) {
                final XulorParticleSystem xulorParticleSystem = this.particleSystems.remove(item);
                // Items never loaded, or already released, have no entry and are skipped.
                if (xulorParticleSystem == null) {
                    continue;
                }
                xulorParticleSystem.release();
            }
        }
    }
    
    public void clear() {
        final Iterator<XulorParticleSystem> iterator = this.particleSystems.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().release();
        }
        // Systems are released first, then the map is emptied so later requests load fresh ones.
        this.particleSystems.clear();
    }
    
    static {
        logger = Logger.getLogger(ParticleSystemCache.class);
    }
}
