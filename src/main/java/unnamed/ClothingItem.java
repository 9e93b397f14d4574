/*
 * An equipable item that reshapes its target when applied. It sets a body id computed from breed
 * and variant as both the current and default body of the target, which must be a
 * NonPlayerCharacter. It then attaches a rule set with one item effect, spawns base effects and
 * refreshes the appearance.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class ClothingItem extends EquipableItem {


    private static final Logger logger = Logger.getLogger(ClothingItem.class);
    public ClothingItem(short id, String name, int price, short nonSerialized, CharacterBase owner, int localisationId, SpellInventory<LeveledSpell> poolId) {
        super(id, name, price, nonSerialized, owner, localisationId, poolId);
    }

    public ClothingItem(short id, Provider2<LeveledSpell, Coordinates> provider, ActionResultHandler<LeveledSpell> handler, boolean cursedColor, boolean cursedHue,
            boolean cursedBody) {
        super(id, provider, handler, cursedColor, cursedHue, cursedBody);
    }

    public ClothingItem() {
    }

    @Override
    public ClothingItem copy() {
        // Returns a fresh instance from the no-argument constructor, passing none of this item's
        // fields to it.
        return new ClothingItem();
    }

    @Override
    public ClothingItem create(short id, String name, int price, short tagCode, CharacterBase owner, int poolId, SpellInventory<LeveledSpell> container) {
        return new ClothingItem(id, name, price, tagCode, owner, poolId, container);
    }

    @Override
    public ClothingItem create(short id, Provider2<LeveledSpell, Coordinates> provider, ActionResultHandler<LeveledSpell> handler, boolean cursedCcolor, boolean cursedHue,
            boolean cursedBody) {
        return new ClothingItem(id, provider, handler, cursedCcolor, cursedHue, cursedBody);
    }

    @Override
    public void apply(CharacterBase target, CharacterBase source) {
        super.apply(target, source);
        // Unchecked cast: a target that is not a NonPlayerCharacter throws ClassCastException
        // after super.apply has already run.
        NonPlayerCharacter npc = (NonPlayerCharacter) target;
        npc.setBodyId(getBodyId());
        npc.setDefaultBodyId(getBodyId());
        RuleSet ruleSet = new RuleSet();
        ruleSet.addCondition(new ItemEffect2(FrameCache.getInstance().formatPath21(getBreedId(),getVariantIndex() == 0,HideEquipmentSet),Strings.getString("VETEMENTCUSTOM")));
        npc.setEffectSource(ruleSet);
        npc.spawnBaseEffects(baseEffects);
        npc.updateAppearance();
    }

    private short getBodyId() {
        // The body id is breed times ten, plus 4 for variant 0 and plus 5 otherwise. For example,
        // breed 3 gives 34 for variant 0 and 35 for variant 1. The result is narrowed to short.
        int id = this.getBreedId()*10;
        if(this.variant==0){
            return (short) (id+4);
        }else{
            return (short) (id+5);
        }
    }
}
