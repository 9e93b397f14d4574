package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * A running effect: one application of an effect description (EffectDefinition) by a caster on a target,
 * taken from a pool and handed back when it ends.
 * <p>
 * The effects name their steps in several ways. run calls, in order, the preparation hooks (given
 * the triggering effect) then the application hooks (given the triggering effect and whether the
 * effect starts); each effect defines the ones it needs and the others do nothing. The copy and
 * descriptor hooks are read the same way: the first one an effect defines.
 */
public abstract class BaseActiveEffect implements ActiveEffect<EffectDefinition, Metrics>, EffectResult, EffectAction
{
	/**
	 * All five logger names point at one shared logger, so a subclass may log through any of them.
	 */
	protected static final Logger log = Logger.getLogger(BaseActiveEffect.class);
	protected static final Logger logger = log;
	protected static final Logger logger2 = log;
	protected static final Logger LOG = log;
	protected static final Logger LOGGER = log;

	protected EffectDefinition effect;
	protected Metrics metrics;
	protected BoardTarget caster;
	protected BoardTarget target;
	/** The target the effect acts on (the target, under the name the stat effects give it). */
	protected BoardTarget receiver;
	/** The effect's description (the effect, under the name the stat effects give it). */
	protected EffectDefinition definition;
	/** The effect's description (the effect), under the name the effects that read its rules give it. */
	protected EffectDefinition params;
	/** The effect's values were given to it (read from the server), not worked out by it. */
	protected boolean valuesGiven;
	/** The effect is reversed: its trigger gets its target rather than its caster. */
	protected boolean reversed;
	/** The context the effect runs in, as init gives it (a fight's effect context or the fight). */
	protected ContextProvider controller;
	/** Set by setNotApplied: the run left its target unchanged. */
	protected boolean notApplied;
	protected BoardTarget source;
	protected BoardTarget entity;
	protected Object actor;
	protected BattleState<?> context;
	/** The fight the effect runs in, under the name the map effects read it (FightMapRemovalEffect). */
	protected BattleState<?> fightManager;
	/** The fight the effect runs in, under the name the area effects read it (RemoveDepositEffectArea, HpLossEffect). */
	protected BattleState<?> world;
	/** What the effect changes (ChangeLevel: the character it levels up). */
	protected BoardTarget subject;
	/** How many levels the effect adds (ChangeLevel reads it from its target). */
	protected int levelIncrement;
	/** When the effect ends (ItemStateSerializer writes and reads it). */
	protected ItemTime endTime;
	/** The item the effect belongs to, none for an effect on no item. */
	protected Item9 item;
	protected BaseActiveEffect parent;
	private boolean executionFailed;
	protected CellPosition position = new CellPosition();
	/** The effect's value, none (null) where it was never given one (SetResistanceTarget checks). */
	protected Integer value;
	/** What the effect worked out last from its source (DropForEnutrofBlessing: its source fight's evaluation of the target). */
	protected Object cached;
	protected int amount;
	protected short level;
	protected byte stateId;
	protected long id;
	protected long uniqueId;
	protected long timestamp;
	protected int actionId;
	protected EffectSign sign;
	protected boolean active;
	protected boolean locked;
	protected boolean applied;
	protected boolean cancelled;
	protected boolean destroyed;
	protected boolean inactive;
	protected boolean silent;
	protected boolean deferred;
	protected boolean triggerable = true;
	protected boolean checkedOut;
	protected boolean fromPool;
	protected boolean pooled = true;
	protected EffectAreaPool pool;
	protected EffectAreaPool ownerPool;
	protected EffectAreaPool owningPool;
	protected EffectAreaPool sourcePool;
	protected EffectStore store;
	/** The parameters given when it was launched (setParams). */
	protected EffectParams executionParams;
	/** The description the effect reads its values from (the running effects' other name of effect). */
	protected EffectDefinition ruleRegistry;
	/** The same description under the capitalised name some effects read it. */
	protected EffectDefinition RuleRegistry;
	/** The element the effect works in, when its value picks one (HpLossEffect). */
	protected GuildStatus status;
	/** Where the effect comes from: its caster (init). */
	protected BoardTarget origin;
	protected final BitSet properties = new BitSet();
	/** The effect's properties (the same set), under the name the effects that set them give it. */
	protected final BitSet flags = this.properties;
	/** Ids of the items this controller acts on (InventoryAction.hasItem reads them); no file gives their source. */
	protected final Set<Integer> items = new HashSet<>();

