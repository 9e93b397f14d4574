/*
 * Copies each byte-keyed float it receives into the owner's characteristics, returning true for
 * every pair.
 */
package unnamed;

class ForwardingListener5 implements ByteFloatProcedure {
   final BreedStats owner;

   ForwardingListener5(BreedStats owner) {
      this.owner = owner;
   }

   @Override
   public boolean onValueChanged(byte type, float value) {
      this.owner.characteristics.setValue(type, value);
      return true;
   }
}
