package unnamed;

import java.util.ArrayList;

/**
 * A store of variables read from a document: lookups by name, and listeners told when the store is
 * added, removed, changed, cleared, reset or renamed.
 */
public interface VariableStore extends ManagedObject {
    TreeNode findVariable(String key);

    ArrayList<TreeNode> findVariables(String key);

    /**
     * Listeners registered here receive the notify calls below.
     */
    void addListener(ObjectEventListener listener);

    void notifyAdded();

    void notifyRemoved();

    /**
     * The key names the variable that changed.
     */
    void notifyChanged(String key);

    void notifyCleared();

    void notifyReset();

    void notifyRenamed(String key);
}
