/*
 * Pool factory that creates each new PlayerState with its no-argument constructor.
 */
package unnamed;

final class PlayerStateFactory extends PooledInstanceFactory<PlayerState>
{
   @Override
   public PlayerState newInstance()
   {
      return new PlayerState();
   }
}
