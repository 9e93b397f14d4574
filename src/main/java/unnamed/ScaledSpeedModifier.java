package unnamed;

/**
 * Speed is read live from the owner's source on every call, never cached.
 */
class ScaledSpeedModifier extends AbstractEffect2 {
   final SpeedOwner owner;

   ScaledSpeedModifier(SpeedOwner owner, float value) {
      super(value);
      this.owner = owner;
   }

   @Override
   public float getSpeed() {
      return this.owner.speedSource.currentSpeed();
   }
}
