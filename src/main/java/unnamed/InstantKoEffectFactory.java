/*
 * Pool factory whose create call returns a new, default-constructed InstantKoEffect each time.
 */
package unnamed;

final class InstantKoEffectFactory extends PooledInstanceFactory<InstantKoEffect>
{
    @Override
    public InstantKoEffect create()
    {
        InstantKoEffect instantKoEffect = new InstantKoEffect();
        return instantKoEffect;
    }
}
