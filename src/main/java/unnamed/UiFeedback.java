package unnamed;

/**
 * The interface's feedback to the player: a list that can't scroll further plays the interface's
 * sound (the one panels open with, 600072; no file names a sound of its own for it).
 */
public final class UiFeedback {
    /**
     * Changing this value changes the limit sound only; other uses of the same sound id are not
     * affected.
     */
    public static final long LIMIT_SOUND = 600072L;

    private UiFeedback() {
    }

    public static void signalLimit() {
        // Each call plays the sound again; nothing here holds back repeated calls.
        GameSoundManager.getInstance().playGuiSound(LIMIT_SOUND);
    }
}
