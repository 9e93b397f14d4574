/*
 * A final cosmetic item whose constructors and factory methods pass everything to
 * AbstractCosmeticItem and return this same type, so items made through newInstance or createItem
 * stay CosmeticItem2. Applying it runs the superclass logic first and sets the actor's appearance
 * and display ids from one computed id. It then replaces the actor's effect source with a rule set
 * holding a single appearance effect, spawns the base effects and refreshes the actor.
 */
package unnamed;

public final class CosmeticItem2 extends AbstractCosmeticItem {
    public CosmeticItem2() {
        super();
    }

    @Override
    public CosmeticItem2 newInstance() {
        return new CosmeticItem2();
    }

    public CosmeticItem2(final short id, final String gfxId, final int cellId, final short color1, final CharacterBase cosmeticAppearance, final int direction, final EffectContainer<ItemEffect> effects) {
        super(id, gfxId, cellId, color1, cosmeticAppearance, direction, effects);
    }

    @Override
    public CosmeticItem2 createItem(final short id, final String gfxId, final int cellId, final short color1, final CharacterBase cosmeticAppearance, final int direction, final EffectContainer<ItemEffect> effects) {
        return new CosmeticItem2(id, gfxId, cellId, color1, cosmeticAppearance, direction, effects);
    }

    public CosmeticItem2(final short id, final EffectParams<ItemEffect, EffectSettings> params, final EffectSource<ItemEffect> effectsSource, final boolean weaponOnly, final boolean allowSave, final boolean isComplete) {
        super(id, params, effectsSource, weaponOnly, allowSave, isComplete);
    }

    @Override
    public CosmeticItem2 createItem(final short id, final EffectParams<ItemEffect, EffectSettings> params, final EffectSource<ItemEffect> effectsSource, final boolean weaponOnly, final boolean allowSave, final boolean isComplete) {
        return new CosmeticItem2(id, params, effectsSource, weaponOnly, allowSave, isComplete);
    }

    @Override
    public void applyCosmetic(final CharacterBase target, final CharacterBase cosmeticAppearance) {
        super.applyCosmetic(target, cosmeticAppearance);
        // The target must be a CharacterActor, otherwise this cast throws a ClassCastException.
        final CharacterActor actor = (CharacterActor) target;
        actor.setAppearanceId(this.computeItemId());
        actor.setDisplayId(this.computeItemId());
        final RuleSet cosmeticSrc = new RuleSet();
        // The appearance effect's path is formatted from the breed, a flag that is true when
        // getSex returns 0, and appearanceData; its label is the localized "VETEMENTCUSTOM"
        // string.
        final ItemEffect2 appearance = new ItemEffect2(FrameCache.getInstance().formatPath21(this.getBreedId(), this.getSex() == 0, this.appearanceData), Strings.getString("VETEMENTCUSTOM"));
        cosmeticSrc.addCondition(appearance);
        actor.setEffectSource(cosmeticSrc);
        // Base effects are spawned only after the new effect source is set, and refreshAppearance
        // runs after both ids and effects are in place.
        actor.spawnBaseEffects(this.baseEffects);
        actor.refreshAppearance();
    }

    // Id built from the breed and variant digits, scaled and offset by one
    private int computeItemId() {
        final int breedId = this.getBreedId();
        final int breedId2 = this.variantIndex;
        // For example, breed 3 with variant 2 gives (1000 + 32) * 100 + 1 = 103201.
        return (1 * 1000 + (breedId * 10 + breedId2)) * 100 + 1;
    }
}
