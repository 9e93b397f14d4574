package unnamed;

import org.apache.log4j.Logger;

/**
 * A sound player object responsible for playing out sounds for ambient sound
 * emitters
 *
 */
public abstract class AmbientSoundPlayer {

    protected static final Logger logger = Logger.getLogger(AmbientSoundPlayer.class);
    protected final AudioSource player;
    protected final SoundEmitter emitter;
    private boolean releasable = false;
    protected final float threshold;
    private int minDelayMs = 0;
    private int maxDelayMs = 0;
    private boolean started = false;

    // time we are next scheduled to play
    private long nextTriggerTime = -1;

    // Was the listener above the threshold on the previous update?
    private boolean aboveThreshold = false;

    // Playback has to be (re)started on the next trigger
    private boolean pendingStart = false;

    // this sound stops when the listener comes too close
    private boolean stopWhenLoud = false;

    // the duration over which to fade volume in or out
    private float fadeTime = 0.0f;

    // Keep track of where we paused so we can resume from there when playback starts again.
    private long resumePosition = 0;

    // the volume at which this effect will initially start
    private float initialGain = -1.0f;

    // time of the first update
    private long startTime;

    private final ListenerState listenerState = new ListenerState();

    //-------------------------------------------------------------------------
    //  Static Methods
    //-------------------------------------------------------------------------

    /**
     * Creates a new sound effect player for an AudioSource
     *
     * @param player the audio source
     * @param definition the source of the sound
     * @param threshold the distance or radius at which the sound is audible
     * @param looping set to true if looping, false for one shot
     * @param stopWhenLoud set to true if this sound stops when very near,
     * otherwise set to false
     * @param fadeTime the duration, in seconds, over which to fade the sound's
     * volume
     *
     * @return the AmbientSoundPlayer object
     */
    public static AmbientSoundPlayer create(AudioSource player, SoundEmitter definition, float threshold,
            boolean looping, boolean stopWhenLoud, float fadeTime) {
        // The looping flag only picks the subclass; both share the threshold, stop-when-loud and
        // fade settings unchanged.
        if (looping) {
            return new OffsetEffect(player, definition, threshold, stopWhenLoud, fadeTime);
        } else {
            return new OneShotSoundPlayer(player, definition, threshold, stopWhenLoud, fadeTime);
        }
    }

    //-------------------------------------------------------------------------
    //  Constructor
    //-------------------------------------------------------------------------
    /**
     * Initializing constructor
     *
     * @param player the audio source
     * @param definition the source of the sound
     * @param threshold the distance or radius at which the sound is audible
     * @param stopWhenLoud set to true if this sound stops when very near,
     * otherwise set to false
     * @param fadeTime the duration, in seconds, over which to fade the sound's
     * volume
     */
    public AmbientSoundPlayer(AudioSource player, SoundEmitter definition, float threshold, boolean stopWhenLoud,
            float fadeTime) {
        this.player = player;
        this.emitter = definition;
        this.threshold = threshold;
        aboveThreshold = false;
        pendingStart = true;
        this.stopWhenLoud = stopWhenLoud;
        this.fadeTime = fadeTime;
        startTime = -1;
    }

    //-------------------------------------------------------------------------
    //  Instance Methods
    //-------------------------------------------------------------------------
    /**
     * Sets the interval range and schedules the next trigger time at a random
     * delay within that range.
     *
     * @param minDelayMs the minimum delay, in seconds
     * @param maxDelayMs the maxmimum delay, in seconds
     */
    public void setIntervalRange(int minDelayMs, int maxDelayMs) {
        // Arguments arrive in seconds and are stored in milliseconds, so 2 and 5 become 2000 and
        // 5000 and the first trigger lands 2000 to 5000 ms after now, given MathUtil.random
        // returns a value below its argument.
        this.minDelayMs = minDelayMs * 1000;
        this.maxDelayMs = maxDelayMs * 1000;
        nextTriggerTime = System.currentTimeMillis() + MathUtil.random(this.maxDelayMs - this.minDelayMs) + this.minDelayMs;
    }

