package unnamed;

/**
 * How a cloned invocation (AbstractClonedInvocation) is made: the maker of the clone's data (a
 * double, Monster or EquipableItem), where its spells come from, whether it copies the caster or
 * the target, and the spell and levels it is cast at.
 * <p>
 * A context built with a spell filter is the filter's limits: the double keeps at most
 * {@link #MAX_SPELLS} spells, among them at most {@link #MAX_SUPPORT_SPELLS} support spells (the
 * eight slots and two priority spells of a double's inventory, InventoryAutoFiller).
 */
public class EditContext implements FilterLimits {
	/**
	 * A short because getMaxSize returns one. This sets the size of the clone's spell inventory.
	 */
	public static final short MAX_SPELLS = 8;
	public static final int MAX_SUPPORT_SPELLS = 2;

	private final CloneDataFactory factory;
	private final CloneSpellSource dataSource;
	private final Object rules;
	private boolean editable = true;
	private boolean active;
	private short spellId;
	private short defaultLevel;
	/**
	 * -1 means no fixed level, which stays the default until setLevels gives one.
	 */
	private short fixedLevel = -1;
	private short minLevel;
	private boolean copy;
	private boolean targetable;
	private boolean consumable;

	public EditContext(final Monster factory, final EditMode mode) {
		// Both Monster constructors take spells by COPY, and keep the mode or the defaults as the
		// rules.
		this(factory, CloneSpellSource.COPY, mode);
	}

	public EditContext(final Monster factory, final SummonDefaults defaults) {
		this(factory, CloneSpellSource.COPY, defaults);
	}

	/**
	 * The clone's spells are those the filter keeps of the copied character's, within this
	 * context's limits.
	 */
	public EditContext(final CloneDataFactory<?, ?> factory, final SpellItemFilter filter) {
		this(factory, (source, context, level) -> {
			final SpellData<SpellItem> kept = filter.filter(source, context, level);
			// The inventory is sized by this context's limit, 8 spells. A spell that cannot be
			// added is logged and skipped, so the clone is still made with the others.
			final SpellInventory<SpellItem> items = new SpellInventory<SpellItem>(context.getMaxSize(), kept.getProvider(), kept.getHandler(), false, false, false);
			for (final SpellItem item : kept) {
				try {
					items.addItem(item);
				} catch (InventoryFullException | InvalidContentException e) {
					Log.error("Exception", e);
				}
			}
			return items;
		}, filter);
	}

	private EditContext(final CloneDataFactory<?, ?> factory, final CloneSpellSource dataSource, final Object rules) {
		this.factory = factory;
		this.dataSource = dataSource;
		this.rules = rules;
	}

	/** The maker of the clone's data. */
	public CloneDataFactory getFactory() {
		return this.factory;
	}

	/** Where the clone's spells come from. */
	public CloneSpellSource getDataSource() {
		return this.dataSource;
	}

	/** The world the clone appears in. */
	public World getWorld() {
		// Read on each call rather than kept, so the clone follows the current world.
		return GameContext.getWorld();
	}

	/** The rules the clone is made by: the mode or the spell filter the context was built with. */
	public Object getRules() {
		return this.rules;
	}

	/**
	 * Whether the clone copies the caster (the effect's source); a targetable context copies the
	 * target instead.
	 */
	public boolean isSourceMode() {
		// Targetable is false by default, so a context copies the caster unless set otherwise.
		return !this.targetable;
	}

	public void setSpellId(final short spellId) {
		this.spellId = spellId;
	}

	/** Another name of setSpellId. */
	public void setId(final short spellId) {
		this.setSpellId(spellId);
	}

	/**
	 * The levels the spell is cast at: its default level, a fixed level (-1 for none) and its
	 * lowest level.
	 */
	public void setLevels(final short defaultLevel, final short fixedLevel, final short minLevel) {
		this.defaultLevel = defaultLevel;
		this.fixedLevel = fixedLevel;
		this.minLevel = minLevel;
	}

	public void setCopy(final boolean copy) {
		this.copy = copy;
	}

	public void setTargetable(final boolean targetable) {
		this.targetable = targetable;
	}

	public void setConsumable(final boolean consumable) {
		this.consumable = consumable;
	}

	/** Another name of setSpellId: the spell the summon is cast by. */
	public void setSummonId(final short spellId) {
		this.setSpellId(spellId);
	}

	/** The level the summon's spell is cast at (its default level). */
	public void setSummonLevel(final short level) {
		// Only the default level changes; the fixed and lowest levels stay as they are.
		this.defaultLevel = level;
	}

	public void setEditable(final boolean editable) {
		this.editable = editable;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	@Override
	public short getMaxSize() {
		return MAX_SPELLS;
	}

	@Override
	public int getMaxSupportCount() {
		return MAX_SUPPORT_SPELLS;
	}
}
