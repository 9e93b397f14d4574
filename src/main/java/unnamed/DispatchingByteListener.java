/*
 * Matcher that sets the holder's characteristic, looked up by byte id, to the entry's base and
 * max, and returns true to continue.
 */
package unnamed;

final class DispatchingByteListener implements MatcherInterface<CharacteristicValue> {
  final CriteriaHolder target;

  DispatchingByteListener(CriteriaHolder target) {
    this.target = target;
  }

  @Override
  public boolean accept(byte effectType, CharacteristicValue entry) {
    this.target.setCharacteristic(FighterCharacteristic.fromId(effectType), entry.getBase(), entry.getMax());
    return true;
  }
}
