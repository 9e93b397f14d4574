/*
 * Listener for a mobile's arrival that turns it toward a fixed target cell, measured from the
 * world's position. It then sets either a static animation or one built from a registered sprite
 * owner.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Moves an actor to a target cell and plays the given animation
 */
public class AnimationMover implements MobileArrivalListener {
    protected static final Logger logger = Logger.getLogger(AnimationMover.class);
    protected static final boolean debugMode = false;

    protected Action world;
    protected int spriteId;
    protected int targetX;
    protected int targetY;

    public AnimationMover(Action world, int spriteId, int x, int y) {
        this.world = world;
        this.spriteId = spriteId;
        this.targetX = x;
        this.targetY = y;
    }

    @Override
    public void onArrived(Mobile event, int spriteid, int cycleRate, short pivot) {
        CellPosition position = world.getPosition();

        // Deltas come from the world's position, not the mobile's: for target (5,3) and position
        // (3,4), dx is 2 and dy is -1.
        int dx = targetX - position.getX();
        int dy = targetY - position.getY();

        // When already on the target, both deltas are zero and the current facing is kept.
        if((dx != 0) || (dy != 0)) {
            event.setDirection(Direction.fromDeltas(dx, dy));
        }
        
        if(spriteId < 0) {
            event.setAnimation("AnimStatique");
        } else {
            SpriteOwner sprite = OwnerRegistry.getInstance().get(spriteId);
            // If no owner is registered for the id, neither the world target nor the animation
            // changes.
            if(sprite != null) {
                MapPart tile;
                tile = TileManager.getInstance().getTile(targetX, targetY);
                world.setTarget(tile);
                OwnerAnimations.apply(event, sprite);
            }
        }

        // Reached on every path, including an unknown sprite id.
        event.toggleObserver(this);
    }
}
