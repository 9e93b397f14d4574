package unnamed;

/**
 * A running visual effect: it is updated as time goes on and applied to the renderer while
 * active.
 */
public interface VisualEffect {

    int getId();

    boolean isActive();

    void setActive(boolean active);

    /**
     * Turns the effect on or off.
     */
    default void setEnabled(final boolean enabled) {
        // Forwards to setActive. An implementation may override either.
        this.setActive(enabled);
    }

    void clear();

    void reset();

    /**
     * Moves the effect on by the given time, in milliseconds.
     */
    void update(int time);

    void apply(DeviceRenderer renderer);

    /**
     * Same as apply unless overridden.
     */
    default void applyTo(final DeviceRenderer renderer) {
        this.apply(renderer);
    }

    void stop(int time);
}
