/*
 * Makes a new DragEvent every time the pool asks for one.
 */
package unnamed;

final class ObjectPoolFactory
extends PooledInstanceFactory<DragEvent> {
    ObjectPoolFactory() {
    }

    @Override
    public DragEvent createObject() {
        return new DragEvent();
    }
}
