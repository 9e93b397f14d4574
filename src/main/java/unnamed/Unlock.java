package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The unlock shown on a character (an achievement unlocked): the message of the unlock being
 * shown, the unlock messages waiting behind it, and the animation the character played before,
 * put back once the queue is empty (UnlockTweenListener). While locked, no other unlock is shown.
 */
class Unlock {
    /**
     * The character whose animation is saved and later put back.
     */
    final ActorModel character;
    /** The unlock messages still to show, oldest first. */
    final Queue<PendingMessage> queue = new ArrayDeque<PendingMessage>();
    /** The character's animation before the unlock was shown; null once put back. */
    String savedAppearance;
    /** The message of the unlock being shown; null when none is. */
    PendingMessage pendingUnlock;
    private boolean locked;

    Unlock(final ActorModel character) {
        this.character = character;
    }

    boolean isLocked() {
        return this.locked;
    }

    void setLocked(final boolean locked) {
        this.locked = locked;
    }

    /**
     * Shows the unlock of the message: it becomes the pending unlock and the display is locked.
     * A null message (an empty queue) shows nothing.
     */
    void process(final PendingMessage message) {
        if (message == null) {
            return;
        }
        // Only the first unlock shown saves the animation, so a chain of unlocks keeps the
        // animation from before them all.
        if (this.savedAppearance == null) {
            this.savedAppearance = this.character.getStaticAnimation();
        }
        this.pendingUnlock = message;
        // process never unlocks; only setLocked(false) does.
        this.locked = true;
    }
}
