/*
 * Keeps a singleton index of the command click handler's shortcut bindings and serves them to the
 * UI by field name. initialize rebuilds every table: events with an id and an accepted type become
 * Shortcut objects, indexed by id and by packed key, while the remaining events are recorded only
 * as taken keys. Changes are announced through PropertyBus; reload also refreshes the current
 * shortcut bar's key list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Manages the shortcuts provided by the command click handler.
 * Implements the FieldProvider interface, to expose the following fields :
 *    - "shortcuts" : the shortcuts grouped by category
 *    - "binds" : the shortcuts whose type is "binding"
 *    - "currentBind" : the currently selected binding
 */
public class ShortcutManager implements FieldProvider {

    /**
     * One Shortcut per click event id; if an id repeats, the last event wins.
     */
    private HashMap<String, Shortcut> bindsById = new HashMap();
    /**
     * Maps the long from MathUtil.packIntsToLong(keyCode, modifiers) to a shortcut id; if two
     * events share a key, the later one wins.
     */
    private LongMap<String> idByKey = new LongMap();
    /**
     * Packed keys of events that have no id or a type outside isBindingCategory; they count as
     * taken but resolve to no shortcut.
     */
    private ArrayList<Long> unboundKeys = new ArrayList();
    private Shortcut currentBind;
    /**
     * Static, so it is shared across instances. It holds the number of "binding" events seen by
     * initialize, plus one for each createBinding call since.
     */
    private static short bindingCounter = 0;
    /**
     * Keyed by the hashCode of the category name; names with equal hashes share the entry made for
     * the first of them.
     */
    private LongMap<NamedShortcutsItem> categories = new LongMap();
    public static final String FIELD_SHORTCUTS = "shortcuts";
    public static final String FIELD_BIND_NUMBER_LIST = "bindNumberList";
    public static final String FIELD_CURRENT_BIND = "currentBind";
    public static final String FIELD_BINDS = "binds";
    private final String[] FIELD_NAMES = new String[]{"shortcuts", "bindNumberList", "currentBind", "binds"};

    private static final ShortcutManager INSTANCE = new ShortcutManager();

    public static ShortcutManager getInstance() {
        return INSTANCE;
    }

    /**
     * Provides the following fields :
     *   - "shortcuts" -> get all shortcuts by categories
     *   - "binds" -> returns all shortcuts which are bindings
     *   - "currentBind" -> returns the current binding
     * @return a list of available fields
     */
    @Override
    public String[] getFields() {
        return FIELD_NAMES;
    }

    /**
     * Gets the value for the given field
     * @param fieldName the name of the field to get the value from
     * @return the value for this field
     */
    @Override
    public Object getFieldValue(String fieldName) {
        // For each category, collects every shortcut whose event names that category, sorts them
        // with ShortcutComparator, and stores them in the shared NamedShortcutsItem, so the groups
        // are refilled on every read.
        if (fieldName.equals("shortcuts")) {
            ArrayList<NamedShortcutsItem> data = new ArrayList();
            for (EntryIterator iterator = this.categories.entryIterator(); iterator.hasNext();) {
                iterator.advance();
                ArrayList<Shortcut> categoryBinds = new ArrayList();

                NamedShortcutsItem category = (NamedShortcutsItem)iterator.value();

                Iterator<Shortcut> bindIterator = this.bindsById.values().iterator();
                while (bindIterator.hasNext()) {
                    Shortcut shortcut = bindIterator.next();
                    ShortcutBinding clickEvent = shortcut.getClickEvent();
                    if ((clickEvent != null) && (clickEvent.getCategory() != null) && (category.getName().equals(clickEvent.getCategory()))) {
                        categoryBinds.add(shortcut);
                    }
                }
                Collections.sort(categoryBinds, new ShortcutComparator(this));
                category.setShortcuts(categoryBinds);
                data.add(category);
            }
            return data;
        }
        if (fieldName.equals("currentBind")) {
            return this.currentBind;
        }
        if (fieldName.equals("binds")) {
            return findBindsOfType("binding");
        }
        // Any other name, bindNumberList included, is looked up as a shortcut id, which is why
        // initialize notifies each id as a field; an unknown name gives null.
        return this.bindsById.get(fieldName);
    }

    private ArrayList<Shortcut> findBindsOfType(String type) {
        ArrayList<Shortcut> bindList = new ArrayList();
        for (Shortcut bind : this.bindsById.values()) {
            if (bind.getType().equalsIgnoreCase(type)) {
                bindList.add(bind);
            }
        }
        return bindList;
    }

