package unnamed;

/**
 * What the client hands the Krosmaster Arena page with the player's sign-on (ArenaSsoHandler): the
 * kind of sign-on, as the page's receiveArenaSSO takes it. No file gives its value: it is chosen.
 */
public final class ArenaConstants {
    /**
     * Sent under this name with the player's sign-on.
     */
    public static final String SSO_PARAMETER = "sso";

    private ArenaConstants() {
    }
}
