/*
 * Pool factory that builds a fresh NioConnection on each create and keeps the parent it was given.
 */
package unnamed;

class ElementFactory5 extends PooledInstanceFactory<NioConnection> {

    final ParentFactory parent;

    ElementFactory5(ParentFactory parent2) {
        super();
        this.parent = parent2;
    }

    @Override
    public NioConnection create() {
        return new NioConnection();
    }

}
