package unnamed;

/**
 * Supplies a new RemoveDepositEffectArea on every create call. Nothing is reused.
 */
final class RemoveDepositEffectAreaFactory extends Factory3<RemoveDepositEffectArea>
{
  @Override
  public RemoveDepositEffectArea create()
  {
    return new RemoveDepositEffectArea();
  }
}