	protected BaseActiveEffect()
	{
	}

	// ---- running

	/**
	 * Runs the effect for the trigger: its preparation, then its application.
	 */
	public void run(final ActiveEffect trigger, final boolean starting)
	{
		// Cleared first so that a setNotApplied from an earlier run cannot carry into this one;
		// applied is worked out from it only at the end.
		this.notApplied = false;
		this.computeValue(trigger);
		// The level is read as it stands, so it must be set before the effect runs.
		this.applyValue(this.level);
		this.updateRatio(trigger);
		this.updateLevel(trigger);
		this.onEnter(trigger);
		this.applyTo(trigger);
		this.initValues(trigger);
		this.prepare(trigger);
		this.prepareClone(trigger);
		this.computeValues(trigger);
		this.applyBoost(trigger);
		this.applyReduction(trigger);
		this.onApply(trigger);
		// Every one-argument hook runs before any hook that takes starting. An effect that defines
		// both forms of execute or applyEffect gets both called, the one-argument form first.
		this.execute(trigger);
		this.applyEffect(trigger);
		this.unapply(trigger);
		this.execute(trigger, starting);
		this.onExit(trigger, starting);
		this.collectLoot(trigger, starting);
		this.onRemove(trigger, starting);
		this.applyCharge(trigger, starting);
		this.applyChange(trigger, starting);
		this.apply(trigger, starting);
		this.applyEffect(trigger, starting);
		this.applyTransfer(trigger, starting);
		this.invokeClone(trigger, starting);
		this.applySwap(trigger, starting);
		this.applyPending(trigger, starting);
		this.onApplied(trigger, starting);
		this.applyClone(trigger, starting);
		// applied changes only after every hook has run, so during the hooks it still holds the
		// previous run's outcome. This is what isFirstApplication reads.
		this.buildEffect();
		// True unless a hook called setNotApplied during this run.
		this.applied = !this.notApplied;
	}

	public void computeValue(final ActiveEffect trigger)
	{
	}

	/**
	 * The effect's value read at its level (run gives the effect's level).
	 */
	protected void applyValue(final short value)
	{
	}

	/**
	 * The effect's result built and sent, once it is applied (run calls it last).
	 */
	protected void buildEffect()
	{
	}

	public void onEnter(final ActiveEffect trigger)
	{
	}

	public void updateRatio(final ActiveEffect trigger)
	{
	}

	public void updateLevel(final ActiveEffect trigger)
	{
	}

	public void applyTo(final ActiveEffect trigger)
	{
	}

	/** Another name of applyTo(trigger) (the swaps': the trigger after it got its fighter). */
	public void applyTo(final ActiveEffect trigger, final boolean starting)
	{
		this.applyTo(trigger);
	}

	public void initValues(final ActiveEffect trigger)
	{
	}

	public void prepare(final ActiveEffect trigger)
	{
	}

	public void prepareClone(final ActiveEffect trigger)
	{
	}

	public void computeValues(final ActiveEffect trigger)
	{
	}

	public void applyBoost(final ActiveEffect trigger)
	{
	}

	public void applyReduction(final ActiveEffect trigger)
	{
	}

	public void onApply(final ActiveEffect trigger)
	{
	}

	public void execute(final ActiveEffect trigger)
	{
	}

	public void applyEffect(final ActiveEffect trigger)
	{
	}

	public void unapply(final ActiveEffect trigger)
	{
	}

