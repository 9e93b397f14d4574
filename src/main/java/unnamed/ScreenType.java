package unnamed;

/**
 * The screens the client can show over the game: a web page (in a window or full screen), the
 * shop, the Krosmaster arena.
 */
public enum ScreenType {
    /**
     * Shown in a window, unlike FULL_SCREEN_BROWSER.
     */
    BROWSER,
    FULL_SCREEN_BROWSER,
    SHOP,
    KROSMASTER_ARENA
}
