package unnamed;

/**
 * Hears Translator's elements (dialogs) being loaded and reloaded and dispatches the matching
 * client event, a dialog opened (NetworkEvent.UI_OPENED) filtered on the element's id, through
 * ClientEventDispatcher. ClientEventDispatcher.initialize() registers it with Translator.
 * <p>
 * No file says whether a dialog loaded again over the one shown counts as opened: here it does,
 * once per load (Translator tells a reload to the reload listeners instead of the load ones).
 */
public class ClientEventManager implements TranslationListener, ReloadListener {
    public static final ClientEventManager INSTANCE = new ClientEventManager();

    @Override
    public void onElementLoaded(String id) {
        // Every load fires its own event carrying the element's id, which the dispatcher filters
        // on.
        ClientEventDispatcher.INSTANCE.dispatch(new DialogOpenedEvent(id));
    }

    @Override
    public void onElementReloaded(String id) {
        // The same event as a load; reloads reach this class only through this listener.
        ClientEventDispatcher.INSTANCE.dispatch(new DialogOpenedEvent(id));
    }
}
