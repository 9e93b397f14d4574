/*
 * Factory whose create() returns a new PooledLever on every call.
 */
package unnamed;

final class PoolAllocator extends PooledInstanceFactory<PooledLever> {

    @Override
    public PooledLever create() {

        return new PooledLever();
    }
}
