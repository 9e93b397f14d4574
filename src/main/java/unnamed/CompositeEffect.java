/*
 * Groups TriggerBase effects and forwards both calls to each one in list order; the constructor
 * registers an EffectCollector wrapping this composite.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class CompositeEffect
  extends TriggerBase
{
  final List<TriggerBase> effects = new ArrayList();
  
  CompositeEffect(CollectorRegistry registry)
  {
    registry.register(new EffectCollector(this));
  }
  
  @Override
  protected void applyAll(final EventContext<Characteristic> context, final short first, final short second)
  {
    for (TriggerBase effect : this.effects) {
      effect.applyAll(context, first, second);
    }
  }
  
  @Override
  public int sumEffects(FighterCharacteristic statType, short first, short second)
  {
    // With an empty list the sum is 0, and applyAll does nothing.
    int total = 0;
    for (TriggerBase effect : this.effects) {
      total += effect.sumEffects(statType, first, second);
    }
    return total;
  }
}
