package unnamed;

/**
 * Gives the spells a cloned invocation gets (EditContext.getDataSource): built from the character
 * it copies, at the level of the effect that clones it.
 */
public interface CloneSpellSource {

    /**
     * The source's own spells, as they are (none when it has no spell inventory): the clone's
     * data (a double, Monster) scales them to its power when it is applied.
     */
    CloneSpellSource COPY = (source, context, level) -> {
        final SpellData<Spell> spells = source.getSpellInventory();
        if (spells == null) {
            // Without a spell inventory the clone gets an empty one of capacity 0, never null.
            return new SpellInventory<Spell>((short) 0, null, null, false, false, false);
        }
        // Same capacity, provider and handler as the source; COPY uses neither context nor level.
        final SpellInventory<Spell> copy = new SpellInventory<Spell>(spells.getCapacity(), spells.getProvider(), spells.getHandler(), false, false, false);
        for (final Spell spell : spells) {
            try {
                // A spell the copy rejects is logged and skipped; the others are still copied.
                copy.addItem(spell);
            } catch (InventoryFullException | InvalidContentException e) {
                Log.error("Exception", e);
            }
        }
        return copy;
    };

    SpellInventory create(CharacterBase source, EditContext context, short level);
}
