package unnamed;

/**
 * Adds each effect list it is given to a composite effect, which then applies and sums it with
 * its others; every list is accepted.
 */
class EffectCollector implements Acceptor<TriggerBase>
{
    final CompositeEffect owner;

    EffectCollector(final CompositeEffect owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean accept(final TriggerBase effects)
    {
        // Nothing checks for duplicates, so a list given twice is applied and summed twice.
        this.owner.effects.add(effects);
        return true;
    }
}
