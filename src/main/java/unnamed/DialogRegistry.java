/*
 * A single process-wide registry of dialog registrations. Filterable handlers are keyed by a
 * RegistrationKey built from a script context, name, regex, session id and requester id. Load
 * listeners are kept by session id and unload listeners by requester id, and each is also added to
 * or removed from the event hub. Bulk removal, by owning context or by name, scans the handler map
 * and collects the keys first, then removes them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public final class DialogRegistry {

    protected static final Logger log = Logger.getLogger(DialogRegistry.class);
    private final static DialogRegistry INSTANCE = new DialogRegistry();

    /**
     * Stays null until setHub is called, so registering or unregistering a known listener before
     * then throws a NullPointerException.
     */
    private SceneEventListener hub;

    private DialogRegistry() {
    }

    public static DialogRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a new key from its six values, so find and unregister match a stored entry
     * only through RegistrationKey's equals and hashCode.
     */
    private final HashMap<RegistrationKey, Filterable> actionListeners = new HashMap<RegistrationKey, Filterable>();
    private final HashMap<String, MessageListener> loadListeners = new HashMap<String, MessageListener>();
    private final HashMap<String, TextListener> unloadListeners = new HashMap<String, TextListener>();

    public void setHub(SceneEventListener eventHub) {
        hub = eventHub;
    }

    public final void register(LuaScriptContext ctx, String name, String regex, String sessionId, String requesterId, Filterable f) {
        RegistrationKey key = new RegistrationKey(this, ctx, name, regex, sessionId, requesterId);
        // put replaces any handler already stored under an equal key.
        actionListeners.put(key, f);
    }

    /**
     * Permet de récupérer le {@link Filterable} associé à une requête
     */
    public final Filterable find(LuaScriptContext ctx, String name, String regex, String sessionId, String requesterId) {
        RegistrationKey key = new RegistrationKey(this, ctx, name, regex, sessionId, requesterId);
        return actionListeners.get(key);
    }

    /**
     * Déréférence et retourne le {@link Filterable} associé à une requête
     * 
     * @return le {@link Filterable} associé à la requête ; null sinon
     */
    public final Filterable unregister(LuaScriptContext lua, String name, String regex, String sessionId, String requesterId) {
        RegistrationKey key = new RegistrationKey(this, lua, name, regex, sessionId, requesterId);
        return actionListeners.remove(key);
    }

    public final void registerUnloadListener(String requesterId, TextListener l) {
        // A second listener under the same requester id replaces the map entry, while the earlier
        // listener stays added to the hub.
        unloadListeners.put(requesterId, l);
        hub.addUnloadListener(l);
    }

    public final void unregisterUnloadListener(String requesterId) {
        // Only the listener stored under this id is removed from the hub; an unknown id is logged
        // as an error and otherwise ignored.
        TextListener l = unloadListeners.remove(requesterId);
        if (l != null) hub.removeUnloadListener(l);
        else
            log.error("Aucun DialogUnloadListener n'est enregistré pour " + requesterId);
    }

    public final void registerLoadListener(String sessionId, MessageListener l) {
        loadListeners.put(sessionId, l);
        hub.addLoadListener(l);
    }

    public final void unregisterLoadListener(String sessionId) {
        MessageListener l = loadListeners.remove(sessionId);
        if (l != null) hub.removeLoadListener(l);
        else
            log.error("Aucun DialogLoadListener n'est enregistré pour " + sessionId);
    }

    public void removeAllForOwner(LuaScriptContext ctx) {
        Set<Map.Entry<RegistrationKey, Filterable>> set = actionListeners.entrySet();
        ArrayList<RegistrationKey> toRemove = new ArrayList<RegistrationKey>();
        for (Map.Entry<RegistrationKey, Filterable> entry : set) {
            // Contexts are compared by reference identity, not equals.
            if (entry.getKey().getContext() == ctx) toRemove.add(entry.getKey());
        }
        // Keys are removed only after the scan, because changing the HashMap while iterating its
        // entry set would throw ConcurrentModificationException.
        for (int i = toRemove.size() - 1; i >= 0; i--)
            actionListeners.remove(toRemove.get(i));
    }

    /**
     * Supprime les {@link Filterable} enregistrés sous le nom donné
     * 
     * @param registrationKey le nom recherché
     */
    public void removeAllByName(String registrationKey) {
        Set<Map.Entry<RegistrationKey, Filterable>> set = actionListeners.entrySet();
        ArrayList<RegistrationKey> toRemove = new ArrayList<RegistrationKey>();
        for (Map.Entry<RegistrationKey, Filterable> entry : set) {
            // An exact, case-sensitive name match; as in removeAllForOwner, the removal runs after
            // the scan.
            if (entry.getKey().getName().equals(registrationKey)) toRemove.add(entry.getKey());
        }
        for (int i = toRemove.size() - 1; i >= 0; i--)
            actionListeners.remove(toRemove.get(i));
    }

    /**
     * Only the handler map is cleared; the load and unload listener maps and their hub
     * registrations stay in place.
     */
    public void clean() {
        actionListeners.clear();
    }

}
