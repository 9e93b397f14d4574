package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

/**
 * Run on each outline entity a {@link ElementMeshBuilder} keeps in its cache when it is cleared:
 * drops the cache's reference, so the last one gives the entity back to its pool.
 */
final class EntityCacheCleaner implements Acceptor<Entity> {
    final ElementMeshBuilder owner;

    EntityCacheCleaner(final ElementMeshBuilder owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(final Entity entity) {
        entity.removeReference();
        // Returns true for every entity, so one call never stops partway through the cache.
        return true;
    }
}
