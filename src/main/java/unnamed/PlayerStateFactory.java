package unnamed;

final class PlayerStateFactory extends Factory3<PlayerState>
{
   @Override
   public PlayerState newInstance()
   {
      // Returns a new PlayerState on every call.
      return new PlayerState();
   }
}
