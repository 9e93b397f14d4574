package unnamed;

/**
 * A class that can provide a handle value
 */
public interface HandleProvider {
    /**
     * Return the handle for the implementing object.
     */
    WeatherParticle getHandle();
}
