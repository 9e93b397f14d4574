package unnamed;

/**
 * A moving entity of the world as its movement behaviours drive it: its animation, its facing and
 * the distance from which it runs rather than walks.
 */
public interface Unit extends StyleContext {

    /**
     * The path length, in cells, from which the unit runs.
     */
    int getRunThreshold();

    void setStyleProvider(MovementStyleProvider provider);

    /** The style provider the unit moves with now. */
    MovementStyleProvider getSpatialIndex();

    @Override
    default MovementStyleProvider getStyleProvider() {
        // Reads getSpatialIndex, so an implementation that overrides only that method serves both.
        return this.getSpatialIndex();
    }

    String getAnimation();

    void setAnimation(String animation);

    /**
     * Plays the animation once, then goes back to the current one.
     */
    void playAnimation(String animation);

    void setDirection(Direction direction);

    void update();

    /** The rank of the unit among the units drawn at one place. */
    default int getPriority() {
        // All units rank equally unless an implementation overrides this.
        return 0;
    }

    default Speed getRunSpeed() {
        // The normal speeds apply unless an implementation overrides these two methods.
        return Speed.NORMAL_RUN_SPEED;
    }

    default Speed getWalkSpeed() {
        return Speed.NORMAL_WALK_SPEED;
    }

    /** The unit's name; none by default. */
    default String getName() {
        return null;
    }

    /**
     * Ends what a movement behaviour set on the unit; by default the unit is only redrawn.
     */
    default void clearAll() {
        // The default has no state of its own to clear, so it only calls update.
        this.update();
    }
}
