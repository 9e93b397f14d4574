/*
 * Holds a reference item's definition data: package-level setters fill it while the item is built,
 * and public getters and checks read it afterwards. Effects go through addEffect, which also turns
 * on the range, target and single-use flags, and slot rules keep at most one casting criterion per
 * trigger. Many checks dereference the item type, so setItemType must run before them. A few
 * answers come from shared registries keyed by the item id or the access level.
 */
package unnamed;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * T is the class the item type is returned as by getData, through an unchecked cast.
 */
public abstract class ItemBase<T extends HierarchicalItem<T>> implements Levelled {

    //  Identification
    private int m_itemId;
    private short m_itemSetId;
    private int m_price;
    private int m_rarity;
    private int m_durability;
    /**
     * Only addEffect updates the range, target and single-use flags, so effects added straight to
     * the list that getEffects returns leave those flags unchanged.
     */
    private final OrderedEntryList<EffectDefinition> m_effects;
    /**
     * getEffectiveLevel falls back to this value when no definition exists for the access level.
     */
    private short m_level;                      // Niveau retourné par getLevel()
    /**
     * An EnumMap keyed by Trigger, so each trigger has at most one criterion and iteration follows
     * the Trigger declaration order.
     */
    private final EnumMap<Trigger, CastCriteria>
            m_slotRules = new EnumMap<>(Trigger.class);
    private HierarchicalItem<T> m_itemType;
    /**
     * Never below 1 once setMaxStack has run, and 0 before that; getRank returns it.
     */
    protected short m_maxStack;
    /**
     * Set by addEffect and never cleared by it, so one qualifying effect is enough.
     */
    private boolean m_rangeEffect;
    /**
     * Turned on by addEffect, but setTargetEffect can clear it.
     */
    private boolean m_targetEffect;
    private byte m_priority;
    private byte m_category;
    private byte m_subCategory;
    private int m_minUses;
    private int m_maxUses;
    //  Propriétés booléennes
    private boolean m_tradable;
    private boolean m_stackable;
    private boolean m_sellable;
    private boolean m_questItem;
    private Rarity m_graphics;
    private ItemVisual m_visual;
    private ItemDrop m_drop;
    /**
     * Read by isChallenge, isTreasure and getAccessLevel.
     */
    private final EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);  // Challenge, trésor...

    /**
     * Set once any added effect has property 1L, and never cleared afterwards.
     */
    private boolean m_singleUse;
    protected Holder animation;
    private CombatRole m_sound;
    private GemType display;
    /**
     * hasLayer counts only positive values, so 0 and negative bytes mean no layer.
     */
    private byte layer;

    private int extra;

    protected ItemBase() {
        m_effects = new OrderedEntryList<EffectDefinition>();
    }

    void setItemId(int id) {
        m_itemId = id;
    }

    void setItemSetId(short itemSetId) {
        m_itemSetId = itemSetId;
    }

    void setPrice(int price) {
        m_price = price;
    }

    void setRarity(int rarity) {
        m_rarity = rarity;
    }

    void setDurability(int durability) {
        m_durability = durability;
    }

    void setLevel(short level) {
        m_level = level;
    }

    void setItemType(HierarchicalItem itemType) {
        // Checked before the assignment, so a null type throws and the previous type is kept.
        checkItemType(itemType);
        m_itemType = itemType;
    }

    void addSlotRules(Map<Trigger, CastCriteria> slotRules) {
        // Merges the given rules: the entries replace existing rules for the same triggers, and
        // rules for other triggers are kept.
        m_slotRules.putAll(slotRules);
    }

    void setMaxStack(short maxStack) {
        // Clamped to at least 1, so 0 and -5 both store 1, while 20 stays 20.
        m_maxStack = (short) Math.max(1, maxStack);
    }

    void setPriority(byte priority) {
        m_priority = priority;
    }

    void setCategory(byte category) {
        m_category = category;
    }

    void setSubCategory(byte subCategory) {
        m_subCategory = subCategory;
    }

    void setMinUses(int minUses) {
        m_minUses = minUses;
    }

    void setMaxUses(int maxUses) {
        m_maxUses = maxUses;
    }

    void setTradable(boolean tradable) {
        m_tradable = tradable;
    }

    void setStackable(boolean stackable) {
        m_stackable = stackable;
    }

    void setSellable(boolean sellable) {
        m_sellable = sellable;
    }

    void setQuestItem(boolean questItem) {
        m_questItem = questItem;
    }

    void setGraphics(Rarity graphics) {
        m_graphics = graphics;
    }

    void setDrop(ItemDrop drop) {
        m_drop = drop;
    }

    void setVisual(ItemVisual visual) {
        m_visual = visual;
    }

    void setSound(CombatRole sound) {
        m_sound = sound;
    }

    void setDisplay(GemType display) {
        this.display = display;
    }

    void setLayer(byte layer) {
        this.layer = layer;
    }

    /**
     * The message includes m_itemId, so setting the id first makes the failure point to the right
     * item.
     */
    public final void checkItemType(HierarchicalItem<T> itemType) {
        if (itemType == null)
            throw new IllegalArgumentException(
                    "m_itemType ne peut être null pour l'objet " + m_itemId);
    }

    /**
     * Returns the live list, not a copy.
     */
    public OrderedEntryList<EffectDefinition> getEffects() {
        return m_effects;
    }

    public Iterator<Map.Entry<Trigger, CastCriteria>> getSlotRuleIterator() {
        return m_slotRules.entrySet().iterator();
    }

    public abstract ReferenceItemKind getKind();

    /**
     * Delegates to the subclass's getKind.
     */
    public ReferenceItemKind getDefinition() {
        return getKind();
    }

    public void addFlag(ItemFlag flag) {
        flags.add(flag);
    }

    public boolean hasFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    /**
     * Flags only ever turn on here, so removing an effect from the list does not turn them off.
     */
    public void addEffect(EffectDefinition effect) {
        m_effects.add(effect);
        if (effect.isRangeEffect())
            m_rangeEffect = true;
        if (effect.isTargetEffect())
            m_targetEffect = true;
        if (effect.hasProperty(1L))
            m_singleUse = true;
    }

    public boolean isSingleUse() {
        return m_singleUse;
    }

    public byte getPriority() {
        return m_priority;
    }

    /**
     * Null when no rule exists for the trigger.
     */
    public CastCriteria getSlotRule(Trigger trigger) {
        return m_slotRules.get(trigger);
    }

    /** Another name of {@link #getCriteria(Trigger)}. */
    public CastCriteria getCriterion(final Trigger trigger) {
        return this.getCriteria(trigger);
    }

    public CastCriteria getCriteria(Trigger trigger) {
        return getSlotRule(trigger);
    }

    /**
     * With no rule for the trigger the check passes, and otherwise contextOwner is given as both
     * of the first two arguments together with its own environment.
     */
    public boolean checkSlotRule(Trigger trigger, CharacterBase contextOwner, CraftRecipe caller) {
        CastCriteria cs = getSlotRule(trigger);
        if (cs == null)
            return true;
        // contextOwner must be non-null whenever a rule exists, because its environment is read.
        return cs.isValid(contextOwner, contextOwner, caller, contextOwner.getEnvironment());
    }

    public String getDescription() {
        throw new UnsupportedOperationException("Méthode non codée dans le refactor");
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("Méthode non codée dans le refactor");
    }

    public Iterator<EffectDefinition> getEffectIterator() {
        return m_effects.iterator();
    }

    /** The sub category, under the name GemMatcher asks. */
    public byte getSubType() {
        return this.getSubCategory();
    }

    public byte getSubCategory() {
        return m_subCategory;
    }

    public byte getCategory() {
        return m_category;
    }

    public short getItemSetId() {
        return m_itemSetId;
    }

    public boolean isTradable() {
        return m_tradable;
    }

    public boolean isSellable() {
        return m_sellable;
    }

    public boolean isStackable() {
        return m_stackable;
    }

    public boolean isWeaponCompatible(EquipSlot weaponSlot) {
        // Needs the item type to be set, since it is dereferenced without a null check.
        return m_itemType.hasCategory(weaponSlot);
    }

    /**
     * Whether the item's type lists that slot among its categories.
     */
    public boolean isEquipableIn(EquipSlot slot) {
        return this.isWeaponCompatible(slot);
    }

    public boolean isDualWeapon() {
        // Both conditions are needed: FIRST_WEAPON among the primary categories and SECOND_WEAPON
        // among the secondary ones; a null secondary array means false.
        EquipSlot[] cgs = m_itemType.getSecondaryCategories();
        if (cgs == null)
            return false;
        return ArrayUtils.contains(m_itemType.getCategories(), EquipSlot.FIRST_WEAPON)
                && ArrayUtils.contains(cgs, EquipSlot.SECOND_WEAPON);
    }

    public int getPrice() {
        return m_price;
    }

    public int getRarity() {
        return m_rarity;
    }

    public int getDurability() {
        return m_durability;
    }

    @Override
    public int getId() {
        return m_itemId;
    }

    public int getReferenceId() {
        return this.getId();
    }

    /**
     * Items are drawn with the icon whose id is their own id (as Item9.getIconId).
     */
    public int getIconId() {
        return this.getId();
    }

    public HierarchicalItem<T> getItemType() {
        return m_itemType;
    }

    /** The item's type, under the name the item transfers read the slots it also takes from. */
    public HierarchicalItem<T> getSetDefinition() {
        return this.getItemType();
    }

    /**
     * The item's type as an item type record (Stat): its type id and the id of its parent type (-1
     * for a root type).
     */
    public Stat getStat() {
        // A root type has no parent, so for example type 5 under parent 2 gives Stat(5, 2), and a
        // root type 5 gives Stat(5, -1).
        final HierarchicalItem<T> parent = m_itemType.getParent();
        return new Stat(m_itemType.getTypeId(), parent == null ? -1 : parent.getTypeId());
    }

    /**
     * The id of the item this one is a part of (AnotherSameEquipmentCondition looks up its list
     * there): the item itself; a sub meta item answers with its meta item.
     */
    public int getBaseTypeId() {
        return this.getId();
    }

    public short getLevel() {
        return m_level;
    }

    public int getMaxUses() {
        return m_maxUses;
    }

    public int getMinUses() {
        return m_minUses;
    }

    public boolean hasRangeEffect() {
        return m_rangeEffect;
    }

    public boolean hasTargetEffect() {
        return m_targetEffect;
    }

    public boolean isQuestItem() {
        return m_questItem;
    }

    @Override
    public short getRank() {
        // The rank reported to Levelled is the maximum stack size.
        return m_maxStack;
    }

    public void setTargetEffect(boolean m_targetEffect) {
        // Overrides the flag that addEffect derives, but a later target effect sets it back to
        // true.
        this.m_targetEffect = m_targetEffect;
    }

    public void setAnimation(Holder animationIdentifier) {
        this.animation = animationIdentifier;
    }

    @Nullable
    public Holder getAnimation() {
        return this.animation;
    }

    /**
     * The item's type, as the data of the item (ReferenceItemType for a reference item).
     */
    @SuppressWarnings("unchecked")
    public T getData() {
        // The cast is unchecked, so a type of another class fails only where the caller uses the
        // result.
        return (T) this.m_itemType;
    }

    /**
     * The action the item carries (its Holder), the same as getAnimation.
     */
    public Holder getHolder() {
        return this.getAnimation();
    }

    public Rarity getGraphics() {
        return m_graphics;
    }

    public ItemDrop getDrop() {
        return m_drop;
    }

    public ItemVisual getVisual() {
        return m_visual;
    }

    public boolean isChallenge() {
        return hasFlag(ItemFlag.CHALLENGE);
    }

    public boolean isTreasure() {
        return hasFlag(ItemFlag.TREASURE);
    }

    public boolean isSpecial() {
        // True when the type lists any category or its type id is one of the two listed ids.
        return m_itemType.getCategories().length > 0
                || m_itemType.getTypeId() == 218
                || m_itemType.getTypeId() == 399;
    }

    public boolean isLocked() {
        return false;
    }

    public int getAccessLevel() {
        // ADMIN_XP wins over the id list: such an item is level 2 even if its id is also in
        // XpItemIds, a listed id alone gives 1, and anything else gives 0.
        if (hasFlag(ItemFlag.ADMIN_XP)) return 2;
        return XpItemIds.contains(m_itemId) ? 1 : 0;
    }

    public boolean isAccessAllowed() {
        // Asks the shared PetDefinitionManager about the level computed by getAccessLevel, not
        // about the item id.
        return PetDefinitionManager.INSTANCE.contains(getAccessLevel());
    }

    public boolean isRegistered() {
        // Looks up the item id in the shared registry.
        return EntityRegistry.getInstance().getById(m_itemId) != null;
    }

    public static boolean isBonusMatch(boolean isBonus, boolean isLocked, int itemTypeId) {
        // All three must hold: the bonus flag is set, the item is not locked, and the type id
        // equals the bonus item type's id.
        return isBonus && !isLocked && itemTypeId == Game.BONUS_ITEM_TYPE.getId();
    }


    public short getEffectiveLevel() {
        // With no definition for the access level, the item's own level is returned, and otherwise
        // the answer is the effective level of the item built from that definition.
        ItemDefinition3 def = PetDefinitionManager.INSTANCE.getDefinition(getAccessLevel());
        if (def == null) return m_level;
        return ItemUtils.toItem(def).getEffectiveLevel();
    }

    public boolean hasLayer() {
        return layer > 0;
    }

    public CombatRole getSound() {
        return m_sound;
    }

    public byte getLayer() {
        return layer;
    }

    public GemType getDisplay() {
        return display;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public boolean hasStatusEffectA() {
        // Returns at the first effect whose id matches, and an empty effect list gives false.
        Iterator<EffectDefinition> it = getEffectIterator();
        while (it.hasNext()) {
            if (it.next().getEffectId() == Game.ENVOL.getId()) return true;
        }
        return false;
    }

    public boolean hasStatusEffectB() {
        Iterator<EffectDefinition> it = getEffectIterator();
        while (it.hasNext()) {
            int id = it.next().getEffectId();
            // Matches either of the two ids.
            if (id == Game.PETRIF_A.getId()
                    || id == Game.PETRIF_B.getId())
                return true;
        }
        return false;
    }

    public int sumEffectsOfKind(int effectTypeId) {
        int sum = 0;
        Iterator<EffectDefinition> it = getEffectIterator();
        while (it.hasNext()) {
            EffectDefinition e = it.next();
            // Adds parameter 1, narrowed to int, of each effect of that kind, so effects with 3
            // and 5 give 8, and no matching effect gives 0.
            if (e.getEffectId() == effectTypeId) sum += (int) e.getParam(1);
        }
        return sum;
    }

    /**
     * An item is equipment when its type names the equipment slots it goes in.
     */
    public boolean isEquipment() {
        // The only type-based check here that tolerates an unset item type, which it treats as not
        // equipment.
        return m_itemType != null && m_itemType.getCategories().length > 0;
    }

    @Override
    public String toString() {
        // Only the id, set id and level are printed.
        final StringBuilder sb = new StringBuilder();
        sb.append("AbstractReferenceItem{");
        sb.append("m_id=").append(m_itemId);
        sb.append(", m_setId=").append(m_itemSetId);
        sb.append(", m_level=").append(m_level);
        sb.append('}');
        return sb.toString();
    }

    // ---------------------------------------------------------------- builder values
    // The values an item builder (BaseBuilder) sets. No file reads the ones without a field above:
    // they are kept as set.

    private int duration;
    private short damage;
    private int amount;
    private int minLevel;
    private int maxLevel;
    private short speed;
    private short defense;
    private byte flagBits;
    private byte tier;
    private byte quality;
    private int cooldown;
    private int range;
    private boolean bindable;
    private boolean unique;
    private Rarity requirement;
    private Bonus bonus;
    private Cost cost;
    private CombatRole reward;
    private byte type;
    private GemType slot;

    void setDuration(int duration) {
        this.duration = duration;
    }

    void setDamage(short damage) {
        this.damage = damage;
    }

    void setAmount(int amount) {
        this.amount = amount;
    }

    void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    void setSpeed(short speed) {
        this.speed = speed;
    }

    /** The item's rules by trigger (its slot rules), in place of those it had. */
    void setAttributes(Map<Trigger, CastCriteria> attributes) {
        // Cleared first, so rules for triggers missing from the new map are dropped, unlike
        // addSlotRules.
        this.m_slotRules.clear();
        this.m_slotRules.putAll(attributes);
    }

    void setDefense(short defense) {
        this.defense = defense;
    }

    void setFlags(byte flags) {
        this.flagBits = flags;
    }

    void setTier(byte tier) {
        this.tier = tier;
    }

    void setRarity(byte rarity) {
        // Writes the same field as the int overload, with the byte widened.
        this.m_rarity = rarity;
    }

    void setQuality(byte quality) {
        this.quality = quality;
    }

    void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    void setRange(int range) {
        this.range = range;
    }

    void setBindable(boolean bindable) {
        this.bindable = bindable;
    }

    /** Whether an owned copy counts only once it is bound (a panoplie fusion's check). */
    public boolean requiresBinding() {
        return this.bindable;
    }

    void setUnique(boolean unique) {
        this.unique = unique;
    }

    void setRequirement(Rarity requirement) {
        this.requirement = requirement;
    }

    void setBonus(Bonus bonus) {
        this.bonus = bonus;
    }

    void setCost(Cost cost) {
        this.cost = cost;
    }

    void setReward(CombatRole reward) {
        this.reward = reward;
    }

    void setType(byte type) {
        this.type = type;
    }

    void setSlot(GemType slot) {
        this.slot = slot;
    }
}
