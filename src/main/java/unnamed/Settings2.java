package unnamed;

/**
 * Loads and unloads a module (an AbstractModule2, run as a frame of the game context). Its state
 * is UNLOADED (0) or LOADED (1).
 */
public class Settings2 {
    public static final int UNLOADED = 0;
    public static final int LOADED = 1;

    /** The loader of the module in use. */
    public static final Settings2 loader = new Settings2();
    public static final Settings2 current = loader;

    private AbstractModule2 module;
    private int state = UNLOADED;

    /**
     * Loads the module, unloading the one loaded before.
     */
    public synchronized void load(final AbstractModule2 module) {
        unload();
        this.module = module;
        module.setSettings(this);
        GameContext.getInstance().addFrame(module);
        this.state = LOADED;
    }

    public synchronized void unload() {
        if (this.module != null) {
            GameContext.getInstance().removeFrame(this.module);
            this.module.setSettings(null);
            this.module = null;
        }
        this.state = UNLOADED;
    }

    public synchronized int getState() {
        return this.state;
    }

    public synchronized AbstractModule2 getModule() {
        return this.module;
    }
}
