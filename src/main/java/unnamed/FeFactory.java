/*
 * A pool factory that builds a new FeState on each call to create.
 */
package unnamed;

final class FeFactory extends PooledInstanceFactory<FeState> {


    @Override
    public FeState create() {
        return new FeState();
    }
}
