package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The entity manager tells its listeners of entities coming and going, lets a removed entity go
 * only at the next update (unless it comes back first), updates an entity drawn after another one
 * after it, and at render keeps the visible entities and culls the others.
 */
class EntityManagerTest {
    /**
     * The manager is a singleton, so this log and the manager are both cleared after each test.
     */
    static final List<String> log = new ArrayList<>();

    /** An entity that writes what happens to it into the log. */
    static final class Entity implements DisplayEntity {
        final long id;
        final ArrayList<DisplayEntity> children = new ArrayList<>();
        DisplayEntity parent;
        DisplayEntity drawAfter;
        boolean linked;
        boolean visible = true;
        boolean culled;
        boolean disposed;

        Entity(long id) {
            this.id = id;
        }

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public ArrayList<DisplayEntity> getChildren() {
            // No children is reported as null, so the manager must treat null as an empty list.
            return this.children.isEmpty() ? null : this.children;
        }

        @Override
        public boolean isLinkedToParent() {
            return this.linked;
        }

        @Override
        public DisplayEntity getParent() {
            return this.parent;
        }

        @Override
        public void removeChild(DisplayEntity child) {
            this.children.remove(child);
        }

        @Override
        public void clearChildren() {
            this.children.clear();
        }

        @Override
        public boolean hasDrawAfter() {
            return this.drawAfter != null;
        }

        @Override
        public DisplayEntity getDrawAfter() {
            return this.drawAfter;
        }

        @Override
        public DisplayEntity getDrawBefore() {
            return null;
        }

        @Override
        public boolean isAttached() {
            return false;
        }

        @Override
        public void detach() {
        }

        @Override
        public void update(Camera camera, int deltaTime) {
            log.add("update " + this.id);
        }

        @Override
        public void postUpdate(Camera camera, int deltaTime) {
        }

        @Override
        public boolean isVisible(Camera camera) {
            return this.visible;
        }

        @Override
        public void setCulled(boolean culled) {
            this.culled = culled;
        }

        @Override
        public void draw(Camera camera) {
            log.add("draw " + this.id);
        }

        @Override
        public void release() {
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        @Override
        public int readCount() {
            return 0;
        }

        @Override
        public short readShort() {
            return 0;
        }

        @Override
        public void write(int i, short j) {
        }
    }

    /**
     * The manager outlives each test, so its entities are cleared here to keep tests independent.
     */
    @AfterEach
    void clear() {
        EntityManager.getInstance().clearAll();
        log.clear();
    }

    @Test
    void listenersHearEntitiesComeAndGoAndARemovedEntityGoesAtTheNextUpdate() {
        EntityManager manager = EntityManager.getInstance();
        // As the log shows, the update listener hears additions and the render listener hears
        // removals.
        manager.addUpdateListener(entity -> log.add("added " + entity.getId()));
        manager.addRenderListener(entity -> log.add("removed " + entity.getId()));
        Entity parent = new Entity(1);
        Entity child = new Entity(2);
        child.linked = true;
        child.parent = parent;
        parent.children.add(child);

        manager.add(parent);
        // A child linked to its parent is added with it and announced before the parent.
        assertEquals(List.of("added 2", "added 1"), log);
        // The child is reachable by id though only the parent was added.
        assertSame(child, manager.getById(2));

        Entity kept = new Entity(3);
        manager.add(kept);
        manager.removeById(3);
        // Coming back before the next update cancels the pending removal, so this entity must not
        // be disposed.
        manager.add(kept);
        manager.removeById(1);
        // A removed entity is gone from lookup at once, but it is disposed only at the next
        // update.
        assertNull(manager.getById(1));
        assertFalse(parent.disposed);
        manager.update(null, 16);
        assertTrue(parent.disposed);
        assertFalse(kept.disposed);
        assertTrue(log.contains("removed 1"));
    }

    @Test
    void destroyedEntitiesLeaveTheManagerAndAreNotUpdatedAgain() {
        EntityManager manager = EntityManager.getInstance();
        Entity entity = new Entity(5);
        manager.add(entity);

        manager.destroyAll();
        // Destroyed entities must be disposed and dropped before this update, so it never reaches
        // them.
        manager.update(null, 16);

        assertTrue(entity.disposed);
        assertNull(manager.getById(5));
        assertFalse(log.contains("update 5"));
    }

    @Test
    void anEntityDrawnAfterAnotherIsUpdatedAfterItAndOnlyVisibleOnesAreDrawn() {
        EntityManager manager = EntityManager.getInstance();
        Entity ground = new Entity(10);
        Entity shadow = new Entity(11);
        shadow.drawAfter = ground;
        Entity hidden = new Entity(12);
        hidden.visible = false;
        // The shadow is added before the ground, so update order must come from drawAfter and not
        // from insertion.
        manager.add(shadow);
        manager.add(hidden);
        manager.add(ground);

        manager.update(null, 16);
        assertTrue(log.indexOf("update 10") < log.indexOf("update 11"));

        log.clear();
        manager.render(null, 1.0f, 1.0f);
        assertTrue(log.contains("draw 10"));
        assertTrue(log.contains("draw 11"));
        assertFalse(log.contains("draw 12"));
        // An entity that is not visible is culled instead of drawn.
        assertTrue(hidden.culled);
        // Only the two visible entities are selected at render.
        assertEquals(2, manager.getSelectedEntities().size());
    }
}
