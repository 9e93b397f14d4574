/*
 * Supplies a new RemoveDepositEffectArea on each create call.
 */
package unnamed;

final class RemoveDepositEffectAreaFactory extends PooledInstanceFactory<RemoveDepositEffectArea>
{
  @Override
  public RemoveDepositEffectArea create()
  {
    return new RemoveDepositEffectArea();
  }
}
