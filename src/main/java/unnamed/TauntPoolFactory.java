/*
 * Pool factory that makes a fresh TauntAction with the default constructor each time the pool asks
 * for one.
 */
package unnamed;

final class TauntPoolFactory extends PooledInstanceFactory<TauntAction> {
    @Override
    public TauntAction create() {
        return new TauntAction();
    }
}
