/*
 * Supplies the pool with a fresh Payload2 on each create call.
 */
package unnamed;

final class Payload2Factory extends PooledInstanceFactory<Payload2> {

    @Override
    public Payload2 create() {
        return new Payload2();
    }
}
