package com.bratenor.baseImpl.graphics.alea.display;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class GraphicsRenderTreeTest {

    /**
     * Checks out a pooled entity and sets only what the tree orders by: world position and
     * footprint.
     */
    private static Entity3D entity(final float x, final float y, final float footprint) {
        final Entity3D entity = Entity3D.FACTORY.checkOut();
        entity.worldX = x;
        entity.worldY = y;
        entity.footprint = footprint;
        return entity;
    }

    private static ArrayList<Entity> order(final RenderTree tree, final int depth) {
        final ArrayList<Entity> out = new ArrayList<Entity>();
        tree.collectEntities(out, depth);
        return out;
    }

    @Test
    void largeRootDrawsLowerEntitiesBeforeItAndTheOthersAfter() {
        final RenderTree tree = RenderTree.objectFactory.obtain();
        final Entity3D root = entity(5, 5, 2);
        final Entity3D behind = entity(6, 3, 1);
        final Entity3D left = entity(2, 8, 1);
        final Entity3D front = entity(6, 6, 1);
        tree.insert(root, 0);
        tree.insert(front, 0);
        tree.insert(behind, 0);
        tree.insert(left, 0);

        final ArrayList<Entity> out = order(tree, 0);

        // Behind (y 3 < 5) and left (x 2 < 5) are each lower than the root on one axis, so they
        // draw first in either order. Front (6,6) is past it on both axes and draws last.
        assertEquals(4, out.size());
        assertEquals(root, out.get(2));
        assertEquals(front, out.get(3));
        assertEquals(new HashSet<Entity>(Arrays.asList(behind, left)), new HashSet<Entity>(out.subList(0, 2)));
    }

    @Test
    void smallRootKeepsSmallEntitiesUntilALargeOneOpensTheFarSide() {
        final RenderTree tree = RenderTree.objectFactory.obtain();
        final Entity3D root = entity(1, 1, 1);
        final Entity3D small = entity(9, 9, 1);
        final Entity3D large = entity(0, 0, 3);
        final Entity3D afterLarge = entity(4, 4, 1);
        tree.insert(root, 0);
        tree.insert(small, 0);
        tree.insert(large, 0);
        tree.insert(afterLarge, 0);

        // Under a root of footprint 1, later entities keep their insertion order, even the large
        // one at (0,0) that lies before it. The entity inserted after the large one also comes
        // after it.
        assertEquals(Arrays.asList(root, small, large, afterLarge), order(tree, 0));
    }

    @Test
    void farSideIsCulledPastTheMaximumDepth() {
        final RenderTree tree = RenderTree.objectFactory.obtain();
        final Entity3D root = entity(5, 5, 2);
        final Entity3D behind = entity(4, 4, 1);
        final Entity3D front = entity(7, 7, 1);
        tree.insert(root, 0);
        tree.insert(behind, 0);
        tree.insert(front, 0);

        // Front is past the root on both axes and is drawn only up to depth 1000. At 1001 it is
        // cut, while the near side and the root stay.
        assertEquals(Arrays.asList(behind, root), order(tree, 1001));
        assertEquals(Arrays.asList(behind, root, front), order(tree, 1000));
    }

    @Test
    void clearEmptiesTheTree() {
        final RenderTree tree = RenderTree.objectFactory.obtain();
        tree.insert(entity(5, 5, 2), 0);
        tree.insert(entity(7, 7, 1), 0);
        tree.addOnTop(entity(1, 1, 1));

        tree.clear();

        // The entity added on top must be gone too, not only the inserted ones.
        final HashSet<Entity> all = new HashSet<Entity>();
        tree.collectAll(all);
        assertEquals(0, all.size());
        assertEquals(0, order(tree, 0).size());
    }

    @Test
    void displayedElementHasOnlyTheFlagsItCarries() {
        final DisplayedScreenElement element = new DisplayedScreenElement();
        element.flags = 3;
        // 3 includes the bit of flag 2; with flags 0, no flag is set.
        assertTrue(element.hasFlag((byte) 2));
        element.flags = 0;
        assertFalse(element.hasFlag((byte) 2));
    }
}
