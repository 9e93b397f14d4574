package unnamed;

/**
 * Moves the sound manager on with the dynamic ambiance's engine: at each tick of the engine the
 * channels of the sound manager are updated by the time gone since the last tick.
 */
public class AmbientListener implements AudioListener {
    private final GameSoundManager manager;
    /**
     * -1 means no tick yet, so the first tick moves the channels on by 0.
     */
    private long lastTime = -1L;

    public AmbientListener(final GameSoundManager manager) {
        this.manager = manager;
    }

    /**
     * The entity the ambiance follows has moved: the ambiance sources follow it themselves, the
     * channels need nothing.
     */
    @Override
    public void update(final SoundTarget activeEntity) {
    }

    @Override
    public void onTick(final long time) {
        // A clock that goes backwards gives 0, never a negative elapsed time.
        final long elapsed = this.lastTime < 0L ? 0L : Math.max(0L, time - this.lastTime);
        this.lastTime = time;
        this.manager.update(elapsed);
    }
}
