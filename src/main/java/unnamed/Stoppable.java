package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * A sound of the ambiance tree: it plays one of its sound ids on its channel, then again after a
 * random pause between its minimal and maximal interval (milliseconds), while its conditions hold.
 * It is "stopped" when nothing of it plays, and then can be played. The callback is told of each
 * sound it starts.
 */
public abstract class Stoppable extends AbstractAudioNode<SoundChild> implements Child {
    /**
     * One generator, shared by every sound, picks both the sound id and the pause length.
     */
    private static final Random RANDOM = new Random();

    protected AbstractSoundSource source;
    private final ArrayList<Integer> soundIds = new ArrayList<Integer>();
    private float volume = 1.0f;
    private int priority;
    private float pitch = 1.0f;
    private float speed = 1.0f;
    private float fadeIn;
    private float fadeOut;
    private int minInterval;
    private int maxInterval;
    private int initialDelay;
    private boolean looping;
    private EventCallback3 callback;
    protected AudioSource current;
    /** When the sound plays next (clock time, ms); -1 while it is not started. */
    protected long nextTime = -1L;

    public AbstractSoundSource getSource() {
        return this.source;
    }

    public void setSource(final AbstractSoundSource source) {
        this.source = source;
    }

    /**
     * Adds a sound played by this one.
     */
    public void addSoundId(final int soundId) {
        this.soundIds.add(soundId);
    }

    public ArrayList<Integer> getSoundIds() {
        return this.soundIds;
    }

    public void setVolume(final float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return this.volume;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public void setPitch(final float pitch) {
        this.pitch = pitch;
    }

    /**
     * How fast the sound is played back; it scales the pitch.
     */
    public void setSpeed(final float speed) {
        this.speed = speed;
    }

    public void setFadeIn(final float fadeIn) {
        this.fadeIn = fadeIn;
    }

    public void setFadeOut(final float fadeOut) {
        this.fadeOut = fadeOut;
    }

    public void setMinInterval(final int minInterval) {
        this.minInterval = minInterval;
    }

    public void setMaxInterval(final int maxInterval) {
        this.maxInterval = maxInterval;
    }

    public void setInitialDelay(final int initialDelay) {
        this.initialDelay = initialDelay;
    }

    public boolean isLooping() {
        return this.looping;
    }

    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    /**
     * The callback told of what this source adds; null detaches it.
     */
    public void setCallback(final EventCallback3 callback) {
        this.callback = callback;
    }

    public boolean isPlaying() {
        return this.current != null && this.current.isPlaying();
    }

    /**
     * Plays from the initial delay on.
     */
    @Override
    public void start(final long time) {
        // Only sets when to play; the sound itself starts in tick or play.
        this.nextTime = time + this.initialDelay;
    }

    @Override
    public void stop(final long time) {
        this.stop();
    }

    /**
     * Stops what plays (fading out when a fade-out time is set) and waits for the next start.
     */
    public void stop() {
        // Cleared first, so the next tick starts the sound again from its initial delay.
        this.nextTime = -1L;
        if (this.current != null) {
            if (this.current.isPlaying()) {
                // Whether it fades or stops, current is dropped at once, so isPlaying turns false
                // straight away even during a fade-out.
                if (this.fadeOut > 0.0f) {
                    this.current.fadeOut(this.fadeOut);
                } else {
                    this.current.stop();
                }
            }
            this.current = null;
        }
    }

    /**
     * Plays the sound when its time has come; a sound not yet started starts now.
     */
    public void tick(final long time) {
        // While a sound plays, nothing else starts and nextTime does not move. The pause counts
        // from the call to play, not from the end of the sound.
        if (this.isPlaying()) {
            return;
        }
        if (this.nextTime < 0L) {
            this.start(time);
        }
        // When the conditions fail, nextTime is kept and the sound plays on the first tick where
        // they hold again.
        if (time >= this.nextTime && this.isValid()) {
            this.play(time);
        }
    }

    /**
     * Plays one of the sound ids, chosen at random, and sets the time of the next one; null when
     * nothing could be played.
     */
    public AudioSource play(final long time) {
        // Set before the checks, so a missing source or an empty id list still waits a full
        // interval before the next try.
        this.nextTime = time + this.nextInterval();
        if (this.source == null || this.soundIds.isEmpty()) {
            return null;
        }
        final int soundId = this.soundIds.get(RANDOM.nextInt(this.soundIds.size()));
        // For example, volume 0.5 with gain 0.8 gives 0.4. A negative max gain means no cap.
        float gain = this.volume * this.getGain();
        final float maxGain = this.getMaxGain();
        if (maxGain >= 0.0f && gain > maxGain) {
            gain = maxGain;
        }
        final AudioSource sound = this.startSound(soundId, gain);
        // When nothing started, current is left as it was and the callback is not told.
        if (sound == null) {
            return null;
        }
        this.current = sound;
        if (this.callback != null) {
            this.callback.handle(sound);
        }
        return sound;
    }

    /**
     * Starts the sound on the channel at the gain.
     */
    protected AudioSource startSound(final int soundId, final float gain) {
        final AudioSource sound = this.source.playSoundById(soundId, this.looping, true, false, -1L);
        if (sound == null) {
            return null;
        }
        sound.setLooping(this.looping);
        // Speed scales the pitch: pitch 1.2 at speed 0.5 plays at 0.6.
        sound.setPitch(this.pitch * this.speed);
        if (this.priority != 0) {
            sound.setPriority(this.priority);
        }
        // With a fade-in the sound starts silent and rises to the gain over fadeIn.
        if (this.fadeIn > 0.0f) {
            sound.setGain(0.0f);
            sound.fadeTo(gain, this.fadeIn);
        } else {
            sound.setGain(gain);
        }
        return sound;
    }

    private long nextInterval() {
        // A max not above the min gives exactly the min; for example, min 500 with max 0 gives
        // 500.
        if (this.maxInterval <= this.minInterval) {
            return this.minInterval;
        }
        // The +1 makes max reachable: min 1000 and max 3000 give 1000 to 3000 inclusive.
        return this.minInterval + RANDOM.nextInt(this.maxInterval - this.minInterval + 1);
    }

    @Override
    public Stoppable firstStopped() {
        // Stopped means valid and silent; a sound whose conditions fail is never offered.
        return this.isValid() && !this.isPlaying() ? this : null;
    }

    @Override
    public void allStopped(final ArrayList<Stoppable> retval) {
        if (this.firstStopped() != null) {
            retval.add(this);
        }
    }

    @Override
    public void allStopped(final ArrayList<Stoppable> retval, final SoundTarget filter) {
        // The target filter is not read, so a plain sound answers every target alike.
        this.allStopped(retval);
    }

    /**
     * Only the sounds of that kind of element answer a kind; plain sounds have none.
     */
    @Override
    public void allStopped(final ArrayList<Stoppable> retval, final ElementKind filter) {
    }

    @Override
    public void visitAll(final Acceptor<Stoppable> visitor) {
        visitor.accept(this);
    }
}
