package unnamed;

/**
 * Copies into each characteristic the base of the source controller's characteristic of the same
 * type (CharacteristicsController.copyFrom).
 */
class ValueTransformAction implements Acceptor<Characteristic> {
    final CharacteristicsController owner;
    final CharacteristicsController source;

    ValueTransformAction(CharacteristicsController owner, CharacteristicsController source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public boolean accept(Characteristic entry) {
        entry.copyBase(source.get(entry.getStatType()));
        // Always true, so iteration never stops early.
        return true;
    }
}
