package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Base of timed effects: each instance gets an id, and a timer drives progress and deactivation.
 */
public abstract class TimedEffectBase implements VisualEffect {
    /**
     * Set to 1 in the static block below; one counter is shared by every subclass.
     */
    private static int idCounter;
    protected final static float BASE_SIZE = 43.0F;
    /**
     * Half of BASE_SIZE.
     */
    protected final static float HALF_BASE_SIZE = 21.5F;
    protected final static float DEFAULT_DISTANCE = 10.0F;
    private final int instanceId;
    private boolean active;
    protected Camera owner;
    private EvolvingValue timer;

    public TimedEffectBase() {
        instanceId = nextId();
        // reset gives the effect a timer before getProgress can read one; the effect stays
        // inactive until start.
        reset();
    }

    static int nextId() {
        // Wraps to 0 before the increment could overflow; ids start at 1 but may repeat after
        // wrapping.
        if (TimedEffectBase.idCounter == Integer.MAX_VALUE) {
            TimedEffectBase.idCounter = 0;
        }
        return TimedEffectBase.idCounter++;
    }

    @Override
    public final int getId() {
        return instanceId;
    }

    /**
     * Progress comes from the current timer, which reset and stop replace.
     */
    public float getProgress() {
        return timer.getValue();
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setOwner(final Camera owner) {
        this.owner = owner;
    }

    /** The scene the effect is shown in; its camera owns the effect. */
    public void setScene(final RenderContext scene) {
        // Any other scene, or null, clears the owner.
        this.setOwner(scene instanceof ScreenInfo ? ((ScreenInfo) scene).getCamera() : null);
    }

    @Override
    public abstract void clear();

    @Override
    public void reset() {
        timer = new EvolvingValue(1.0f);
    }

    @Override
    public void update(final int i) {
        // The effect deactivates itself once the timer reports it can no longer advance.
        if (!timer.advance(i)) {
            setActive(false);
        }
    }

    @Override
    public abstract void apply(final DeviceRenderer renderer);

    public void start(@NotNull final EvolvingValue timer) {
        // Replaces the timer that reset made, and turns the effect active at once.
        this.timer = timer;
        setActive(true);
    }

    @Override
    public void stop(final int i) {
        // Swaps in a fixed timer built from i and the progress at the moment of stopping.
        timer = new FixedTimer(i, getProgress());
    }

    static {
        TimedEffectBase.idCounter = 1;
    }
}