    @Override
    public void setFieldValue(String fieldName, Object value) {
    }

    @Override
    public void putField(String fieldName, Object value) {
    }

    @Override
    public void addField(String fieldName, Object value) {
    }

    @Override
    public boolean hasField(String fieldName) {
        return false;
    }

    private boolean isBindingCategory(String category) {
        // Compared against the event's type, not its category. This match is case-sensitive, while
        // findBindsOfType ignores case.
        return (category.equals("common")) || (category.equals("world")) || (category.equals("fight")) || (category.equals("binding")) || (category.equals("default"));
    }

    public void initialize() {
        this.bindsById.clear();
        this.idByKey.clear();
        this.unboundKeys.clear();
        this.categories.clear();
        bindingCounter = 0;
        for (ShortcutBinding clickEvent : CommandClickHandler.getInstance().getClickEvents()) {
            String category = clickEvent.getType();
            if ((clickEvent.getId() != null) && (isBindingCategory(category))) {
                if (category.equals("binding")) {
                    // Counts the existing bindings so createBinding continues the numbering: with
                    // three of them, the next created id is binding4.
                    bindingCounter = (short)(bindingCounter + 1);
                }
                this.bindsById.put(clickEvent.getId(), new Shortcut(clickEvent));

                this.idByKey.put(MathUtil.packIntsToLong(clickEvent.getKeyCode(), clickEvent.getModifiers()), clickEvent.getId());

                String categoryName = clickEvent.getCategory();
                if (categoryName != null) {
                    int key = categoryName.hashCode();
                    if (!this.categories.containsKey(key)) {
                        this.categories.put(key, new NamedShortcutsItem(categoryName));
                    }
                }
                // Notified by id because getFieldValue serves shortcuts under their ids.
                PropertyBus.getInstance().notifyFieldChanged(this, clickEvent.getId());
            } else {
                this.unboundKeys.add(Long.valueOf(MathUtil.packIntsToLong(clickEvent.getKeyCode(), clickEvent.getModifiers())));
            }
        }
        // Clears the selection, since the old Shortcut object is not among the rebuilt ones.
        setCurrentBind(null);
    }

    public boolean isUnmappedKey(long key) {
        // Searches only the unbound list, so a key held only by a shortcut returns false.
        return this.unboundKeys.contains(Long.valueOf(key));
    }

    public boolean isKeyBound(long key) {
        return (this.idByKey.containsKey(key)) || (this.unboundKeys.contains(Long.valueOf(key)));
    }

    public Shortcut getBindByKey(long key) {
        // Returns null when no id is stored for the key or no shortcut exists for that id.
        String id = this.idByKey.get(key);
        if (id != null) {
            Shortcut shortcut = this.bindsById.get(id);
            if (shortcut != null) {
                return shortcut;
            }
        }
        return null;
    }

    public void reload() {
        initialize();

        ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        // When there is no active manager, the shortcut bar notice is skipped and only this
        // manager's fields are refreshed.
        if (activeManager != null) {
            ShortcutBarManager barManager = activeManager.getShortcutBarManager();
            PropertyBus.getInstance().notifyFieldChanged(barManager.getCurrentBar(), "keyList");
        }
        PropertyBus.getInstance().notifyFieldChanged(this, FIELD_NAMES);
    }

    public void setCurrentBind(Shortcut shortcut) {
        this.currentBind = shortcut;
        PropertyBus.getInstance().notifyFieldChanged(this, "currentBind");
    }

    public Shortcut getCurrentBind() {
        return this.currentBind;
    }

    public ShortcutBinding createBinding(String keyName) {
        // The counter is raised before the check and keeps rising on refused calls: at 19 the call
        // creates binding20, and the next call returns null.
        if (++bindingCounter > 20) {
            return null;
        }
        return new ShortcutBinding("binding" + bindingCounter, -1, "!/common/bind ", false, false, false, false, false, keyName);
    }

    public void selectDefaultBind(boolean select) {
        if (select) {
            ArrayList<Shortcut> binds = findBindsOfType("binding");
            // HashMap iteration order is unspecified, so which binding comes first is not fixed.
            if (binds.size() > 0) {
                setCurrentBind(binds.get(0));
            }
        } else {
            setCurrentBind(null);
        }
    }
}
