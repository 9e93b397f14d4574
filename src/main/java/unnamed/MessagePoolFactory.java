/*
 * Supplies a new PooledMessage each time a pool calls create.
 */
package unnamed;

final class MessagePoolFactory extends PooledInstanceFactory<PooledMessage> {
    @Override
    public PooledMessage create() {
        return new PooledMessage();
    }
}
