package unnamed;

/**
 * Brings the item fields of a catalogue category up to date with the quotation and the haven
 * world's budget: each building definition's field counts the quotation's lines of it, and may
 * be placed while its group is unlocked, its limit is not reached and building points are left.
 */
class CategoryReloadVisitor implements Acceptor<ItemGroupFields> {
    final CategoryBoard board;
    final FighterStatsTracker source;

    CategoryReloadVisitor(final CategoryBoard board, final FighterStatsTracker source) {
        this.board = board;
        this.source = source;
    }

    @Override
    public boolean accept(final ItemGroupFields category) {
        // Each value is cast to OrderedItem; any other kind throws ClassCastException.
        for (final Object value : category.elements.getValues()) {
            for (final FieldProvider field : ((OrderedItem) value).fields) {
                // Only SidoaItemFields are reloaded; other field providers are left as they are.
                if (field instanceof SidoaItemField) {
                    this.reload((SidoaItemField) field);
                }
            }
        }
        // Always true, so every category is visited.
        return true;
    }

    private void reload(final SidoaItemField field) {
        // Narrowed to short to match the board's countOfType and isUnlocked ids.
        final short id = (short) field.getDefinition().getId();
        final int count = this.board.countOfType(id);
        field.setCurrentQuantity(count);
        // All three must hold; e.g. a limit of 3 with 3 placed makes the field unavailable unless
        // it is unlimited.
        field.setAvailable(this.board.isUnlocked(id)
                && (field.isUnlimited() || count < field.getDefinition().getMaxQuantity())
                && this.source.getSpendablePoints() > 0);
    }
}
