/*
 * Evolving value whose speed is read live from the owner's speed source on every call, not fixed
 * at construction.
 */
package unnamed;

class ScaledSpeedModifier extends EvolvingValue {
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
