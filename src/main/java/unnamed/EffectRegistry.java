package unnamed;

/**
 * Where the light engine (LightEngine) puts the lights and moving elements it makes.
 */
public interface EffectRegistry {

    /**
     * removeEffect should get the same element that was added.
     */
    void addEffect(MovingElement effect);

    void removeEffect(MovingElement effect);
}
