package unnamed;

/**
 * Writes each group of a pager's loader: the group id as an int, the number of its effects as a
 * byte, then each effect's id as an int.
 */
final class LoaderEntryWriter implements IndexedVisitor<ItemList<EffectDefinition>> {
    private final ByteArrayBuilder stream;

    LoaderEntryWriter(final ByteArrayBuilder stream) {
        this.stream = stream;
    }

    @Override
    public boolean visit(final int key, final ItemList<EffectDefinition> value) {
        EffectListWriter.write(this.stream, key, value.getItems());
        // Always true, so every group is written and the visit never stops early.
        return true;
    }
}
