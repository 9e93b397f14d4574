/*
 * Supplies a fresh Element4 to the pooled factory base on each create call.
 */
package unnamed;

final class RecordFactory extends PooledInstanceFactory<Element4> {

    @Override
    public Element4 create() {
        return new Element4();
    }

}
