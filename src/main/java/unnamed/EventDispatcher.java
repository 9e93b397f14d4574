/*
 * Decides whether a sound may play for an animation target and plays it through the shared sound
 * library. canPlaySound checks three things in order: whether the target can emit, the library's
 * global switch, and the target's sound filter. tryAcquireCooldown asks a shared tracker with the
 * current time and records the play only when it is allowed. playSound and playSoundAt send the
 * sound to the library and can store the returned source id on the target. The remaining public
 * methods only forward to these.
 */
package unnamed;

import com.bratenor.baseImpl.graphics.script.SoundFunctionsLibrary;

import org.apache.log4j.Logger;

class EventDispatcher {

    private final static Logger logger = Logger.getLogger(EventDispatcher.class);

    /**
     * The filter is only read once the target and the library are both ready.
     */
    public static boolean canPlaySound(final AnimationTarget target, final long soundId) {
        if (!isSoundReady(target)) {
            return false;
        }
        if (!target.getSoundFilter().accepts(soundId)) {
            return false;
        }
        return true;
    }

    public static boolean isSoundReady(final AnimationTarget target) {
        if (!target.canEmitSound()) {
            return false;
        }
        if (!SoundFunctionsLibrary.getInstance().isSoundActivated()) {
            return false;
        }
        return true;
    }

    // Records the play time only when the sound is currently allowed.
    public static boolean tryAcquireCooldown(final long soundId) {
        // One timestamp is used for both the check and the mark, so the two always agree on the
        // play time.
        final long now = System.currentTimeMillis();
        if (!SoundPlayTracker.getInstance().isAllowed(now, soundId)) {
            return false;
        }
        SoundPlayTracker.getInstance().markPlayed(now, soundId);
        return true;
    }

    public static void playSoundAt(final AnimationTarget target, final long soundId, final byte soundVolume, final short concurrentSound, final int delay, final boolean store) {
        // An id of zero means no sound, so the method returns before the library is called.
        if (soundId == 0) {
            logger.debug("Id du son nul");
            return;
        }
        try {
            // The cast runs before playback, so a target that is not an ActionResult throws before
            // anything plays, and the catch below handles it.
            final ActionResult effects = (ActionResult) target;
            // The volume is a percentage turned into a fraction: 100 gives 1.0f and 50 gives 0.5f.
            final AudioSource t = SoundFunctionsLibrary.getInstance().playLinkedSound(soundId, soundVolume / 100f, concurrentSound, target.getSoundSource(), delay);
            // The source id is stored only when asked and when the library returned a source.
            if (store && t != null) {
                effects.updateEffects(soundId, t.getId());
            }
        } catch (Exception e) {
            logger.debug("soundExtension or soundPath not initialized " + e);
        }
    }

    public static void playSound(final AnimationTarget target, final long soundId, final byte soundVolume, final short concurrentSound, final boolean store) {
        if (soundId == 0) {
            logger.debug("Id du son nul");
            return;
        }
        try {
            // Unlike playSoundAt, the target is cast only when storing, so a target that is not an
            // ActionResult still plays when store is false.
            final AudioSource t = SoundFunctionsLibrary.getInstance().playSound(soundId, soundVolume / 100f, concurrentSound, target.getSoundSource());
            if (store && t != null) {
                ((ActionResult) target).updateEffects(soundId, t.getId());
            }
        } catch (Exception e) {
            // Any failure, a failed cast included, is logged at debug level only and is not passed
            // to the caller.
            logger.debug("soundExtension or soundPath not initialized " + e);
        }
    }
    public static boolean canApply(final AnimationTarget target, final long soundId) {
        return canPlaySound(target, soundId);
    }

    public static boolean isApplicable(final AnimationTarget target, final long soundId) {
        return canPlaySound(target, soundId);
    }

    /**
     * Each call can record a play on the shared tracker, so calling this and showInConsole for the
     * same id uses up the cooldown twice.
     */
    public static boolean isKnown(final long soundId) {
        return tryAcquireCooldown(soundId);
    }

    public static boolean showInConsole(final long soundId) {
        return tryAcquireCooldown(soundId);
    }

    public static void apply(final AnimationTarget target, final long soundId, final byte soundVolume, final short concurrentSound, final int delay, final boolean store) {
        playSoundAt(target, soundId, soundVolume, concurrentSound, delay, store);
    }

    public static void dispatch(final AnimationTarget target, final long soundId, final byte soundVolume, final short concurrentSound, final boolean store) {
        playSound(target, soundId, soundVolume, concurrentSound, store);
    }

    /**
     * Plays the referenced sound on the target, at full volume, once and unstored (the
     * reference's id is the sound id).
     */
    public static void dispatch(final AnimationTarget target, final IdRef ref) {
        dispatch(target, ref.id, (byte) 100, (short) 1, false);
    }
}
