package unnamed;

/**
 * Passes on only objects that are visible to the given camera, preparing each one before adding it
 * to visibleObjects.
 */
class FilteredVisitor implements Acceptor<SceneObject> {
    final Camera2 filter;
    final Collector owner;

    FilteredVisitor(Collector collector, Camera2 filter) {
        owner = collector;
        this.filter = filter;
    }

    @Override
    public boolean visit(SceneObject object) {
        if(object.isVisible(filter)) {
            // Preparation happens before the object is added, so anything reading visibleObjects
            // finds it already prepared.
            owner.prepare(object, filter);
            owner.visibleObjects.add(object);
        }
        return true;
    }
}
