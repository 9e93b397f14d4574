/*
 * Visitor that prepares each object visible in the given scene and adds it to the collector's
 * visibleObjects list.
 */
package unnamed;

class FilteredVisitor implements Acceptor<SceneObject> {
    final InteractiveScene scene;
    final Collector owner;

    FilteredVisitor(Collector collector, InteractiveScene scene) {
        owner = collector;
        this.scene = scene;
    }

    @Override
    public boolean visit(SceneObject object) {
        if(object.isVisible(scene)) {
            owner.prepare(object, scene);
            owner.visibleObjects.add(object);
        }
        // Returns true for hidden objects too, so the visit goes on.
        return true;
    }
}
