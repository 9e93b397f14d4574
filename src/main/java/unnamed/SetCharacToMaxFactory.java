/*
 * Pooled factory that builds a new SetCharacToMax on every create call.
 */
package unnamed;

final class SetCharacToMaxFactory extends PooledInstanceFactory<SetCharacToMax> {

    @Override
    public SetCharacToMax create() {
        return new SetCharacToMax();
    }
}
