package unnamed;

/**
 * A moving entity of the world as its movement behaviours drive it: its animation, its facing and
 * the distance from which it runs rather than walks.
 */
public interface Unit {

    /**
     * The path length, in cells, from which the unit runs.
     */
    int getRunThreshold();

    void setStyleProvider(MovementStyleProvider provider);

    String getAnimation();

    void setAnimation(String animation);

    /**
     * Plays the animation once, then goes back to the current one.
     */
    void playAnimation(String animation);

    void setDirection(Direction direction);

    void update();

    /**
     * Ends what a movement behaviour set on the unit; by default the unit is only redrawn.
     */
    default void clearAll() {
        this.update();
    }
}