    /**
     * Retrieves the AudioSource object
     *
     * @return the AudioSource object
     */
    public AudioSource getPlayer() {
        return player;
    }

    /**
     * The Update method must be called every frame to update the player with
     * the relative position of the listener, etc.
     *
     * @param endTime the current time
     * @param listenerLoc listener location
     * @param masterGain the master gain
     * @param allowNaturalTrigger set to true to start updating this player,
     * otherwise set to false
     * @param objectID player object ID
     */
    public void update(long endTime, ListenerState listenerLoc, float masterGain, boolean allowNaturalTrigger,
            int objectID) {

        // once started, keep updating
        if (allowNaturalTrigger) {
            started = true;
        } else // if we haven't started then don't do any updates
        {
            if (!started) {
                // don't play
                return;
            }
        }

        // Record the time of the first update.
        if (startTime == -1) {
            startTime = endTime;
        }

        // Kill effect after a fixed period
        if (endTime - startTime > this.player.getLifetime() && !player.isLooping()) {
            setReleasable(true);
            return;
        }

        // capture the initial gain on the first update
        if (initialGain == -1) {
            initialGain = player.getGain();
        }

        // calculate how near or far we are from this sound
        listenerState.set(this.emitter.getX(), this.emitter.getY(),
                this.emitter.getZ());
        // Relative emitters already hold a listener-relative position; absolute ones are turned
        // into an offset from the listener before the distance is measured.
        if (this.emitter.isRelative() == false) {
            listenerState.subtract(listenerLoc);
        }

        // figure out the percentage of the threshold we are at
        final float pct = listenerState.length();

        // check for stopping loud sounds, or finished sounds
        if ((stopWhenLoud && pct > this.threshold) || player.isFinished()) {
            setReleasable(true);
            return;
        }

        // update parameters
        this.player.applyParameters(emitter.getParameters());

        // Crossing outward is detected once by the aboveThreshold flag: the first frame starts the
        // fade-out, and a later frame still outside releases the player once the fade has
        // finished.
        if (pct <= threshold) {
            // below the threshold
            aboveThreshold = false;
        } else if (pct > threshold) {
            // above the threshold...
            if (!aboveThreshold) {
                // ... now and we weren't on the last frame

                aboveThreshold = true;

                if (player.shouldFadeOnExit()) {
                    player.setFadingOut(true);
                    player.fadeTo(0.0f, fadeTime);
                }
            } else if (player.isFadedOut()) {
                setReleasable(true);
            }

            // While above the threshold with playback still pending, nothing is started, so a
            // sound never begins out of range.
            if (pendingStart) {
                return;
            }
        }

        // A trigger time of -1 means setIntervalRange was never called, so the sound plays
        // continuously instead of waiting for scheduled triggers.
        if (nextTriggerTime == -1) {
            // no interval set

            // (re)start playback if pending or stopped
            if (pendingStart || !player.isPlaying()) {
                try {
                    if (pendingStart) {
                        // A source that cannot be prepared is released at once rather than retried
                        // on later frames.
                        if (!player.prepare()) {
                            setReleasable(true);
                            return;
                        }

                        // Only a positive position is sought, so playback resumed from zero starts
                        // without a seek.
                        if (resumePosition > 0) {
                            player.seek(resumePosition);
                        }

                        // Starting at zero gain and fading to the captured initial gain avoids an
                        // audible jump on every (re)start.
                        player.setGain(0);
                        player.fadeTo(initialGain, fadeTime);
                        pendingStart = false;
                    }

                    player.play();

                } catch (Exception e) {
                    logger.error("Exception", e);
                }
            }
            applyState(listenerState);
            // Codes 0 and 2 keep the resume position current, 1 releases the player and 3 forces a
            // fresh prepare and seek on the next frame.
            switch (player.advance(endTime)) {
                case 0:
                case 2:
                    resumePosition = player.getPosition();
                    break;
                case 1:
                    setReleasable(true);
                    break;
                case 3:
                    pendingStart = true;
                    break;
                default:
                    break;
            }
        } else {
            // is the next trigger due?
            if (nextTriggerTime < endTime) {

                // (re)start playback if pending or stopped
                if (pendingStart || !player.isPlaying()) {
                    try {
                        if (pendingStart) {
                            if (!player.prepare()) {
                                setReleasable(true);
                                return;
                            }

                            // Unlike the continuous branch, this accepts a position of 0, so a
                            // seek to the start is issued.
                            if (resumePosition != -1) {
                                player.seek(resumePosition);
                            }

                            player.setGain(0);
                            player.fadeTo(initialGain, fadeTime);
                            pendingStart = false;
                        }

                        player.play();

                    } catch (Exception e) {
                        logger.error("Exception", e);
                    }
                }
                applyState(listenerState);
                // Code 1 schedules the next trigger a random min-to-max delay after the current
                // time instead of releasing; code 3 also saves the position so the restart resumes
                // there.
                switch (player.advance(endTime)) {
                    case 3:
                        pendingStart = true;
                        resumePosition = player.getPosition();
                        break;
                    case 1:
                        nextTriggerTime = endTime + MathUtil.random(this.maxDelayMs - this.minDelayMs) + this.minDelayMs;
                        break;
                    case 0:
                    case 2:
                        resumePosition = player.getPosition();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Indicates whether or not this effect is able to be released.
     *
     * @return set to true if can be released, otherwise set to false
     */
    public boolean isReleasable() {
        return releasable;
    }

    /**
     * Releasing only sets the flag; stopping the audio source is left to whoever polls
     * isReleasable.
     */
    public void release() { this.releasable = true; }

    /**
     * Sets the volume of this sound effect. Pass a value between 0 and 1.
     *
     * @param volume the volume
     */
    public void setVolume(float volume) {
        this.player.setVolume(volume);
    }

    /**
     * Sets the pitch of this sound effect instance
     * @param pitch the new pitch
     */
    public void setPitch(float pitch) {
        this.player.setPitch(pitch);
    }

    /**
     * Fades in the volume of this sound effect from zero to its original factory
     * volume.
     */
    public void fadeIn() {
        this.player.fadeIn();
    }

    /**
     * Fades out the volume of this sound effect from its current volume to
     * zero. The original settings are not kept.
     */
    public void fadeOut() {
        this.player.fadeOut();
    }

    /**
     * Applies the amount of reverb this effect should have.
     *
     * @param amount the amount to apply
     */
    public void setReverb(float amount) {
        this.player.setReverb(amount);
    }

    /**
     * Applies the intensity of the occlusion filter.
     *
     * @param intensity the intensity
     */
    public void setFilter(float intensity) {
        this.player.setFilter(intensity);
    }

    /**
     * Sets the mute state of this sound effect
     *
     * @param mute set to true if muted, otherwise set to false
     */
    public void setMute(boolean mute) {
        this.player.setMute(mute);
    }

    /**
     * Sets the releasable state of this emitter.
     *
     * @param value true indicates is releasable, otherwise set to false
     */
    public void setReleasable(boolean value) {
        this.releasable = value;
    }

    /**
     * Called on every frame update to apply filter, reverb, etc. parameters
     *
     * @param listenerState the listener state object
     */
    public void applyState(ListenerState listenerState) {
        this.updatePosition(listenerState);
    }

    /**
     * Places the sound for this frame; listenerState holds the emitter's offset from the listener
     * (its own position for a relative emitter).
     */
    public abstract void updatePosition(ListenerState listenerState);

    /**
     * Creates a string representation of this object
     *
     * @return the string representation
     */
    @Override
    public String toString() {
        return this.player.toString();
    }
}
