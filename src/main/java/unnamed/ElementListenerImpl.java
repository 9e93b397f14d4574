package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Plays the sounds that scripts and animations ask for through the sound manager's channels. A
 * sound played from an emitter is placed where the emitter stands; a linked sound follows its
 * emitter until it ends, and a delayed one starts once its delay has passed. The channel is the
 * one of the sound's category (from its id): the placed channel when there is an emitter, the plain
 * one otherwise; an unknown category plays as 3D ambiance when placed and as effects when not.
 * tick(), called at each update of the sound manager, moves the played sounds on.
 */
public class ElementListenerImpl {
    private static final Logger logger = Logger.getLogger(ElementListenerImpl.class);

    private final GameSoundManager manager;
    /**
     * Only started sounds go here, so tick and canPlay can call source without a null check.
     */
    private final ArrayList<PlayedSound> playing = new ArrayList<>();
    /**
     * These sounds have not started yet: source is null and startTime is an absolute clock time.
     */
    private final ArrayList<PlayedSound> delayed = new ArrayList<>();

    public ElementListenerImpl(final GameSoundManager manager) {
        this.manager = manager;
    }

    /**
     * Whether sounds are played at all: the sound manager runs and is enabled.
     */
    public boolean isSoundActivated() {
        return this.manager.isRunning() && this.manager.isEnabled();
    }

    /**
     * Plays the sound once, placed where the emitter stands (no emitter: not placed). At most
     * maxConcurrent sounds of that id play at once (0 or less: no limit). Null when nothing plays.
     */
    public synchronized AudioSource playSound(final long soundId, final float gain, final short maxConcurrent, final Followable emitter) {
        // Nothing is started or queued for sound id 0, for a stopped or disabled manager, or when
        // the limit is reached.
        if (!this.canPlay(soundId, maxConcurrent)) {
            return null;
        }
        final AudioSource source = this.start(soundId, gain, emitter);
        if (source != null) {
            // The emitter is stored as null, so tick only watches for the end and never moves the
            // sound; it stays where it started.
            this.playing.add(new PlayedSound(soundId, gain, null, source, 0L));
        }
        return source;
    }

    /**
     * Plays the sound so that it follows the emitter until it ends; it starts after delay
     * milliseconds (0 or less: at once). At most maxConcurrent sounds of that id play at once (0 or
     * less: no limit). Null when nothing plays now (a delayed sound gives null as well).
     */
    public synchronized AudioSource playLinkedSound(final long soundId, final float gain, final short maxConcurrent, final Followable emitter, final int delay) {
        if (!this.canPlay(soundId, maxConcurrent)) {
            return null;
        }
        if (delay > 0) {
            // startTime is clock time plus delay: asked at 1000 with delay 250, it starts at the
            // first tick at or after 1250. While it waits it counts against maxConcurrent, and
            // tick starts it without checking the limit again.
            this.delayed.add(new PlayedSound(soundId, gain, emitter, null, System.currentTimeMillis() + delay));
            return null;
        }
        final AudioSource source = this.start(soundId, gain, emitter);
        if (source != null) {
            this.playing.add(new PlayedSound(soundId, gain, emitter, source, 0L));
        }
        return source;
    }

    /**
     * Starts the delayed sounds that are due, moves the linked sounds to their emitters and forgets
     * the sounds that have ended.
     */
    public synchronized void tick() {
        final long now = System.currentTimeMillis();
        // The loop runs backwards so that remove(i) never shifts an entry that has not been
        // visited yet.
        for (int i = this.delayed.size() - 1; i >= 0; --i) {
            final PlayedSound sound = this.delayed.get(i);
            if (sound.startTime <= now) {
                // The sound is removed before it starts, so if start returns null the sound is
                // dropped rather than retried at every tick.
                this.delayed.remove(i);
                final AudioSource source = this.start(sound.soundId, sound.gain, sound.emitter);
                if (source != null) {
                    this.playing.add(new PlayedSound(sound.soundId, sound.gain, sound.emitter, source, 0L));
                }
            }
        }
        for (int i = this.playing.size() - 1; i >= 0; --i) {
            final PlayedSound sound = this.playing.get(i);
            // A source whose underlying sound source is gone counts as ended, just like a finished
            // one.
            if (sound.source.isFinished() || sound.source.getSoundSource() == null) {
                this.playing.remove(i);
            } else if (sound.emitter != null) {
                place(sound.source, sound.emitter);
            }
        }
    }

    /**
     * Forgets every played and delayed sound (the playing ones play on, unlinked).
     */
    public synchronized void clear() {
        this.playing.clear();
        this.delayed.clear();
    }

    private boolean canPlay(final long soundId, final short maxConcurrent) {
        if (soundId == 0L || !this.isSoundActivated()) {
            return false;
        }
        if (maxConcurrent <= 0) {
            return true;
        }
        int count = 0;
        for (int i = this.playing.size() - 1; i >= 0; --i) {
            final PlayedSound sound = this.playing.get(i);
            // Sounds that have finished but are still in the list are not counted. With
            // maxConcurrent 2, one playing and one delayed sound of the same id give a count of 2,
            // so the new sound is refused.
            if (sound.soundId == soundId && !sound.source.isFinished()) {
                ++count;
            }
        }
        for (int i = this.delayed.size() - 1; i >= 0; --i) {
            if (this.delayed.get(i).soundId == soundId) {
                ++count;
            }
        }
        return count < maxConcurrent;
    }

    private AudioSource start(final long soundId, final float gain, final Followable emitter) {
        if (!this.isSoundActivated()) {
            return null;
        }
        final AbstractSoundSource channel = channelFor(soundId, emitter != null);
        if (channel == null) {
            return null;
        }
        final AudioSource source = channel.playSoundById(soundId, false, false, false, -1L);
        if (source == null) {
            logger.debug("Le son " + soundId + " n'a pas pu être joué");
            return null;
        }
        // The gain is set after playSoundById, on the source that call returned.
        source.setGain(gain);
        if (emitter != null) {
            place(source, emitter);
        }
        return source;
    }

    static AbstractSoundSource channelFor(final long soundId, final boolean placed) {
        final SoundCategory category = SoundCategory.fromId(LongMagnitude.reduceToThousands(soundId));
        if (placed) {
            // The fallback channel can itself be null; start then returns null and nothing plays.
            return category != null && category.getTertiaryChannel() != null ? category.getTertiaryChannel() : SoundCategory.SOUND_AMB_3D.getTertiaryChannel();
        }
        return category != null && category.getSecondaryChannel() != null ? category.getSecondaryChannel() : SoundCategory.SFX.getSecondaryChannel();
    }

    private static void place(final AudioSource source, final Followable emitter) {
        source.setPosition(emitter.getWorldX(), emitter.getWorldY(), emitter.getAltitude());
    }

    /**
     * A sound asked for: its id and gain, the emitter it follows (null: none), its source once
     * started and, while delayed, the clock time it starts at.
     */
    private static final class PlayedSound {
        final long soundId;
        final float gain;
        final Followable emitter;
        final AudioSource source;
        final long startTime;

        PlayedSound(final long soundId, final float gain, final Followable emitter, final AudioSource source, final long startTime) {
            this.soundId = soundId;
            this.gain = gain;
            this.emitter = emitter;
            this.source = source;
            this.startTime = startTime;
        }
    }
}
