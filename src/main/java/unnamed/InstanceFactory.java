/*
 * Pooled factory whose create builds a new Instance on each call.
 */
package unnamed;

final class InstanceFactory extends PooledInstanceFactory<Instance> {
    @Override
    public Instance create() {
        return new Instance();
    }
}
