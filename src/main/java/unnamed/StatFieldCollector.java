package unnamed;

/**
 * Turns each visited characteristic into an EntryRecord and appends it to the container's entries,
 * keeping the visit index as its id.
 */
class StatFieldCollector implements IndexedVisitor<Characteristic> {
    final CharacteristicsController owner;
    final DungeonContainer context;

    StatFieldCollector(CharacteristicsController owner, DungeonContainer context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public boolean visit(int index, Characteristic characteristic) {
        EntryRecord statElement = new EntryRecord();
        // The index is narrowed to a byte, so indexes above 127 wrap to negative values.
        statElement.id = (byte) index;
        statElement.current = characteristic.currentValue;
        statElement.min = characteristic.baseMin;
        statElement.max = characteristic.baseMax;
        statElement.bonus = characteristic.bonus;
        context.entries.add(statElement);
        // Returning true keeps the visit going over every entry.
        return true;
    }
}
