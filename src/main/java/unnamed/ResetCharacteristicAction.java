package unnamed;

/**
 * Puts each characteristic of a CharacteristicsController back to its type's defaults.
 */
class ResetCharacteristicAction implements Acceptor<Characteristic> {
    final CharacteristicsController owner;

    ResetCharacteristicAction(CharacteristicsController owner) {
        this.owner = owner;
    }

    @Override
    public boolean accept(Characteristic characteristic) {
        // Each characteristic resets itself to its type's defaults; nothing is kept or counted
        // here.
        characteristic.reset();
        // Always true, so every characteristic is reset.
        return true;
    }
}
