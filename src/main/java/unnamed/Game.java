package unnamed;

/**
 * Named ids of the game's data (effect actions, item types, message types, owners) that the
 * client compares with the ids it reads. The data that fixes their values is not in the project,
 * so each constant's id is its place in this list: every constant names a distinct id.
 */
public enum Game {
    /**
     * Each id is the ordinal, so inserting, removing or reordering a constant shifts every id
     * after it. Add new constants only at the end.
     */
    BONUS_ITEM_TYPE,
    ENVOL,
    PETRIF_A,
    PETRIF_B,
    SPAWN_TRAP,
    SPAWN_GLYPH,
    SPAWN_BOMB,
    SPAWN_CHAINED_BOMB,
    SPAWN_AURA,
    SPAWN_TIMED_AURA,
    SPAWN_WALL,
    SPAWN_BEACON,
    SPAWN_TARGETED_BEACON,
    SPAWN_TARGETED_AURA,
    SPAWN_SELF_AURA,
    SPAWN_ZONE,
    APPLY_STATE,
    EXCLUDED_ACTION,
    RESTRICTED_ACTION,
    BLOCKED_ACTION,
    DISABLED_ACTION,
    FIRST_LINKED_NAME,
    SECOND_LINKED_NAME,
    GUILD_STATUS_CHANGED,
    TEMPLATE_REFERENCE,
    EMPTY_OWNER,
    CONTAINER,
    CONTAINER_MOBILE,
    FIRST_STORAGE_OWNER,
    SECOND_STORAGE_OWNER,
    FIRST_IGNORED_OWNER,
    SECOND_IGNORED_OWNER,
    /**
     * The running "double or quits" game: the id under which a character's effect of that game
     * is kept (DoubleOrQuitsCriterion looks the effect up with it). The caller names it in lower
     * case. Like the others, its id is its place in the list (guessed: no file gives it).
     */
    currentGame,
    /**
     * The recharge an item of the sacrifice slot gives (SacrificeChargeDescription reads its first
     * parameter at the item's level). Its id is its place in the list, like the others.
     */
    OBJECT_SACRIFICE_RECHARGE,
    /**
     * The running effect that makes a combatant pay an action's cost (ActionCost): the id of its
     * entry (sourceEntry). Like the others, its id is its place in the list.
     */
    ACTION_COST,
    /**
     * The running effect that handles a shipment (ShipmentHandler makes its state from it). Like
     * the others, its id is its place in the list.
     */
    HANDLER_TYPE,
    /**
     * The area-spawning actions whose tooltip the area text shapes (TooltipProvider): a linked
     * area (its glyph icon, then the area described at the level of its second parameter), a
     * hidden area (no wording of its shape) and a single area (no areas its effects spawn). Like
     * the others, their ids are their places in the list.
     */
    LINKED_AREA,
    HIDDEN_AREA,
    SINGLE_AREA,
    /**
     * The effect that pushes its target away from the caster (RepelEffect): its effect type. Like
     * the others, its id is its place in the list.
     */
    REPEL;

    /**
     * The actions that keep a spell from a double's spells (ValidItemFilter): the first three the
     * spell auto-filler leaves out (InventoryAutoFiller), under the filter's names.
     */
    public static final Game EXCLUDED_ACTION_SECOND = RESTRICTED_ACTION;
    /**
     * These are aliases, not new constants. They share the ids of RESTRICTED_ACTION (18) and
     * BLOCKED_ACTION (19), and values() lists each of those only once.
     */
    public static final Game EXCLUDED_ACTION_THIRD = BLOCKED_ACTION;

    /** The entries of the running effects the client makes itself, by id. */
    private static final EntityFactory<BaseActiveEffect> RUNNING_EFFECTS = new EntityFactory<BaseActiveEffect>();

    /**
     * The entry of the action cost: its id and its prototype, neutral (ActionCost.checkOut takes
     * its id and its sign).
     */
    public static final InventoryAction sourceEntry = new InventoryAction(ACTION_COST.getId(), new ActionCost(), RUNNING_EFFECTS, 0, "ActionCost", EffectSign.NEUTRAL);

    /** The running effects by action id, over the entries above. */
    private static final RunningEffectConstants RUNNING_EFFECT_CONSTANTS = new RunningEffectConstants(RUNNING_EFFECTS);

    /**
     * The running effects the client makes, by action id (what an effect runs as).
     */
    public static RunningEffectConstants getInstance() {
        // This is the same object on every call. It is built once, while the enum class
        // initializes, after all its constants exist.
        return RUNNING_EFFECT_CONSTANTS;
    }

    /** The running effects the client makes (getInstance). */
    public static RunningEffectConstants current() {
        return getInstance();
    }

    /**
     * The screen in view: the video widget of the cinematic once it played (SpuHolder.play). A
     * confirmed quit of the cinematic resets it (the video stops and the cinematic ends) and shows it.
     */
    public static SpuHolder activeScreen;

    public int getId() {
        // Worked values: BONUS_ITEM_TYPE is 0, ACTION_COST is 34, REPEL is 39.
        return ordinal();
    }

    /**
     * The prototype of the running effect of this action (getInstance().getController), null when
     * the client makes none.
     */
    public BaseActiveEffect getObject() {
        // The lookup goes by getId, so it follows the constant's place in the list like every
        // other id.
        return getInstance().getController(this.getId());
    }

    /** The directories the game's resources are found under (textures/...). */
    public static ResourceIds getDirectories() {
        return ResourceIds.getInstance();
    }
}