	protected void execute(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void onExit(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void collectLoot(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void onRemove(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applyCharge(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applyChange(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void apply(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applyEffect(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applyTransfer(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void invokeClone(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applySwap(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applyPending(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void onApplied(final ActiveEffect trigger, final boolean starting)
	{
	}

	protected void applyClone(final ActiveEffect trigger, final boolean starting)
	{
	}

	@Override
	public void activate(final ActiveEffect trigger)
	{
		// Set before the run so that the hooks already see the effect as active.
		this.active = true;
		this.run(trigger, true);
	}

	@Override
	public void trigger(final ActiveEffect source)
	{
		// A trigger runs with starting false and leaves active as it is.
		this.run(source, false);
	}

	@Override
	public void deactivate()
	{
		// Undoes the effect through the no-argument onRemove, not the onRemove hook that run
		// calls.
		this.active = false;
		this.removeEffect();
	}

	@Override
	public void launch()
	{
		// The parent is the trigger, which is null for an effect that was not spawned from
		// another.
		this.activate(this.parent);
	}

	@Override
	public void finish()
	{
		this.active = false;
		this.destroyed = true;
	}

	@Override
	public void onExpire()
	{
		// The effect is undone first and only then marked destroyed. From then on tryTrigger never
		// runs it again.
		this.deactivate();
		this.finish();
	}

	@Override
	public void onCancel()
	{
		// Marked before expiring, so isValid is already false while the effect is being removed.
		this.cancelled = true;
		this.onExpire();
	}

	public void cancel()
	{
		this.onCancel();
	}

	/**
	 * Cancels the effect: told (onCancel, the effect expires) when notify is true, only marked
	 * cancelled otherwise.
	 */
	public void cancel(final boolean notify)
	{
		// With notify false the target is not undone and active stays as it is.
		if (notify)
			this.cancel();
		else
			this.cancelled = true;
	}

	public void abort()
	{
		this.onCancel();
	}

	/**
	 * Undoes what the effect did on its target; nothing by default.
	 */
	public void removeEffect()
	{
		this.onRemove();
	}

	/**
	 * Called when the effect is taken off its target (removeEffect).
	 */
	public void onRemove()
	{
	}

	public void revert()
	{
		this.removeEffect();
	}

	public void tryTrigger()
	{
		// triggerable starts true. A destroyed effect is never run again from here.
		if (this.triggerable && !this.destroyed)
			this.trigger(this.parent);
	}

	/**
	 * Prepares the effect for the effect that triggered it.
	 */
	public void prepare()
	{
		// Runs only the prepare hook, not a whole run.
		this.prepare(this.parent);
	}

	public void applyOn(final BoardTarget target)
	{
		// Both names of the target are set before activating, so hooks that read either name see
		// the new one.
		this.target = target;
		this.receiver = target;
		this.activate(this.parent);
	}

	// ---- copies

	/**
	 * A fresh copy of the effect, from whichever copy hook the effect defines.
	 */
	public BaseActiveEffect obtainCopy()
	{
		// The first hook that gives a non-null copy wins. Every hook returns null here, so
		// obtainCopy gives null unless a subclass defines one.
		final BaseActiveEffect checkOutResult = this.checkOut();
		if (checkOutResult != null)
			return checkOutResult;
		final BaseActiveEffect newInstanceResult = this.newInstance();
		if (newInstanceResult != null)
			return newInstanceResult;
		final BaseActiveEffect copyResult = this.copy();
		if (copyResult != null)
			return copyResult;
		final BaseActiveEffect borrowed = this.borrow();
		if (borrowed != null)
			return borrowed;
		return this.checkOutInstance();
	}

	public BaseActiveEffect checkOut()
	{
		return null;
	}

	public BaseActiveEffect newInstance()
	{
		return null;
	}

	public BaseActiveEffect copy()
	{
		return null;
	}

	public BaseActiveEffect borrow()
	{
		return null;
	}

	public BaseActiveEffect checkOutInstance()
	{
		return null;
	}

	@Override
	public ActiveEffect<EffectDefinition, Metrics> spawn()
	{
		// A null copy is passed on as it is, so callers of spawn must allow for null.
		final BaseActiveEffect copy = this.obtainCopy();
		if (copy != null)
		{
			// Only these five fields are set on the copy. parent links it back, so launching the
			// copy uses this effect as its trigger.
			copy.effect = this.effect;
			copy.caster = this.caster;
			copy.target = this.target;
			copy.level = this.level;
			copy.parent = this;
		}
		return copy;
	}

	// ---- description

	/**
	 * The parameters the effect reads, from whichever descriptor hook the effect defines.
	 */
	public ParamsDescriptor describe()
	{
		// The first descriptor hook that gives a non-null result wins. With none defined, describe
		// returns null.
		final ParamsDescriptor getDescriptorInstanceResult = this.getDescriptorInstance();
		if (getDescriptorInstanceResult != null)
			return getDescriptorInstanceResult;
		final ParamsDescriptor getParamsResult = this.getParams();
		if (getParamsResult != null)
			return getParamsResult;
		final ParamsDescriptor getTypeResult = this.getType();
		if (getTypeResult != null)
			return getTypeResult;
		final ParamsDescriptor getParamsDescriptorResult = this.getParamsDescriptor();
		if (getParamsDescriptorResult != null)
			return getParamsDescriptorResult;
		final ParamsDescriptor getDefaultStateResult = this.getDefaultState();
		if (getDefaultStateResult != null)
			return getDefaultStateResult;
		final ParamsDescriptor getParametersResult = this.getParameters();
		if (getParametersResult != null)
			return getParametersResult;
		final ParamsDescriptor getParamsSchemaResult = this.getParamsSchema();
		if (getParamsSchemaResult != null)
			return getParamsSchemaResult;
		return this.getParamDescriptor();
	}

	public ParamsDescriptor getDescriptorInstance()
	{
		return null;
	}

	public ParamsDescriptor getParamDescriptor()
	{
		return null;
	}

	public ParamsDescriptor getParams()
	{
		return null;
	}

	public ParamsDescriptor getType()
	{
		return null;
	}

	public ParamsDescriptor getParamsDescriptor()
	{
		return null;
	}

	public ParamsDescriptor getDefaultState()
	{
		return null;
	}

	public ParamsDescriptor getParameters()
	{
		return null;
	}

	public ParamsDescriptor getParamsSchema()
	{
		return null;
	}

	public PartBufferCodec getHandler()
	{
		return null;
	}

	public PartBufferCodec getEffectStats()
	{
		return null;
	}

	public PartBufferCodec getElementBehaviour()
	{
		return null;
	}

	public PartBufferCodec getPrimaryBehavior()
	{
		return null;
	}

	public PartBufferCodec getSecondaryBehavior()
	{
		return null;
	}

	public boolean isValueEffect()
	{
		return false;
	}

	public boolean isPersistent()
	{
		return false;
	}

	public boolean isRemovable()
	{
		return false;
	}

	public boolean isVisibleOnMap()
	{
		return false;
	}

	public boolean isCollectable()
	{
		return false;
	}

	public boolean isEnded()
	{
		return false;
	}

	public boolean isRepeatable()
	{
		return false;
	}

	public boolean isStackable()
	{
		return false;
	}

	public boolean isBlocking()
	{
		return false;
	}

	public boolean notifiesAI()
	{
		return false;
	}

	public boolean isTimed()
	{
		return false;
	}

	public boolean affectsItself()
	{
		return false;
	}

	public boolean needsTarget()
	{
		return false;
	}

	public boolean isRefreshable()
	{
		return false;
	}

	protected boolean isMultiTarget()
	{
		return false;
	}

	public boolean isInstant()
	{
		return false;
	}

	public boolean isTradable()
	{
		return false;
	}

	public boolean isDroppable()
	{
		return false;
	}

	public boolean isConsumable()
	{
		return false;
	}

	public boolean useCaster()
	{
		return false;
	}

	public boolean useTarget()
	{
		return false;
	}

	public boolean useTargetCell()
	{
		return false;
	}

	public boolean hasTargets()
	{
		return false;
	}

	public boolean needsLineOfSight()
	{
		return false;
	}

	public boolean isAreaEffect()
	{
		return false;
	}

	public boolean isTransient()
	{
		return false;
	}

	public boolean isHidden()
	{
		return false;
	}

	public boolean isLooping()
	{
		return false;
	}

	public boolean appliesToCaster()
	{
		return false;
	}

	public boolean appliesToTarget()
	{
		return false;
	}

	public boolean appliesToCell()
	{
		return false;
	}

	public boolean isActive()
	{
		return this.active;
	}

	public void setActive(final boolean active)
	{
		this.active = active;
	}

	/**
	 * Whether the effect still stands: neither cancelled nor destroyed.
	 */
	public boolean isValid()
	{
		// active plays no part here, so an effect that is inactive but not cancelled still counts
		// as valid.
		return !this.cancelled && !this.destroyed;
	}

	public boolean isValidTarget()
	{
		return this.target != null;
	}

	public boolean hasTarget()
	{
		return this.target != null;
	}

	public boolean isDeferred()
	{
		return this.deferred;
	}

	public boolean isSilent()
	{
		return this.silent;
	}

	public boolean isTriggerable()
	{
		return this.triggerable;
	}

	public boolean hasFlag(final TriggerFlag flag)
	{
		// Flags are stored by enum ordinal. Reordering the TriggerFlag constants changes what the
		// stored bits mean.
		return this.properties.get(flag.ordinal());
	}

	public BitSet getFlagSet()
	{
		// This is the live set, also reachable as flags. A caller's changes write straight into
		// the effect.
		return this.properties;
	}

	// ---- life cycle

	public void init()
	{
		// Only these four state flags are reset. Targets, values and level stay as they were; init
		// with arguments calls this first.
		this.active = false;
		this.applied = false;
		this.cancelled = false;
		this.destroyed = false;
	}

	public void initialize()
	{
		this.init();
	}

	public void setup()
	{
		this.init();
	}

	public void attach()
	{
		// With no target there is nothing to attach to, so the call does nothing.
		if (this.target != null)
			this.attach(this.target);
	}

	/**
	 * Set by an effect that could not act on its target.
	 */
	public void setExecutionFailed(final boolean executionFailed)
	{
		this.executionFailed = executionFailed;
	}

	public boolean isExecutionFailed()
	{
		return this.executionFailed;
	}

	/**
	 * Clears the effect before it goes back to its pool.
	 */
	public void reset()
	{
		this.effect = null;
		this.metrics = null;
		this.caster = null;
		this.origin = null;
		this.status = null;
		this.target = null;
		this.receiver = null;
		this.definition = null;
		this.params = null;
		this.valuesGiven = false;
		this.reversed = false;
		this.controller = null;
		this.notApplied = false;
		this.source = null;
		this.entity = null;
		this.actor = null;
		this.context = null;
		this.fightManager = null;
		this.world = null;
		this.subject = null;
		this.levelIncrement = 0;
		this.endTime = null;
		this.item = null;
		this.parent = null;
		this.executionFailed = false;
		this.store = null;
		this.ruleRegistry = null;
		this.RuleRegistry = null;
		// value becomes 0 here rather than null.
		this.value = 0;
		this.amount = 0;
		// This also empties flags, which is the same set.
		this.properties.clear();
		// Runs last, so the four state flags end up cleared after the fields.
		this.init();
	}

	public void clear()
	{
		this.reset();
	}

	public void clearState()
	{
		this.reset();
	}

	public void onCheckIn()
	{
		this.reset();
	}

	public void recycle()
	{
		this.release();
	}

	/**
	 * Gives the effect back to the pool it was borrowed from.
	 */
	public void release()
	{
		// The subclass clears its own state first, while the shared fields still hold their
		// values.
		this.resetState();
		// The pools are tried in this order: pool, ownerPool, owningPool, sourcePool. The first
		// non-null one wins.
		final EffectAreaPool from = this.pool != null ? this.pool
			: this.ownerPool != null ? this.ownerPool : this.owningPool != null ? this.owningPool : this.sourcePool;
		this.reset();
		// With no pool, or with pooled false, the cleared effect is not given back anywhere.
		if (from != null && this.pooled)
			from.giveBack(this);
	}

	@Override
	public void dispose()
	{
		// Detach must come first. release resets store to null, after which detach could no longer
		// take the effect out of its store.
		this.detach();
		this.release();
	}

	// ---- ActiveEffect

	@Override
	public long getId()
	{
		return this.id;
	}

	@Override
	public long getUniqueId()
	{
		return this.uniqueId;
	}

	@Override
	public EffectDefinition getEffect()
	{
		return this.effect;
	}

	@Override
	public BaseEffect getBaseEffect()
	{
		return this.effect;
	}

	/**
	 * The effect's description; an effect may name its parameters' description here instead
	 * (a ParamsDescriptor, which stands for no kind of effect).
	 */
	@Override
	public Identifiable getDescriptor()
	{
		return this.effect;
	}

	/** The data of the effect's type: the effect description it runs. */
	public EffectDefinition getData()
	{
		return this.effect;
	}

	@Override
	public SizedIterable getKind()
	{
		return this.metrics;
	}

	@Override
	public Metrics getContents()
	{
		return this.metrics;
	}

	public Metrics getMetrics()
	{
		return this.metrics;
	}

	@Override
	public BoardTarget getCaster()
	{
		return this.caster;
	}

	@Override
	public BoardTarget getTarget()
	{
		return this.target;
	}

	@Override
	public BoardTarget getCombatant()
	{
		return this.caster;
	}

	public BoardTarget getFirstTarget()
	{
		return this.caster;
	}

	public BoardTarget getSecondTarget()
	{
		return this.target;
	}

	public BoardTarget getEntity()
	{
		return this.entity;
	}

	@Override
	public Object getSource()
	{
		return this.source;
	}

	public Object getSourceContext()
	{
		return this.source;
	}

	@Override
	public Object getTargetValue()
	{
		return this.target;
	}

	public CellPosition getTargetPosition()
	{
		// Without a target, this falls back to the cell that init stored.
		return this.target != null ? this.target.getPosition() : this.position;
	}

	/**
	 * The fighters of the fight that the description's area reaches when laid on the cell
	 * (x, y, z) as seen from the caster's cell (the cell itself without a caster): one list per
	 * shape of the area ({@link PathFinderBase#getPathFinders}), in order. None without a
	 * description, an area or a fight.
	 */
	public List<List<BoardTarget>> computeTargets(final EffectDefinition definition, final BoardTarget caster, final BattleState<?> fight, final int x, final int y, final short z)
	{
		final List<List<BoardTarget>> layers = new ArrayList<>();
		// An empty list, never null, comes back when there is no description, fight or area.
		if (definition == null || fight == null || definition.getArea() == null)
			return layers;
		// Without a caster, the area is laid from the cell itself and with no direction.
		final int fromX = caster != null ? caster.getX() : x;
		final int fromY = caster != null ? caster.getY() : y;
		final short fromZ = caster != null ? caster.getZ() : z;
		final Direction direction = caster != null ? caster.getDirection() : null;
		for (final PathFinderBase shape : definition.getArea().getPathFinders()) {
			final List<BoardTarget> layer = new ArrayList<>();
			for (final BoardTarget reached : shape.findTargets(fromX, fromY, fromZ, x, y, z, direction, fight.entityIterator()))
				layer.add(reached);
			layers.add(layer);
		}
		return layers;
	}

	/**
	 * Gives an effect that has no target yet the first fighter its area reaches on its own cell,
	 * as seen from its caster ({@link #computeTargets(EffectDefinition, BoardTarget, BattleState, int, int, short)}).
	 */
	public void computeTargets()
	{
		// A target that is already set is kept.
		if (this.target != null)
			return;
		final CellPosition at = this.getTargetPosition();
		// Uses the fight that init stored, which is only set when init was given a BattleState.
		// Without it no target is found.
		for (final List<BoardTarget> layer : this.computeTargets(this.effect, this.caster, this.context, at.getX(), at.getY(), at.getZ()))
		{
			// Only the first fighter of the first non-empty layer is taken.
			if (!layer.isEmpty())
			{
				this.target = layer.get(0);
				this.receiver = this.target;
				return;
			}
		}
	}

	/**
	 * The effect's value; 0 while it was never given one.
	 */
	@Override
	public int getValue()
	{
		// A null value reads as 0.
		return this.value == null ? 0 : this.value;
	}

	/**
	 * What the run of the effect gives (EffectResult): its value.
	 */
	@Override
	public void setValue(final int value)
	{
		this.value = value;
	}

	public short getLevel()
	{
		return this.level;
	}

	public long getTimestamp()
	{
		return this.timestamp;
	}

	public EffectSign getSign()
	{
		return this.sign;
	}

	/** The id of the state the effect applies (an effect applying a state). */
	public byte getStateId()
	{
		return this.stateId;
	}

	public void setSign(final EffectSign sign)
	{
		this.sign = sign;
	}

	/**
	 * The sign the effects made from this one take (ActionCost takes its entry's), as getSign.
	 */
	public EffectSign toSource()
	{
		return this.getSign();
	}

	public Set<Integer> getItems()
	{
		return this.items;
	}

	public void setActionId(final int actionId)
	{
		this.actionId = actionId;
	}

	public BattleState<?> getContext()
	{
		return this.context;
	}

	@Override
	public BaseActiveEffect getParent()
	{
		return this.parent;
	}

	@Override
	public ActiveEffect getParentEffect()
	{
		return this.parent;
	}

	@Override
	public SortKey getSortKey()
	{
		return null;
	}

	@Override
	public BitSet getTypeIds()
	{
		return this.properties;
	}

	@Override
	public BitSet getProperties()
	{
		return this.properties;
	}

	@Override
	public BitSet getBeforeTriggers()
	{
		// With no description, every trigger mask is null rather than empty.
		return this.effect == null ? null : this.effect.getStartTriggers();
	}

	@Override
	public BitSet getAfterTriggers()
	{
		return this.effect == null ? null : this.effect.getEndTriggers();
	}

	@Override
	public BitSet getOwnerTriggers()
	{
		return this.effect == null ? null : this.effect.getActionTriggers();
	}

	@Override
	public BitSet getRemovalTriggers()
	{
		return this.effect == null ? null : this.effect.getUnapplyTriggers();
	}

	public BitSet getExecutionTriggers()
	{
		return this.effect == null ? null : this.effect.getExecutionTriggers();
	}

	@Override
	public BitSet getFirstMask()
	{
		return this.getBeforeTriggers();
	}

	@Override
	public BitSet getSecondMask()
	{
		return this.getAfterTriggers();
	}

	@Override
	public BitSet getThirdMask()
	{
		return this.getOwnerTriggers();
	}

	@Override
	public BitSet getFifthMask()
	{
		return this.getExecutionTriggers();
	}

	@Override
	public BitSet getSixthMask()
	{
		return this.effect == null ? null : this.effect.getCriterionTriggers();
	}

	@Override
	public BitSet getRemovalMask()
	{
		return this.getRemovalTriggers();
	}

	@Override
	public boolean isDestroyed()
	{
		return this.destroyed;
	}

	@Override
	public boolean isInactive()
	{
		return this.inactive;
	}

	@Override
	public boolean isExtended()
	{
		return false;
	}

	@Override
	public boolean isNotifiable()
	{
		return !this.silent;
	}

	@Override
	public boolean isRestricted()
	{
		return false;
	}

	@Override
	public boolean isSuppressed()
	{
		return this.inactive;
	}

	@Override
	public boolean isTriggered()
	{
		return this.applied;
	}

	@Override
	public void setApplied(final boolean applied)
	{
		this.applied = applied;
	}

	@Override
	public void setCancelled(final boolean cancelled)
	{
		this.cancelled = cancelled;
	}

	@Override
	public void attach(final BoardTarget target)
	{
		// Both names are set together so that target and receiver stay in step.
		this.target = target;
		this.receiver = target;
	}

	@Override
	public void setTarget(final BoardTarget target)
	{
		this.attach(target);
	}

	@Override
	public void setParams(final EffectParams params)
	{
		this.executionParams = params;
	}

	@Override
	public void init(final EffectDefinition effect, final Metrics effects, final ContextProvider context, final BoardTarget caster, final BoardTarget target, final int x, final int y, final short z, final EffectParams params)
	{
		// Clears the four state flags before the new values are stored.
		this.init();
		this.effect = effect;
		this.definition = effect;
		this.params = effect;
		this.metrics = effects;
		this.controller = context;
		// Only a BattleState fills the three fight fields. Otherwise they keep what they held,
		// since init() does not clear them.
		if (context instanceof BattleState)
		{
			this.context = (BattleState<?>) context;
			this.fightManager = this.context;
			this.world = this.context;
		}
		// The caster is stored under three names: caster, source and origin.
		this.caster = caster;
		this.source = caster;
		this.origin = caster;
		this.target = target;
		this.receiver = target;
		this.position.set(x, y, z);
		this.executionParams = params;
	}

	/**
	 * The effect is laid on the cell it is cast on when its description targets a cell.
	 */
	@Override
	public boolean isTargetCellBased()
	{
		return this.effect != null && this.effect.isTargetEffect();
	}

	/**
	 * The cast the effect comes from: the effect it was spawned from holds the cast's target.
	 */
	public CastContext getCastContext()
	{
		// parent is null for an effect that was not spawned, and that null is passed on.
		return new CastContext(this.parent);
	}

	@Override
	public void attachTo(final EffectStore store)
	{
		this.store = store;
	}

	@Override
	public void detach()
	{
		if (this.store != null)
		{
			final EffectStore from = this.store;
			// store is cleared before the store is told, so a call from the store back into detach
			// finds nothing and does not recurse.
			this.store = null;
			from.removeEffect(this);
		}
	}

	/**
	 * Applies a modifier to one of the effect's values: a ratio in percent, added or replacing.
	 */
	@Override
	public void applyModifier(final int index, final float ratio, final boolean add)
	{
		// An effect that was never given a value is left untouched.
		if (this.value == null)
			return;
		// Example: value 40 and ratio 25 give round(40 * 25 / 100) = 10. Adding gives 50;
		// replacing gives 10.
		final int modified = Math.round(this.value * ratio / 100f);
		this.value = add ? this.value + modified : modified;
	}

	/**
	 * The level at which the effect reads its description's values.
	 */
	public short getRuleKey()
	{
		return this.level;
	}

	/**
	 * Takes off the charge the effect gave; an effect without one has nothing to take off.
	 */
	public void clearCharge()
	{
	}

	public boolean canStack()
	{
		return this.isStackable();
	}

	/**
	 * What writes the effect's own values; null for an effect with none.
	 */
	public PartBufferCodec getListener()
	{
		return null;
	}

	/**
	 * Clears the subclass's own state before the effect goes back to its pool (release).
	 */
	public void resetState()
	{
	}

	/**
	 * What the effect acts through: the description it applies.
	 */
	public EffectDefinition getContainer()
	{
		return this.effect;
	}

	/**
	 * Whether the effect has been applied (run) already.
	 */
	public boolean isExecuted()
	{
		return this.applied;
	}

	/**
	 * Whether the run going on is the effect's first application: it has not been applied before
	 * (a refresh runs it again).
	 */
	public boolean isFirstApplication()
	{
		// applied is set only at the end of run, so this stays true through every hook of the
		// first run.
		return !this.applied;
	}

	/**
	 * The run leaves its target unchanged: once it ends the effect counts as not applied, so
	 * removing it undoes nothing.
	 */
	public void setNotApplied()
	{
		// applied drops at once, and run also leaves it false when it ends.
		this.notApplied = true;
		this.applied = false;
	}

	/**
	 * The context the effect runs in, as init gives it: a fight's effect context (DioDelegate) or
	 * the fight itself; getContext is that fight.
	 */
	public ContextProvider getEffectContext()
	{
		return this.controller;
	}

	/** The level the effect is at (getLevel). */
	public short getCurrentLevel()
	{
		return this.getLevel();
	}

	/**
	 * Whether the effect works its values out itself (the positions a swap exchanges); false when
	 * they were given to it (read from the server), which it then keeps.
	 */
	public boolean canSwap()
	{
		return !this.valuesGiven;
	}

	public void setValuesGiven(final boolean valuesGiven)
	{
		this.valuesGiven = valuesGiven;
	}

	/** Whether the effect is reversed: its trigger gets its target rather than its caster. */
	public boolean isReversed()
	{
		return this.reversed;
	}

	public void setReversed(final boolean reversed)
	{
		this.reversed = reversed;
	}

	/**
	 * The effect that gets the fighter an effect works on: its trigger, or when it has none the
	 * effect it was spawned from (null when neither).
	 */
	public ActiveEffect resolveOwner(final ActiveEffect trigger)
	{
		// A given trigger always takes precedence over the parent.
		return trigger != null ? trigger : this.parent;
	}

	/**
	 * The level the effect's spell is at (getLevel).
	 */
	public short getSpellLevel()
	{
		return this.getLevel();
	}

	/**
	 * Whether the effect runs by itself, without being triggered.
	 */
	public boolean isAutomatic()
	{
		return true;
	}

	/**
	 * Whether the effect may be applied now.
	 */
	public boolean isEnabled()
	{
		return true;
	}

	public Item9 getItem()
	{
		return this.item;
	}
}
