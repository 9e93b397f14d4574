package unnamed;

/**
 * The module in use: the one the module loader (ModuleLoader) loaded, null when none is.
 */
public final class ModuleProvider {
    private ModuleProvider() {
    }

    public static AbstractPageModule getSettings() {
        // Null while no module is loaded.
        return ModuleLoader.current.getModule();
    }
}
