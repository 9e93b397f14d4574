package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The properties the interface binds to, and the news that fields of an object changed.
 * <p>
 * A property is a named value, global or local to a dialog. Setting one tells the listeners
 * (source null, the property's name as field). Objects tell of their changed fields through the
 * fire/notify methods, which all do the same. The shared instance tells its listeners at once;
 * an instance from create() gathers the news until dispatch().
 */
public class PropertyBus {
    /**
     * Told of changed fields: the object whose fields changed (null for properties), then the
     * field names.
     */
    public interface FieldsListener {
        void fieldsChanged(Object source, String[] fields);
    }

    /**
     * The shared instance delivers news at once, on the thread that reports it.
     */
    private static final PropertyBus INSTANCE = new PropertyBus(true);

    private final boolean immediate;
    private final HashMap<String, Object> properties = new HashMap<String, Object>();
    private final HashMap<String, HashMap<String, Object>> localProperties = new HashMap<String, HashMap<String, Object>>();
    /**
     * Copy-on-write: tell walks a snapshot, so a listener may add or remove listeners while being
     * told. addIfAbsent keeps each listener once.
     */
    private final CopyOnWriteArrayList<FieldsListener> listeners = new CopyOnWriteArrayList<FieldsListener>();
    /**
     * Insertion-ordered: dispatch tells sources in the order they were first reported, with each
     * field once, in first-reported order.
     */
    private final LinkedHashMap<Object, LinkedHashSet<String>> pending = new LinkedHashMap<Object, LinkedHashSet<String>>();

    private PropertyBus(boolean immediate) {
        this.immediate = immediate;
    }

    public static PropertyBus getInstance() {
        return INSTANCE;
    }

    /**
     * A new instance that keeps the news until dispatch().
     */
    public static PropertyBus create() {
        return new PropertyBus(false);
    }

    public void addListener(FieldsListener listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(FieldsListener listener) {
        this.listeners.remove(listener);
    }

    // --- properties ---

    public synchronized void setProperty(String name, Object value) {
        this.properties.put(name, value);
        // Called under this bus's lock, so on the shared instance listeners run while the lock is
        // held.
        fieldsChanged(null, name);
    }

    /**
     * Sets a property local to a dialog.
     */
    public synchronized void setProperty(String name, Object value, String dialogId) {
        HashMap<String, Object> local = this.localProperties.get(dialogId);
        if (local == null) {
            local = new HashMap<String, Object>();
            this.localProperties.put(dialogId, local);
        }
        local.put(name, value);
        // Local news carries the dialog id as its source, not null as global news does.
        fieldsChanged(dialogId, name);
    }

    public void putValue(String name, Object value) {
        setProperty(name, value);
    }

    public void post(String name, Object value) {
        setProperty(name, value);
    }

    public void publish(String name, Object value) {
        setProperty(name, value);
    }

    public void publish(String name, Object value, String dialogId) {
        setProperty(name, value, dialogId);
    }

    public void setValue(String name, Object value, String dialogId) {
        setProperty(name, value, dialogId);
    }

    public synchronized Object getProperty(String name) {
        return this.properties.get(name);
    }

    /**
     * A property local to the dialog, the global one when the dialog has none.
     */
    public synchronized Object getLocalProperty(String name, String dialogId) {
        HashMap<String, Object> local = this.localProperties.get(dialogId);
        // containsKey, not a null check: a local null value still hides the global value.
        if (local != null && local.containsKey(name)) {
            return local.get(name);
        }
        return this.properties.get(name);
    }

    public Object get(String name) {
        return getProperty(name);
    }

    public Object get(String name, String dialogId) {
        return getLocalProperty(name, dialogId);
    }

    public Object getValue(String name) {
        return getProperty(name);
    }

    /**
     * False when the property is not set or not a boolean.
     */
    public boolean getBooleanProperty(String name) {
        Object value = getProperty(name);
        return value instanceof Boolean && (Boolean)value;
    }

    public synchronized void removeProperty(String name) {
        // Removing an absent property tells no one.
        if (this.properties.containsKey(name)) {
            this.properties.remove(name);
            fieldsChanged(null, name);
        }
    }

    /**
     * Drops the properties local to a dialog, when it closes.
     */
    public synchronized void removeLocalProperties(String dialogId) {
        // No news is sent for this.
        this.localProperties.remove(dialogId);
    }

    /**
     * Hands each global property, sorted by name, to the visitor, until it answers false.
     */
    public void visitProperties(Acceptor<PropertyEntry> visitor) {
        java.util.TreeMap<String, Object> sorted;
        synchronized (this) {
            // Copied under the lock, so the visitor runs unlocked and may set properties itself.
            sorted = new java.util.TreeMap<String, Object>(this.properties);
        }
        for (Map.Entry<String, Object> property : sorted.entrySet()) {
            if (!visitor.accept(new PropertyEntry(property.getKey(), property.getValue()))) {
                return;
            }
        }
    }

    // --- changed fields ---

    public void fieldsChanged(Object source, String... fields) {
        if (this.immediate) {
            // Fields are passed on as given, duplicates and all, without copying the array.
            tell(source, fields);
            return;
        }
        // News for the same source merges until dispatch: fire(a, "x") then fire(a, "y", "x")
        // gives one call with a and ["x", "y"]. A null source is a key like any other.
        synchronized (this.pending) {
            LinkedHashSet<String> names = this.pending.get(source);
            if (names == null) {
                names = new LinkedHashSet<String>();
                this.pending.put(source, names);
            }
            names.addAll(Arrays.asList(fields));
        }
    }

    /**
     * Tells the listeners the news gathered since the last call.
     */
    public void dispatch() {
        ArrayList<Map.Entry<Object, LinkedHashSet<String>>> news;
        synchronized (this.pending) {
            // Taken and cleared under the lock, then told outside it; news reported meanwhile
            // waits for the next dispatch.
            news = new ArrayList<Map.Entry<Object, LinkedHashSet<String>>>(this.pending.entrySet());
            this.pending.clear();
        }
        for (Map.Entry<Object, LinkedHashSet<String>> entry : news) {
            tell(entry.getKey(), entry.getValue().toArray(new String[0]));
        }
    }

    private void tell(Object source, String[] fields) {
        for (FieldsListener listener : this.listeners) {
            listener.fieldsChanged(source, fields);
        }
    }

    /**
     * Despite its name, this only reports the news; delivery still waits for dispatch().
     */
    public void dispatch(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void fire(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void fireFieldChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void fireFieldsChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void firePropertiesChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void firePropertyChange(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void firePropertyChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void firePropertyValueChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void notifyFieldChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void notifyFieldsChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void notifyPropertyChanged(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    /**
     * At least one field is required; the first one comes separately.
     */
    public void post(Object source, String field, String... fields) {
        fieldsChanged(source, join(field, fields));
    }

    /**
     * A field provider's fields, all given in one array.
     */
    public void post(FieldProvider source, String[] fields) {
        fieldsChanged(source, fields);
    }

    public void publish(Object source, String field, String... fields) {
        fieldsChanged(source, join(field, fields));
    }

    private static String[] join(String field, String[] fields) {
        // join("a", {"b", "c"}) gives {"a", "b", "c"}.
        String[] all = new String[fields.length + 1];
        all[0] = field;
        System.arraycopy(fields, 0, all, 1, fields.length);
        return all;
    }

    /**
     * Adds no listener: like the other aliases, it only reports the fields as changed.
     */
    public void register(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void subscribe(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void updateFields(Object source, String... fields) {
        fieldsChanged(source, fields);
    }

    public void update(Object source, String... fields) {
        fieldsChanged(source, fields);
    }
}
