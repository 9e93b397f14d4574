package unnamed;

/**
 * One sound being played: the resource, the mixer group it plays in, and its own state (gain,
 * fades, pitch, position in the sound). The state moves on with time through updateState (a
 * delta) or advance (a clock time); both give the source's status:
 * <ul>
 * <li>{@link #PLAYING} (0): still playing;</li>
 * <li>{@link #FINISHED} (1): came to its end or was stopped;</li>
 * <li>{@link #PAUSED} (2): waiting, not yet started or paused;</li>
 * <li>{@link #LOST} (3): its resource could not be played and it must be prepared again.</li>
 * </ul>
 * Sources are pooled: reset puts one back as new.
 */
public class AudioSource {
    public static final int PLAYING = 0;
    public static final int FINISHED = 1;
    public static final int PAUSED = 2;
    public static final int LOST = 3;

    /** Velocity of fadeIn and fadeOut, as fadeTo takes it. */
    private static final float DEFAULT_FADE_VELOCITY = 10.0f;

    private long id;
    private String name;
    /**
     * Neither id nor used is touched by init or reset; they stay as whoever holds the source last
     * set them.
     */
    private boolean used;
    private EventSink resource;
    private AbstractSoundSource soundSource;
    /**
     * A new source waits until play is called.
     */
    private int status = PAUSED;
    private boolean prepared;
    private long position;
    /**
     * -1 means advance has not set the clock yet. Reset restores it, so a pooled source's first
     * advance moves it by 0.
     */
    private long lastTime = -1L;
    private float volume = 1.0f;
    private float gain = 1.0f;
    private float fadeTarget;
    private float fadeSpeed;
    private boolean fadingOut;
    private boolean fadeOnExit = true;
    private boolean mute;
    private boolean persistent;
    private boolean autoRelease;
    private boolean looping;
    private byte priority;
    private float positionX;
    private float positionY;
    private float positionZ;
    private float pitch = 1.0f;
    private float reverb;
    private float filter;
    private float refDistance = AudioAttenuation.DEFAULT.getRefDistance();
    private float maxDistance = AudioAttenuation.DEFAULT.getMaxDistance();
    private float rollOffFactor = AudioAttenuation.DEFAULT.getRollOffFactor();
    private float innerRadius;
    private float outerRadius;

    public AudioSource() {
    }

    /**
     * Binds the source to a resource and the group it plays in; startTime is where the sound
     * starts, in milliseconds (a negative value starts it from the beginning).
     */
    public void init(final EventSink resource, final AbstractSoundSource soundSource, final long startTime) {
        this.resource = resource;
        this.soundSource = soundSource;
        // A negative start time is clamped to the beginning.
        this.position = Math.max(0L, startTime);
        this.status = PAUSED;
        // Cleared so the new resource is checked again on the next play.
        this.prepared = false;
    }

    /**
     * Puts the source back as new, for the pool.
     */
    public void reset() {
        this.resource = null;
        this.name = null;
        this.soundSource = null;
        this.status = PAUSED;
        this.prepared = false;
        this.position = 0L;
        this.lastTime = -1L;
        this.volume = 1.0f;
        this.gain = 1.0f;
        this.fadeTarget = 0.0f;
        this.fadeSpeed = 0.0f;
        this.fadingOut = false;
        this.fadeOnExit = true;
        this.mute = false;
        this.persistent = false;
        this.autoRelease = false;
        this.looping = false;
        this.priority = 0;
        this.pitch = 1.0f;
        this.reverb = 0.0f;
        this.filter = 0.0f;
        this.positionX = 0.0f;
        this.positionY = 0.0f;
        this.positionZ = 0.0f;
        this.refDistance = AudioAttenuation.DEFAULT.getRefDistance();
        this.maxDistance = AudioAttenuation.DEFAULT.getMaxDistance();
        this.rollOffFactor = AudioAttenuation.DEFAULT.getRollOffFactor();
        this.innerRadius = 0.0f;
        this.outerRadius = 0.0f;
    }

    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public boolean isUsed() {
        return this.used;
    }

    public void setUsed(final boolean used) {
        this.used = used;
    }

    public EventSink getResource() {
        return this.resource;
    }

    public AbstractSoundSource getSoundSource() {
        return this.soundSource;
    }

