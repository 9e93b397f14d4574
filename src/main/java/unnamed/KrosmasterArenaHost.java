package unnamed;

/**
 * The host of the Krosmaster Arena's page (ScreenType.KROSMASTER_ARENA).
 */
public interface KrosmasterArenaHost extends ScriptHost {
}
