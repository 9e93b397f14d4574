/*
 * After each effect update handled by the parent class, copies the bomb cooldown value into the
 * displayed characteristics and signals the change; the widget pool is shared by all instances.
 */
package unnamed;

public final class BombCooldownWidget
  extends CharacteristicWidget
{
  private static final EffectAreaPool bombCooldownFactory = new NamedPool(new BombCooldownWidgetFactory());
  
  @Override
  protected EffectAreaPool getFactory()
  {
    return bombCooldownFactory;
  }
  
  @Override
  protected void onUpdate(ActiveEffect trigger, boolean starting)
  {
    super.onUpdate(trigger, starting);
    
    updateBombCooldown();
  }
  
  private void updateBombCooldown()
  {
    if (this.characteristics == null) {
      return;
    }
    if (this.displayedCharacteristics == null) {
      return;
    }
    // Runs only when both sets exist and BOMB_COOLDOWN is tracked; the displayed set is then cast
    // to GridPoint for its refresh.
    if (this.characteristics.contains(FighterCharacteristic.BOMB_COOLDOWN))
    {
      BoundedValue localBoundedValue = this.displayedCharacteristics.getCharacteristic(FighterCharacteristic.BOMB_COOLDOWN);
      localBoundedValue.set(this.characteristics.getValue(FighterCharacteristic.BOMB_COOLDOWN));
      localBoundedValue.fireChanged();
      
      ((GridPoint)this.displayedCharacteristics).refresh();
    }
  }
}
