package unnamed;

/**
 * How much video memory, in MB, the view may give each render element.
 */
public final class RenderMemoryConfig {
    private static final RenderMemoryConfig INSTANCE = new RenderMemoryConfig();

    /**
     * Volatile, so a value set on one thread is seen by readers on another without a lock. It
     * stays 0 until set.
     */
    private volatile float memoryPerElement;

    private RenderMemoryConfig() {
    }

    public static RenderMemoryConfig getInstance() {
        return INSTANCE;
    }

    public void setMemoryPerElement(final float memoryPerElement) {
        this.memoryPerElement = memoryPerElement;
    }

    public float getMemoryPerElement() {
        return this.memoryPerElement;
    }
}
