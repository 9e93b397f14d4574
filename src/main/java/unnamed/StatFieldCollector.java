package unnamed;

/**
 * Turns each visited characteristic into a StatField and appends it to the shared context list,
 * keeping the visit index.
 */
class StatFieldCollector implements IndexedVisitor<Characteristic> {
    final Transform owner;
    final Context context;

    StatFieldCollector(Transform owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public boolean visit(int index, Characteristic characteristic) {
        StatField statElement = new StatField();
        // The index is narrowed to a byte, so indexes above 127 wrap to negative values.
        statElement.index = (byte) index;
        statElement.current = characteristic.currentValue;
        statElement.min = characteristic.baseMin;
        statElement.max = characteristic.baseMax;
        statElement.bonus = characteristic.bonus;
        context.items.add(statElement);
        // Returning true keeps the visit going over every entry.
        return true;
    }
}
