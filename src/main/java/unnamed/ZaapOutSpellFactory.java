package unnamed;

/**
 * Gives the pool new ZaapOutSpell instances.
 */
final class ZaapOutSpellFactory extends PooledInstanceFactory<ZaapOutSpell>
{
    @Override
    public ZaapOutSpell create()
    {
        // Returns a new instance on each call, so instances are never shared.
        return new ZaapOutSpell();
    }
}
