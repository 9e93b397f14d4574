package unnamed;

/**
 * Plays a sprite's animation on a moving event (AnimationMover).
 */
public final class OwnerAnimations {

    private OwnerAnimations() {
    }

    /**
     * The event plays the sprite's animation; a sprite without one leaves the event's animation.
     */
    public static void apply(final Mobile event, final SpriteOwner sprite) {
        // A null animation leaves the event's current animation in place rather than clearing it.
        if (sprite.getAnimation() != null) {
            event.setAnimation(sprite.getAnimation());
        }
    }
}
