/*
 * Supplies a fresh ElementData2 whenever the pool needs another instance.
 */
package unnamed;

final class ElementPool4 extends PooledInstanceFactory<ElementData2> {

    @Override
    public ElementData2 create() {
        return new ElementData2();
    }
}
