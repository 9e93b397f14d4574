package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;

import java.util.ArrayList;

/**
 * Draws a haven world into sprites for the map view ({@link BuildingMapRenderer}): the patch of
 * every cell of the world, then every building, as {@link PatchSpriteRenderer} draws them. The
 * sprites are handed to the caller's group ({@link #getEntities}); the screen centre is the middle
 * of what was drawn.
 */
class HavenWorldRenderer {
    private static final Point2i NO_OFFSET = new Point2i(0, 0);

    private EntityGroup group;
    private LayerType currentLayer = LayerType.NONE;
    private final Vector2 screenCenter = new Vector2(0.0f, 0.0f);

    void initialize() {
        this.group = EntityGroup.FACTORY.newInstance();
    }

    /** Draws the world: its patches first, then its buildings over them, all seen from the default camera layer. */
    void prepare(final EditableWorld world, final CameraLayer cameraLayer) {
        final EntityGroup target = this.group;
        // Cells run from the minimum up to minimum plus width, exclusive. For example, a world of
        // width 3 starting at -1 covers -1, 0 and 1.
        for (int x = world.getMinX(), maxX = world.getMinX() + world.getWidth(); x < maxX; ++x) {
            for (int y = world.getMinY(), maxY = world.getMinY() + world.getHeight(); y < maxY; ++y) {
                PatchSpriteRenderer.drawPatch(target, world.getTileId(x, y), x, y, 0.0f, NO_OFFSET);
            }
        }
        // Buildings are added to the group only after every patch, so they come after the ground
        // under them.
        world.forEachCell(new Acceptor<Piece>() {
            @Override
            public boolean accept(final Piece building) {
                PatchSpriteRenderer.drawBuilding(target, building.getTypeId(), building.getX(), building.getY(), 0.0f, NO_OFFSET);
                return true;
            }
        });
        // Must follow the drawing, since the centre is taken from the sprites now in the group.
        this.computeScreenCenter();
    }

    /** The middle of the sprites' bounds; the origin when nothing was drawn. */
    private void computeScreenCenter() {
        final ArrayList<Entity> children = this.group.getChildren();
        if (children.isEmpty()) {
            this.screenCenter.set(0.0f, 0.0f);
            return;
        }
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (final Entity child : children) {
            minX = Math.min(minX, child.left);
            maxX = Math.max(maxX, child.right);
            // Top and bottom both feed the min and the max, so the bounds hold whichever way the
            // vertical axis runs.
            minY = Math.min(minY, Math.min(child.top, child.bottom));
            maxY = Math.max(maxY, Math.max(child.top, child.bottom));
        }
        // Float division keeps the half. For example, left 0 and right 9 give a centre x of 4.5.
        this.screenCenter.set((minX + maxX) / 2.0f, (minY + maxY) / 2.0f);
    }

    /** The layer the world is shown for; NONE shows it whole. */
    void setCurrentLayer(final LayerType layer) {
        this.currentLayer = layer;
    }

    LayerType getCurrentLayer() {
        return this.currentLayer;
    }

    /** Moves what was drawn into the group. */
    void getEntities(final EntityGroup target) {
        // The children are copied first because the loop removes them from the group it would
        // otherwise be walking.
        final ArrayList<Entity> drawn = new ArrayList<Entity>(this.group.getChildren());
        for (final Entity child : drawn) {
            // The extra reference is held across the move, from the child's removal from this
            // group until it is in the target.
            child.addReference();
            this.group.removeChild(child);
            target.addChild(child);
            child.removeReference();
        }
    }

    Vector2 getScreenCenter() {
        // A copy, so callers can't move the stored centre.
        return new Vector2(this.screenCenter);
    }

    /**
     * After this the group is null, so initialize must run again before prepare or getEntities.
     */
    void release() {
        this.group.removeAllChildren();
        this.group.removeReference();
        this.group = null;
    }
}
