package unnamed;

/**
 * A weather effect of the world view (rain, storm, snow...): started and stopped with its weather,
 * updated each frame while it runs, at the intensity the weather reports (0 to 1, 1 at full
 * strength; 0 silences it).
 */
abstract class WeatherEffect {
    /**
     * This class neither reads nor sets the flag.
     */
    protected boolean enabled;
    protected float intensity;

    /**
     * Default start and stop do nothing; effects with something to set up or free override them.
     */
    void start(RenderContext context) {
    }

    void stop() {
    }

    /** Advances the effect by deltaTime at the given speed factor. */
    abstract void update(RenderContext context, float deltaTime, float speed);

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getIntensity() {
        return this.intensity;
    }
}
