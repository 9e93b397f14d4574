package unnamed;

import java.util.ArrayList;

/**
 * Base module that always puts a ChatCommandHandler in front of the handlers a subclass passes in.
 */
public abstract class AbstractPageModule extends BaseModule implements Listener4 {
    /**
     * Set to 3 by the static block when the class loads.
     */
    public static int defaultLevel;
    private ModuleLoader settings;
    /**
     * Each entry is a pair: the function name at 0, its argument array at 1; flush reads them back
     * by those positions.
     */
    private final ArrayList<Object[]> pendingCalls = new ArrayList<Object[]>();

    protected AbstractPageModule(final ModuleMessageHandler... filters) {
        // The combining has to be static, as it runs before super is called.
        super(withDefaults(filters));
    }

    @Override
    public void onEnter(final Session session, final boolean firstTime) {
        // Entering the module always starts a transition built from this module; the session and
        // firstTime are ignored.
        transitionTo(new Transition(this));
    }

    @Override
    public void onExit(final Session session, final boolean finalRemoval) {
    }

    @Override
    public long getId() {
        // The id is fixed at 0 and setId does nothing.
        return 0L;
    }

    @Override
    public void setId(final long id) {
    }

    /**
     * Makes this module the handler of every handler holder it was built with.
     */
    protected void transitionTo(final Transition transition) {
        registerHandler(transition);
    }

    /**
     * log hands to logMessage, which hands to logFormatted; overriding logMessage changes both.
     */
    public void log(final String message, final Object... params) {
        logMessage(message, params);
    }

    public void logMessage(final String message, final Object... params) {
        logFormatted(message, params);
    }

    public void setSettings(final ModuleLoader settings) {
        this.settings = settings;
    }

    public ModuleLoader getSettings() {
        return this.settings;
    }

    /**
     * Calls the function of the module's page script with the arguments; the calls are kept, in
     * order, until flush hands them to the page.
     */
    public void call(final String function, final Object[] arguments) {
        // Calls are kept even with no host; they wait here until flush.
        this.pendingCalls.add(new Object[] {function, arguments});
    }

    /**
     * Hands the kept calls to the page's script host, in order; a module without a page drops them.
     */
    public void flush() {
        final ScriptHost host = getScriptHost();
        if (host != null) {
            for (final Object[] pending : this.pendingCalls) {
                host.invoke((String) pending[0], (Object[]) pending[1]);
            }
        }
        // Cleared whether or not a host took them, so a later flush never replays calls.
        this.pendingCalls.clear();
    }

    /** The host of the module's page; none here. */
    protected ScriptHost getScriptHost() {
        return null;
    }

    private static ModuleMessageHandler[] withDefaults(final ModuleMessageHandler... filters) {
        // A new chat handler for every module built, never shared between modules.
        final ModuleMessageHandler[] defaults = {new ChatCommandHandler()};
        // The defaults come first; passing no handlers gives an array of just the chat handler.
        final ModuleMessageHandler[] combined = new ModuleMessageHandler[defaults.length + filters.length];
        System.arraycopy(defaults, 0, combined, 0, defaults.length);
        // An explicit null array fails here with NullPointerException; an empty varargs call does
        // not.
        System.arraycopy(filters, 0, combined, defaults.length, filters.length);
        return combined;
    }

    static {
        // Shared by every subclass; it is public and not final, so any code can change it.
        AbstractPageModule.defaultLevel = 3;
    }

}
