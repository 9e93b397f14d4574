package unnamed;

/**
 * A state put on a character at a level, as its breed gives it: made with create, prepared,
 * given its target, its values set, then run. Running it gives the target the state and keeps
 * it among the target's applied states, which a reset takes off again.
 */
public class StateEffect
{
	private final BattleState<?> context;
	private final CharacterBase caster;
	private final short stateId;
	private final short level;
	/**
	 * The third entry of the breed's triple: true when it is 0.
	 */
	private final boolean fromBase;
	private CharacterBase target;
	private long appliedLevel;
	private boolean prepared;

	private StateEffect(final BattleState<?> context, final CharacterBase caster, final short stateId, final short level, final boolean fromBase)
	{
		this.context = context;
		this.caster = caster;
		this.stateId = stateId;
		this.level = level;
		this.fromBase = fromBase;
	}

	public static StateEffect create(final BattleState<?> context, final CharacterBase caster, final short stateId, final short level, final boolean fromBase)
	{
		return new StateEffect(context, caster, stateId, level, fromBase);
	}

	public void prepare()
	{
		// The caster is the default target; a setTarget after prepare replaces it.
		this.target = this.caster;
		this.prepared = true;
	}

	public void setTarget(final CharacterBase target)
	{
		this.target = target;
	}

	/**
	 * The level the state takes: the effect's own, never below 0.
	 */
	public void applyValues()
	{
		// Example: level -3 applies as 0 and level 5 as 5.
		this.appliedLevel = Math.max(0, this.level);
	}

	/**
	 * Puts the state on the target; without a target, or unprepared, nothing happens.
	 */
	public void execute(final Object trigger, final boolean notify)
	{
		// Does nothing before prepare or with a null target.
		if (!this.prepared || this.target == null)
		{
			return;
		}
		// Without applyValues the applied level is still 0.
		this.target.setState(this.stateId, this.appliedLevel);
		// Only an Action target records the state in its effectTracker.
		if (this.target instanceof Action)
		{
			((Action) this.target).effectTracker.add(this.stateId);
		}
	}

	public BattleState<?> getContext()
	{
		return this.context;
	}

	public short getStateId()
	{
		return this.stateId;
	}

	public boolean isFromBase()
	{
		return this.fromBase;
	}
}
