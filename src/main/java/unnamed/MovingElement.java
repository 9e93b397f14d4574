package unnamed;

/**
 * An effect element that follows an owner: it can be switched off and on, and shut down over a
 * duration (ms), fading from 1 to 0, after which it is finished.
 */
public class MovingElement {
    private static int nextId = 1;

    private final int id;
    private Followable owner;
    private boolean enabled = true;
    /**
     * -1 means no shutdown was asked; 0 or more means one is running or done.
     */
    private int shutdownDuration = -1;
    private int shutdownElapsed;

    public MovingElement() {
        this(null);
    }

    public MovingElement(final Followable owner) {
        // Locked on the class so elements built on several threads never share an id; ids start at
        // 1.
        synchronized (MovingElement.class) {
            this.id = nextId++;
        }
        this.owner = owner;
    }

    public int getId() {
        return this.id;
    }

    public Followable getOwner() {
        return this.owner;
    }

    public void setOwner(final Followable owner) {
        this.owner = owner;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /** Starts fading out over the duration; 0 or less finishes at once. */
    public void shutdown(final int duration) {
        // A negative duration is taken as 0: the element is finished at once and its fade is 0.
        this.shutdownDuration = Math.max(duration, 0);
        this.shutdownElapsed = 0;
    }

    public boolean isShuttingDown() {
        return this.shutdownDuration >= 0;
    }

    public boolean isFinished() {
        return this.shutdownDuration >= 0 && this.shutdownElapsed >= this.shutdownDuration;
    }

    /** 1 while running, then falling to 0 over the shutdown. */
    public float getFade() {
        if (this.shutdownDuration < 0) {
            return 1.0f;
        }
        if (this.shutdownDuration == 0) {
            return 0.0f;
        }
        // Example: a 400 ms shutdown after 100 ms gives a fade of 0.75.
        return Math.max(0.0f, 1.0f - this.shutdownElapsed / (float) this.shutdownDuration);
    }

    public void update(final int delta) {
        if (this.shutdownDuration >= 0 && this.shutdownElapsed < this.shutdownDuration) {
            // Elapsed time stops at the duration, so isFinished stays true and the fade stays 0.
            this.shutdownElapsed = Math.min(this.shutdownDuration, this.shutdownElapsed + delta);
        }
    }
}
