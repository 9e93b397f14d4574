/*
 * Counts visited entities whose inventory reference id resolves to the same root as a given object
 * id, found by walking parent links in the hierarchy definitions.
 */
package unnamed;

/**
 * Utilisé pour compter le nombre d'objets ayant la même racine qu'un objet.
 */
public class RootMatchCounter implements Acceptor<GameEntity3> {
    final private short rootId;
    private int count;

    /**
     * @param objectId Identification de l'objet
     */
    public RootMatchCounter(final short objectId) {
        this.rootId = findRoot(objectId);
    }

    @Override
    public boolean accept(GameEntity3 target) {
        final short id = target.getInventory().getReferenceId();
        if (this.rootId == findRoot(id)) {
            this.count++;
        }
        // Returns true for every target, matched or not.
        return true;
    }

    /**
     * Follows parents until an id has no definition, and that id is the root. Example: 5 has
     * parent 3 and 3 has no entry, so 5 resolves to 3. An id with no entry is its own root.
     */
    private short findRoot(final short objectId) {
        short rootId = objectId;
        ItemHierarchyEntry unity = HavenWorldDefinitions.INSTANCE.get(objectId);
        while (unity != null) {
            rootId = unity.getParentId();
            unity = HavenWorldDefinitions.INSTANCE.get(rootId);
        }
        return rootId;
    }

    public int getCount() {
        return this.count;
    }
}
