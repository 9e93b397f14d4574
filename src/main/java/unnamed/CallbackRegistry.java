/*
 * Holds an ordered list of handlers for one fight type and routes each incoming message to the
 * handlers whose event id equals the message id. notifyHandlers passes a fight object to every
 * handler, whatever its event id. The session and id callbacks do nothing, and getId always
 * returns 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class CallbackRegistry<F extends ClientFight>
implements GameFrame {
    private static Logger log = Logger.getLogger(CallbackRegistry.class);
    protected final List<RegistryHandler<? extends BaseMessage, F>> handlers = new ArrayList();

    @Override
    public boolean dispatch(BaseMessage message) {
        int id = message.getId();
        for (RegistryHandler handler : this.handlers) {
            if (id != handler.getEventId()) continue;
            try {
                boolean handled = handler.handle(message);
                if (handled) continue;
                return handled;
            }
            catch (Exception exception) {
                log.error("Exception levee", exception);
            }
        }
        return true;
    }

    /**
     * Duplicates are ignored through the list's contains check, which uses equals.
     */
    public void addHandler(RegistryHandler<? extends BaseMessage, F> handler) {
        if (!this.handlers.contains(handler)) {
            this.handlers.add(handler);
        }
    }

    public boolean removeHandler(RegistryHandler handler) {
        return this.handlers.remove(handler);
    }

    boolean containsHandler(RegistryHandler<? extends BaseMessage, F> handler) {
        return this.handlers.contains(handler);
    }

    @Override
    public void setId(long id) {
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public void onConnect(Session session, boolean firstTime) {
    }

    @Override
    public void onDisconnect(Session session, boolean finalRemoval) {
    }

    public void notifyHandlers(F f) {
        for (RegistryHandler handler : this.handlers) {
            handler.apply(f);
        }
    }
}
