/*
 * Routes client events to handlers registered by event type, through one shared instance.
 * addHandler files each handler twice: in a per-type list, which sets the order of dispatch, and
 * in a per-id map, which getHandler reads. dispatch treats the context's id as the event type. It
 * runs each active handler of that type whose filters match the context's parameters. A failure in
 * one handler is logged and does not stop the handlers after it.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ClientEventDispatcher {
    private static final Logger logger = Logger.getLogger(ClientEventDispatcher.class);

    public static final ClientEventDispatcher INSTANCE = new ClientEventDispatcher();
    private final IntMap<ClientEvent> byId = new IntMap<>();

    public static ClientEventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Lists keep registration order, so handlers of one type run in the order they were added.
     */
    private final IntMap<ArrayList<ClientEvent>> byType = new IntMap<>();

    public void addHandler(ClientEvent handler) {
        int type = handler.getEventType();

        ArrayList<ClientEvent> handlers = byType.get(type);
        if (handlers == null) {
            handlers = new ArrayList<>();
            byType.put(type, handlers);
        }

        handlers.add(handler);
        byId.put(handler.getId(), handler);
    }

    public void dispatch(SeedFilterable context) {
        int type = context.getId();
        String[] filters = context.getParameters();

        // A type with no list, or an empty one, returns before any filter is read.
        ArrayList handlers = byType.get(type);
        if (handlers == null || handlers.isEmpty()) {
            return;
        }

        // The size is read once, so a handler added to this list during this dispatch is not
        // reached in the same pass.
        int i = 0;
        for (int size = handlers.size(); i < size; i++) {
            ClientEvent handler = (ClientEvent) handlers.get(i);
            String[] handlerFilters = handler.getFilters();

            try {
                if (handler.isActive() && matchesFilter(filters, handlerFilters)) {
                    handler.execute(context);
                }
            } catch (Exception e) {
                ClientEventDispatcher.logger.error("Problème à l'execution d'un event Client id=" + handler.getId(), e);
            }
        }
    }

    /**
     * The same as dispatch, under the name the event senders use.
     */
    public void send(SeedFilterable context) {
        dispatch(context);
    }

    public ClientEvent getHandler(int id) {
        return byId.get(id);
    }

    /**
     * A null or empty array on either side matches everything. Otherwise entries are compared by
     * position over the filter's length, and a null on either side is a wildcard. For example,
     * content {"a","b"} with filter {"a",null} matches, but with filter {"x"} it does not.
     */
    private boolean matchesFilter(String[] content, String[] filter) {
        if ((content == null) || (filter == null) || (content.length == 0) || (filter.length == 0)) {
            return true;
        }
        for (int i = 0; i < filter.length; i++) {
            if ((content[i] != null) && (filter[i] != null)) {
                if (!content[i].equals(filter[i])) {
                    return false;
                }

            }

        }
        return true;
    }

    public void initialize() {
        // Registers the shared ClientEventManager instance as both a translation listener and a
        // reload listener of the translator.
        Translator.getInstance().addTranslationListener((TranslationListener) ClientEventManager.INSTANCE);
        Translator.getInstance().addReloadListener((ReloadListener) ClientEventManager.INSTANCE);
    }

    public void clearHandlers() {

        // Hands each handler in byId to a VisitorWrapper built around this dispatcher.
        byId.visitValues(new VisitorWrapper(this));
    }
}
