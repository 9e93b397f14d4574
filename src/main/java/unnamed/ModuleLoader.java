package unnamed;

/**
 * Loads and unloads a module (an AbstractPageModule, run as a frame of the game context). Its state
 * is UNLOADED (0) or LOADED (1).
 */
public class ModuleLoader {
    public static final int UNLOADED = 0;
    public static final int LOADED = 1;

    /** The loader of the module in use. */
    public static final ModuleLoader loader = new ModuleLoader();
    /**
     * The same object as loader, so both names see one state.
     */
    public static final ModuleLoader current = loader;

    private AbstractPageModule module;
    private int state = UNLOADED;

    /**
     * Loads the module, unloading the one loaded before.
     */
    public synchronized void load(final AbstractPageModule module) {
        // Any module already loaded loses its frame and settings first; with none loaded this only
        // resets the state.
        unload();
        this.module = module;
        // Settings are given before the frame is added.
        module.setSettings(this);
        GameContext.getInstance().addFrame(module);
        // Set last, so the state reads LOADED only once the frame is in.
        this.state = LOADED;
    }

    public synchronized void unload() {
        if (this.module != null) {
            GameContext.getInstance().removeFrame(this.module);
            // Clears the module's link to this loader, so it does not keep pointing to a loader
            // that dropped it.
            this.module.setSettings(null);
            this.module = null;
        }
        this.state = UNLOADED;
    }

    public synchronized int getState() {
        return this.state;
    }

    public synchronized AbstractPageModule getModule() {
        return this.module;
    }
}
