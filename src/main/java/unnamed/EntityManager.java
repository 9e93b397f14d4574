/*
 * Keeps the process-wide set of display entities keyed by id, orders them each frame for update
 * and drawing, and tells listeners about additions and removals. Removal has two phases:
 * removeById takes an entity out of the id map and queues it, and the next update detaches and
 * disposes it before rebuilding the sorted list. render draws from the list built by the last
 * update, so update must run before render for current entities to be drawn. Notices of additions
 * go to update listeners, and notices of removals go to render listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class EntityManager extends Manager<DisplayEntity>
{
    protected static final Logger logger;
    private static final EntityManager INSTANCE;
    protected final ConcurrentHashMap<Long, DisplayEntity> entitiesById;
    /**
     * Entities waiting to be detached and disposed; add takes an entity back out, so re-adding it
     * before the next update cancels its disposal.
     */
    protected final List<DisplayEntity> removedEntities;
    /**
     * Rebuilt from the id map on every update; render only reads it.
     */
    private final List<DisplayEntity> sortedEntities;
    /**
     * On clearAll, the pending lists become the active listener lists and replace whatever was
     * registered directly.
     */
    private final ArrayList<EntityAddListener> pendingUpdateListeners;
    private final ArrayList<RenderListener> pendingRenderListeners;
    private final ArrayList<EntityAddListener> updateListeners;
    private final ArrayList<RenderListener> renderListeners;
    
    private EntityManager() {
        super();
        this.sortedEntities = new ArrayList<DisplayEntity>();
        this.entitiesById = new ConcurrentHashMap<Long, DisplayEntity>();
        this.removedEntities = new ArrayList<DisplayEntity>();
        this.pendingUpdateListeners = new ArrayList<EntityAddListener>();
        this.pendingRenderListeners = new ArrayList<RenderListener>();
        this.updateListeners = new ArrayList<EntityAddListener>();
        this.renderListeners = new ArrayList<RenderListener>();
    }
    
    public static EntityManager getInstance() {
        return EntityManager.INSTANCE;
    }
    
    protected Collection<DisplayEntity> getEntityValues() {
        return this.entitiesById.values();
    }
    
    /**
     * Linked children are added depth-first before their parent, so update listeners hear about a
     * child before its parent; unlinked children are left out.
     */
    public void add(final DisplayEntity entity) {
        final ArrayList<DisplayEntity> children = entity.getChildren();
        if (children != null) {
            for (int size = children.size(), i = 0; i < size; ++i) {
                final DisplayEntity child = children.get(i);
                if (child.isLinkedToParent()) {
                    this.add(child);
                }
            }
        }
        this.entitiesById.put(entity.getId(), entity);
        this.removedEntities.remove(entity);
        this.notifyAdded(entity);
    }
    
    private void notifyAdded(final DisplayEntity entity) {
        for (int size = this.updateListeners.size(), i = 0; i < size; ++i) {
            this.updateListeners.get(i).onEntityAdded(entity);
        }
    }
    
    public DisplayEntity removeById(final long id) {
        // An unknown id returns null with no notice and nothing queued.
        final DisplayEntity entity = this.entitiesById.remove(id);
        if (entity != null) {
            this.removedEntities.add(entity);
            this.notifyRemoved(entity);
        }
        return entity;
    }
    
    private void notifyRemoved(final DisplayEntity child) {
        for (int size = this.renderListeners.size(), i = 0; i < size; ++i) {
            this.renderListeners.get(i).onEntityRemoved(child);
        }
    }
    
    public DisplayEntity remove(final DisplayEntity entity) {
        return this.removeById(entity.getId());
    }
    
    /**
     * Unlike removeById, this queues nothing for disposal, and it tells render listeners even when
     * the id was not in the map; the return value is null in that case.
     */
    public DisplayEntity removeRecursive(final DisplayEntity entity) {
        final ArrayList<DisplayEntity> children = entity.getChildren();
        if (children != null) {
            for (int size = children.size(), i = 0; i < size; ++i) {
                final DisplayEntity child = children.get(i);
                if (child.isLinkedToParent()) {
                    this.removeRecursive(child);
                }
            }
        }
        final DisplayEntity ret = this.entitiesById.remove(entity.getId());
        this.notifyRemoved(entity);
        return ret;
    }
    
    /**
     * Every entity, live or queued, is first announced to render listeners as removed and then
     * disposed, so listeners see each one before it is torn down.
     */
    public void clearAll() {
        for (final DisplayEntity entity : this.entitiesById.values()) {
            this.notifyRemoved(entity);
        }
        for (final DisplayEntity entity : this.removedEntities) {
            this.notifyRemoved(entity);
        }
        for (final DisplayEntity entity : this.entitiesById.values()) {
            entity.dispose();
        }
        this.entitiesById.clear();
        for (final DisplayEntity entity : this.removedEntities) {
            entity.dispose();
        }
        this.removedEntities.clear();
        this.selectedEntities.clear();
        this.sortedEntities.clear();
        // Listeners added directly are dropped here, and only the pending ones remain afterwards.
        this.updateListeners.clear();
        this.updateListeners.addAll(this.pendingUpdateListeners);
        this.renderListeners.clear();
        this.renderListeners.addAll(this.pendingRenderListeners);
    }
    
    public DisplayEntity getById(final long id) {
        return this.entitiesById.get(id);
    }
    
    public Collection<DisplayEntity> getAll() {
        return this.entitiesById.values();
    }
    
    /**
     * volatile makes a value set on one thread visible to readers on other threads.
     */
    private volatile boolean locked;

    /**
     * Whether the entities' animations are locked: an actor then keeps the animation it plays
     * (StaticAnimationType does not put it back to rest).
     */
    public boolean isLocked() {
        return this.locked;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public int size() {
        return this.entitiesById.size();
    }
    
    public void destroyAll() {
        // Live entities are queued, taken out of the id map and released here.
        this.removedEntities.addAll(this.entitiesById.values());
        this.entitiesById.clear();
        // removedEntities is not cleared, so the next update still detaches and disposes each of
        // these released entities.
        for (int k = this.removedEntities.size() - 1; k >= 0; --k) {
            this.removedEntities.get(k).release();
        }
    }
    
    @Override
    public void update(final Camera camera, final int deltaTime) {
        // For each queued entity, its draw-after entity is detached, and it loses its attachment,
        // children and parent link, leaves the selection and is disposed, so none of them is
        // sorted or updated.
        for (int size = this.removedEntities.size(), i = 0; i < size; ++i) {
            final DisplayEntity entity = this.removedEntities.get(i);
            if (entity.hasDrawAfter()) {
                entity.getDrawAfter().detach();
            }
            if (entity.isAttached()) {
                entity.detach();
            }
            if (entity.getChildren() != null) {
                entity.clearChildren();
            }
            if (entity.getParent() != null) {
                entity.getParent().removeChild(entity);
            }
            this.selectedEntities.remove(entity);
            entity.dispose();
        }
        this.removedEntities.clear();
        this.sortEntities();
        final int sortedCount = this.sortedEntities.size();
        for (int i = 0; i < sortedCount; ++i) {
            final DisplayEntity entity = this.sortedEntities.get(i);
            entity.update(camera, deltaTime);
        }
        for (int i = 0; i < sortedCount; ++i) {
            final DisplayEntity entity = this.sortedEntities.get(i);
            entity.postUpdate(camera, deltaTime);
        }
    }
    
    /**
     * Places each live entity after its draw-after target if that target is already placed, else
     * before its draw-before target, else after its parent; otherwise it is appended and its
     * already placed children are moved to the end behind it. If child C comes before parent P, C
     * is appended, then P is appended and C is moved after it, giving [P, C]. Targets not yet
     * placed are ignored, so the result depends on the map's iteration order.
     */
    private List<DisplayEntity> sortEntities() {
        final Collection<DisplayEntity> values = this.entitiesById.values();
        this.sortedEntities.clear();
        for (final DisplayEntity entity : values) {
            DisplayEntity previous = entity.getDrawAfter();
            int index = -1;
            if (previous != null) {
                index = this.sortedEntities.indexOf(previous);
                if (index != -1) {
                    this.sortedEntities.add(index + 1, entity);
                    continue;
                }
            }
            previous = entity.getDrawBefore();
            if (previous != null) {
                index = this.sortedEntities.indexOf(previous);
                if (index != -1) {
                    this.sortedEntities.add(index, entity);
                    continue;
                }
            }
            previous = entity.getParent();
            if (previous != null && !this.sortedEntities.contains(entity)) {
                index = this.sortedEntities.indexOf(previous);
                if (index != -1) {
                    this.sortedEntities.add(index + 1, entity);
                    continue;
                }
            }
            this.sortedEntities.add(entity);
            final ArrayList<DisplayEntity> children = entity.getChildren();
            if (children != null) {
                // move already placed children behind their parent
                for (int size = children.size(), j = 0; j < size; ++j) {
                    final DisplayEntity child = children.get(j);
                    if (this.sortedEntities.remove(child)) {
                        this.sortedEntities.add(child);
                    }
                }
            }
        }
        return this.sortedEntities;
    }
    
    @Override
    public void render(final Camera _camera, final float _alpha, final float _renderFactor) {
        this.selectedEntities.clear();
        for (int k = 0; k < this.sortedEntities.size(); ++k) {
            final DisplayEntity entity = this.sortedEntities.get(k);
            if (entity.isVisible(_camera)) {
                entity.setCulled(false);
                this.display(entity, _camera);
                this.selectedEntities.add(entity);
            }
            else {
                entity.setCulled(true);
            }
        }
    }
    
    /**
     * Pending listeners take effect only at the next clearAll; duplicates are ignored.
     */
    public void addPendingUpdateListener(final EntityAddListener listener) {
        if (!this.pendingUpdateListeners.contains(listener)) {
            this.pendingUpdateListeners.add(listener);
        }
    }
    
    public void addPendingRenderListener(final RenderListener listener) {
        if (!this.pendingRenderListeners.contains(listener)) {
            this.pendingRenderListeners.add(listener);
        }
    }
    
    /**
     * Duplicates are ignored, so a listener is called once per event however often it is added.
     */
    public void addUpdateListener(final EntityAddListener listener) {
        if (!this.updateListeners.contains(listener)) {
            this.updateListeners.add(listener);
        }
    }
    
    public void removeUpdateListener(final EntityAddListener listener) {
        this.updateListeners.remove(listener);
    }
    
    public void addRenderListener(final RenderListener renderListener) {
        if (!this.renderListeners.contains(renderListener)) {
            this.renderListeners.add(renderListener);
        }
    }
    
    public void removeRenderListener(final RenderListener renderListener) {
        this.renderListeners.remove(renderListener);
    }
    
    @Override
    public void destroy() {
        for (final DisplayEntity entity : this.entitiesById.values()) {
            ScreenElementIndex.clear(entity);
        }
    }
    
    static {
        logger = Logger.getLogger(EntityManager.class);
        INSTANCE = new EntityManager();
    }
}
