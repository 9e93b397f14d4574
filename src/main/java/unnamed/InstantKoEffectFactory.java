package unnamed;

final class InstantKoEffectFactory extends Factory3<InstantKoEffect>
{
    @Override
    public InstantKoEffect create()
    {
        InstantKoEffect instantKoEffect = new InstantKoEffect();
        return instantKoEffect;
    }
}
