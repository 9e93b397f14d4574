package unnamed;

/**
 * Where the light engine (Engine2) puts the lights and moving elements it makes.
 */
public interface EffectRegistry {

    void addEffect(MovingElement effect);

    void removeEffect(MovingElement effect);
}
