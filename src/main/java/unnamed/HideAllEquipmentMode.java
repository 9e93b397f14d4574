/*
 * Visual script effect of type HIDE_ALL_EQUIPMENTS whose appliesTo accepts every item string, so
 * no item is exempted.
 */
package unnamed;

public class HideAllEquipmentMode extends ScriptVisualEffect
{
  @Override
  protected boolean appliesTo(String item)
  {
    return true;
  }

  @Override
  public EffectType2 getEffectType()
  {
    return EffectType2.HIDE_ALL_EQUIPMENTS;
  }

  public HideAllEquipmentMode()
  {

  }
}
