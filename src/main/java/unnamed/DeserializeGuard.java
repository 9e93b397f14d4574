/*
 * Registers itself with an XP part's serializer, so applying state copies the part's xp value into
 * the owning character, while client-side serialization only logs an error.
 */
package unnamed;

final class DeserializeGuard extends AbstractNationHandler {
    private final XpPart entity;
    final CharacterData owner;

    DeserializeGuard(final CharacterData owner, final XpPart entity) {
        super();
        this.owner = owner;
        this.entity = entity;
        this.entity.getSerializer().addPart(this);
    }

    @Override
    public void rejectClientSide() {
        CharacterData.logger.error("L'xp ne devrait pas \u00ef\u00bf\u00bdtre s\u00ef\u00bf\u00bdrialis\u00ef\u00bf\u00bde par le client.");
    }

    @Override
    public void applyState() {
        this.owner.setXp(this.entity.xp);
    }
}
