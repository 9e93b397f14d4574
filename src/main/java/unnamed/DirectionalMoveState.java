/*
 * After each base update, points the move direction from the anchor toward the current position;
 * every instance shares one static behavior pool.
 */
package unnamed;

public final class DirectionalMoveState extends BaseMoveState {
   private static final EffectAreaPool defaultBehavior = new NamedPool(new BehaviorFactory());

   @Override
   protected EffectAreaPool getBehavior() {
      return defaultBehavior;
   }

   @Override
   protected void onUpdate(ActiveEffect trigger, boolean starting) {
      super.onUpdate(trigger, starting);
      this.updateDirection();
   }

   @Override
   public void onStart(ActiveEffect trigger) {
      super.onStart(trigger);
      this.directionChanged = true;
   }

   private void updateDirection() {
      int deltaX = this.position.getX() - this.anchor.getX();
      int deltaY = this.position.getY() - this.anchor.getY();
      Direction direction;
      // Deltas within -1..1 on both axes map through fromDeltas, e.g. position (5,3) and anchor
      // (4,3) give (1,0); a gap of 2 or more on either axis falls back to NORTH_EAST.
      if (deltaX <= 1 && deltaX >= -1 && deltaY <= 1 && deltaY >= -1) {
         direction = Direction.fromDeltas(deltaX, deltaY);
      } else {
         direction = Direction.NORTH_EAST;
      }

      this.moveState.setDirection(direction);
   }
}
