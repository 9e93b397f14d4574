package unnamed;

final class NodeFactory2 extends Factory3<ZaapOutSpell>
{
    @Override
    public ZaapOutSpell create()
    {
        // Returns a new instance on each call, so instances are never shared.
        return new ZaapOutSpell();
    }
}
