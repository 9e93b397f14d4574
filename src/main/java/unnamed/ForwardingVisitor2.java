/*
 * Visitor that hands every scene object to the collector and always returns true, so the visit
 * goes on.
 */
package unnamed;

class ForwardingVisitor2 implements Acceptor<SceneObject> {
    final Collector owner;

    ForwardingVisitor2(Collector collector) {
        owner = collector;
    }

    @Override
    public boolean visit(SceneObject object) {
        owner.collect(object);
        return true;
    }
}
