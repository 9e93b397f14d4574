/*
 * Exposes the variables of an XmlNode source by name and keeps a lazily created list of listeners.
 * Each notify method passes this store to one listener callback on every registered listener, in
 * the order they were added. With no source set, both lookups return null. With no listener ever
 * added, every notify method returns at once.
 */
package unnamed;

import java.util.ArrayList;

public class ObservableVariableStore implements VariableStore {
    private XmlNode source;
    private ArrayList<ObjectEventListener> listeners;

    public XmlNode getSource() {
        return this.source;
    }

    public void setSource(XmlNode xmlNode) {
        this.source = xmlNode;
    }

    @Override
    public TreeNode findVariable(String key) {
        if (this.source != null) {
            return this.source.getChild(key);
        }
        return null;
    }

    @Override
    public ArrayList<TreeNode> findVariables(String key) {
        if (this.source != null) {
            return this.source.findChildrenByName(key);
        }
        // This returns null rather than an empty list, so callers must check for it before
        // iterating.
        return null;
    }

    @Override
    public void addListener(ObjectEventListener keyInventoryListener) {
        // The list is created on the first registration only. After that, contains() uses equals()
        // to keep the same listener from being added twice, so it is never notified twice.
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
            this.listeners.add(keyInventoryListener);
        } else if (!this.listeners.contains(keyInventoryListener)) {
            this.listeners.add(keyInventoryListener);
        }
    }

    @Override
    public void notifyAdded() {
        if (this.listeners == null) {
            return;
        }
        // The size is read once before the loop, so a listener added during a notification is not
        // called until the next one.
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onAdded(this);
        }
    }

    @Override
    public void notifyRemoved() {
        if (this.listeners == null) {
            return;
        }
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onRemoved(this);
        }
    }

    @Override
    public void notifyChanged(String key) {
        if (this.listeners == null) {
            return;
        }
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onRenamed(this, key);
        }
    }

    @Override
    public void notifyCleared() {
        if (this.listeners == null) {
            return;
        }
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onEnabled(this);
        }
    }

    @Override
    public void notifyReset() {
        if (this.listeners == null) {
            return;
        }
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onDisabled(this);
        }
    }

    @Override
    public void notifyRenamed(String key) {
        if (this.listeners == null) {
            return;
        }
        int size = this.listeners.size();
        for (int i = 0; i < size; i++) {
            this.listeners.get(i).onValueChanged(this, key);
        }
    }
}
