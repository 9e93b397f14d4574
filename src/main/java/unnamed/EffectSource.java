package unnamed;

/**
 * Where effects come from: the effects of an item (CosmeticItem2, InstanceMapEntry, the item
 * tooltips), with the statistics whose current value the effect values it hands out read
 * (ValueAdapter).
 */
public class EffectSource<T> {
    /**
     * May be null: EffectTooltipItem.decorate checks before setting the level.
     */
    final Stats statistics;

    public EffectSource(final Stats statistics) {
        this.statistics = statistics;
    }
}
