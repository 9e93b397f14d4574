/*
 * Supplies a new HPLossEffect whenever the pool needs another instance.
 */
package unnamed;

final class HPLossEffectFactory extends PooledInstanceFactory<HPLossEffect>
{
    @Override
    public HPLossEffect create() {
        return new HPLossEffect();
    }
}
