package unnamed;

/**
 * Spectator mode of the local player: whether the dialog asking to leave it is open (the
 * listener of that dialog clears it once answered).
 */
public class SpectatorModeController {
    /**
     * Package-visible so the dialog's listener can clear it directly.
     */
    boolean dialogOpen;
}
