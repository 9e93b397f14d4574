/*
 * Registers itself with the spell source's handler registry when it is built. deserialize replaces
 * the client's spell manager with a new CharacterSpells loaded from the source's spells, then
 * copies the source level to the client. serialize only logs an error.
 */
package unnamed;

final class SpellsHandler extends AbstractNationHandler {

    private final SpellSource source;
    final ActiveManager client;

    SpellsHandler(ActiveManager client, SpellSource spells) {
        super();
        this.client = client;
        this.source = spells;
        this.source.getHandlerRegistry().register(this);
    }

    @Override
    public void serialize() {
        ActiveManager.logger.error("Les spells ne devraient pas ?tre s?rialis?s par le client.");
    }

    @Override
    public void deserialize() {
        client.spellManager = new CharacterSpells(client);
        client.spellManager.getSpells().load(this.source.spells);
        client.setLevel(this.source.level);
    }
}
