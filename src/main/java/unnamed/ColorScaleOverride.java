package unnamed;

/**
 * Whether the global colour scale is overridden: while active, effects keep the colour scale
 * already in their own parameters instead of copying GlobalShaderParams' one. Off at start.
 */
public enum ColorScaleOverride {
    INSTANCE;

    /**
     * A single flag for the whole program, false until setActive(true).
     */
    private boolean active;

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }
}
