/*
 * Matcher that stores each entry's base and max in the spacing set slot for the characteristic
 * with the given byte id, then returns true.
 */
package unnamed;

final class ByteEventDelegate implements MatcherInterface<CharacteristicValue> {
    ByteEventDelegate(SpacingSet effectMap) {
        this.delegate = effectMap;
    }

    @Override
    public boolean accept(byte effectType, CharacteristicValue entry) {
      this.delegate.setSlot(FighterCharacteristic.fromId(effectType), entry.getBase(), entry.getMax());
      return true;
    }

    final SpacingSet delegate;
  }
