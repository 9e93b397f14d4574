package unnamed;

/**
 * The module in use: the one the module loader (Settings2) loaded, null when none is.
 */
public final class ModuleProvider {
    private ModuleProvider() {
    }

    public static AbstractModule2 getSettings() {
        return Settings2.current.getModule();
    }
}