    /**
     * The name given to this sound (the ambiance sounds carry one), else its resource's description.
     */
    public String getName() {
        return this.name != null ? this.name : this.getDescription();
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getDescription() {
        return this.resource == null ? "aucune ressource" : this.resource.getDescription();
    }

    /**
     * Checks that the resource can be played; false (and the source is lost) when there is none.
     */
    public boolean prepare() {
        // Only a missing resource fails; a source whose status is LOST can succeed here once it
        // has a resource again.
        this.prepared = this.resource != null;
        if (!this.prepared) {
            this.status = LOST;
        }
        return this.prepared;
    }

    public void play() {
        // The source is prepared only once. If that fails, the status stays LOST and play does
        // nothing.
        if (!this.prepared && !this.prepare()) {
            return;
        }
        this.status = PLAYING;
    }

    public void pause() {
        // Only a playing source pauses, so a finished or lost source keeps its status.
        if (this.status == PLAYING) {
            this.status = PAUSED;
        }
    }

    public void stop() {
        this.status = FINISHED;
        // Cancels any running fade, so later updates leave the gain alone.
        this.fadeSpeed = 0.0f;
    }

    public boolean isPlaying() {
        return this.status == PLAYING;
    }

    public boolean isFinished() {
        return this.status == FINISHED;
    }

    /**
     * The length of the resource in milliseconds, or -1 when it is not known.
     */
    public long getLifetime() {
        return this.resource == null ? -1L : this.resource.getDuration();
    }

    public long getPosition() {
        return this.position;
    }

    public void seek(final long position) {
        this.position = Math.max(0L, position);
    }

    public void setOffset(final long offset) {
        this.seek(offset);
    }

    /**
     * Moves the source on by elapsed milliseconds (scaled by the pitch) and gives its status.
     */
    public int updateState(final long elapsed) {
        if (this.status != PLAYING) {
            return this.status;
        }
        // The fade comes first: a fade-out that reaches silence finishes the source before it
        // moves on.
        this.applyFade();
        if (this.status != PLAYING) {
            return this.status;
        }
        // A negative elapsed time counts as 0. The pitch scales time, so 100 ms at pitch 1.5 moves
        // 150 ms (the fraction is dropped).
        this.position += (long) (Math.max(0L, elapsed) * this.pitch);
        final long length = this.getLifetime();
        // Covers a length of 0 as well as the -1 of an unknown length or of no resource.
        if (length <= 0L) {
            // A sound of unknown length can only go on when it loops.
            if (!this.looping) {
                this.status = FINISHED;
            }
        } else if (this.position >= length) {
            if (this.looping) {
                // Wraps around. With a length of 1000 and a position of 1250, the source goes on
                // at 250.
                this.position %= length;
            } else {
                // Held at the end, so getPosition never passes the length of a finished sound.
                this.position = length;
                this.status = FINISHED;
            }
        }
        return this.status;
    }

    /**
     * Moves the source on to the clock time (milliseconds) and gives its status; the first call
     * only sets the clock.
     */
    public int advance(final long time) {
        // A clock that goes back gives a negative elapsed time, which updateState treats as 0.
        final long elapsed = this.lastTime < 0L ? 0L : time - this.lastTime;
        this.lastTime = time;
        return this.updateState(elapsed);
    }

    private void applyFade() {
        if (this.fadeSpeed > 0.0f) {
            // Clamped to the target so the fade never overshoots. Since min returns the target,
            // the equality test below ends the fade.
            this.gain = Math.min(this.fadeTarget, this.gain + this.fadeSpeed);
            if (this.gain == this.fadeTarget) {
                this.fadeSpeed = 0.0f;
            }
        } else if (this.fadeSpeed < 0.0f) {
            this.gain = Math.max(this.fadeTarget, this.gain + this.fadeSpeed);
            if (this.gain == this.fadeTarget) {
                this.fadeSpeed = 0.0f;
                // Only a fade-out reaching silence finishes the source. A plain fadeTo(0) leaves
                // it playing with no sound.
                if (this.fadingOut && this.gain <= 0.0f) {
                    this.status = FINISHED;
                }
            }
        }
    }

    /**
     * Fades the gain to the target, one step per update; the higher the velocity, the slower the
     * fade. A velocity of 0 or less sets the gain at once.
     */
    public void fadeTo(final float gain, final float velocity) {
        // A negative target gain is clamped to 0.
        final float target = Math.max(0.0f, gain);
        if (velocity <= 0.0f) {
            this.gain = target;
            this.fadeSpeed = 0.0f;
            return;
        }
        this.fadeTarget = target;
        // The step per update is 10 * distance / velocity. Going from 1 to 0 at velocity 100 gives
        // -0.1, so the fade takes ten updates. If the gain already equals the target, the step is
        // 0 and nothing fades.
        this.fadeSpeed = 10.0f * (target - this.gain) / velocity;
    }

    /**
     * As fadeTo; a source set to auto-release ends once a fade brings it to silence.
     */
    public void fade(final float gain, final float velocity) {
        // Only an auto-release source fading to 0 or below is marked. The mark is never cleared
        // here, so an earlier fadeOut stays in force.
        if (this.autoRelease && gain <= 0.0f) {
            this.fadingOut = true;
        }
        this.fadeTo(gain, velocity);
    }

    /**
     * Fades the gain out at the given velocity; the source finishes once it is silent.
     */
    public void fadeOut(final float velocity) {
        this.fadingOut = true;
        this.fadeTo(0.0f, velocity);
    }

    public boolean isAutoRelease() {
        return this.autoRelease;
    }

    public void setAutoRelease(final boolean autoRelease) {
        this.autoRelease = autoRelease;
    }

    public void fadeIn() {
        this.fadingOut = false;
        // Starts from silence whatever the current gain. At velocity 10 the step is the whole
        // distance, so full gain comes on the next update.
        this.gain = 0.0f;
        this.fadeTo(1.0f, DEFAULT_FADE_VELOCITY);
    }

    /**
     * Fades the gain out; the source finishes once it is silent.
     */
    public void fadeOut() {
        this.fadingOut = true;
        // From a gain of 1 at velocity 10 the step is -1, so the source is silent, and finished,
        // on the next playing update.
        this.fadeTo(0.0f, DEFAULT_FADE_VELOCITY);
    }

    public boolean isFadedOut() {
        return this.fadingOut && this.gain <= 0.0f;
    }

    public void setFadingOut(final boolean fadingOut) {
        this.fadingOut = fadingOut;
    }

    public boolean shouldFadeOnExit() {
        return this.fadeOnExit;
    }

    public void setFadeOnExit(final boolean fadeOnExit) {
        this.fadeOnExit = fadeOnExit;
    }

    public float getGain() {
        return this.gain;
    }

    public void setGain(final float gain) {
        this.gain = Math.max(0.0f, gain);
        // Cancels any running fade, or the next update would move the gain again.
        this.fadeSpeed = 0.0f;
    }

    public float getVolume() {
        return this.volume;
    }

    public void setVolume(final float volume) {
        // The volume is clamped at 0 so the effective volume is never negative.
        this.volume = Math.max(0.0f, volume);
    }

    /**
     * What is heard: the group volume times the source's gain, 0 while muted.
     */
    public float getEffectiveVolume() {
        // A volume of 0.5 with a gain of 0.8 is heard at 0.4.
        return this.mute ? 0.0f : this.volume * this.gain;
    }

    public boolean isMute() {
        return this.mute;
    }

    public void setMute(final boolean mute) {
        this.mute = mute;
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    public void setPersistent(final boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    public byte getPriority() {
        return this.priority;
    }

    public void setPriority(final int priority) {
        // Clamped to the byte range before the cast. 200 gives 127 and -300 gives -128, where a
        // plain cast of 200 would wrap to -56.
        this.priority = (byte) Math.max(Byte.MIN_VALUE, Math.min(Byte.MAX_VALUE, priority));
    }

    public float getPitch() {
        return this.pitch;
    }

    public void setPitch(final float pitch) {
        // Clamped at 0. A pitch of 0 keeps a playing source at its position.
        this.pitch = Math.max(0.0f, pitch);
    }

    public float getReverb() {
        return this.reverb;
    }

    public void setReverb(final float reverb) {
        this.reverb = reverb;
    }

    /**
     * Where a placed sound is heard from, relative to the listener.
     */
    public void setPosition(final float x, final float y, final float z) {
        this.positionX = x;
        this.positionY = y;
        this.positionZ = z;
    }

    public float getPositionX() {
        return this.positionX;
    }

    public float getPositionY() {
        return this.positionY;
    }

    public float getPositionZ() {
        return this.positionZ;
    }

    /**
     * How a placed sound fades with the distance: full gain up to the reference distance, then
     * lower by the roll-off factor, and no lower past the maximum distance.
     */
    public void setAttenuation(final float refDistance, final float maxDistance, final float rollOffFactor) {
        this.refDistance = refDistance;
        this.maxDistance = maxDistance;
        this.rollOffFactor = rollOffFactor;
    }

    public float getRefDistance() {
        return this.refDistance;
    }

    public float getMaxDistance() {
        return this.maxDistance;
    }

    public float getRollOffFactor() {
        return this.rollOffFactor;
    }

    /**
     * The area a placed sound spreads over: heard alike everywhere inside the inner radius, and
     * blending into the attenuation up to the outer radius.
     */
    public void setRadius(final float innerRadius, final float outerRadius) {
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
    }

    public float getInnerRadius() {
        return this.innerRadius;
    }

    public float getOuterRadius() {
        return this.outerRadius;
    }

    public float getFilter() {
        return this.filter;
    }

    public void setFilter(final float filter) {
        this.filter = filter;
    }

    /** Takes an emitter's parameters (SoundEmitter.getParameters): reverb amount, then filter intensity. */
    public void applyParameters(final float[] parameters) {
        // The array needs at least two entries; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        this.setReverb(parameters[0]);
        this.setFilter(parameters[1]);
    }

    @Override
    public String toString() {
        return "AudioSource[" + this.id + " " + this.getDescription() + " status=" + this.status + " position=" + this.position + "]";
    }
}
