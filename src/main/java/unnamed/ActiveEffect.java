package unnamed;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A running effect: one application of an effect description (FX) from a caster on a target,
 * with the triggers that activate, refresh or remove it, inside the list of effects (EC) it was
 * cast with.
 */
public interface ActiveEffect<FX extends BaseEffect, EC extends SizedIterable>
{
	/**
	 * Whether the activation under way comes from a filtered trigger.
	 */
	final class TriggerState
	{
		/**
		 * A single static flag, not one per effect or per thread: once a mark is set before an
		 * activation, every other activation sees it until clearCurrent runs.
		 */
		static final AtomicBoolean PREPARED = new AtomicBoolean();

		private TriggerState()
		{
		}
	}

	/**
	 * Marks the next activation as coming from a filtered trigger.
	 */
	static void prepareTrigger()
	{
		TriggerState.PREPARED.set(true);
	}

	/**
	 * Clears the mark before a fresh effect is created.
	 */
	static void clearCurrent()
	{
		TriggerState.PREPARED.set(false);
	}

	static boolean isTriggerPrepared()
	{
		// Only reads the mark and never clears it, so the caller decides when clearCurrent runs.
		return TriggerState.PREPARED.get();
	}

	long getId();

	long getUniqueId();

	FX getEffect();

	BaseEffect getBaseEffect();

	Identifiable getDescriptor();

	SizedIterable getKind();

	EC getContents();

	BoardTarget getCaster();

	BoardTarget getTarget();

	BoardTarget getCombatant();

	Object getSource();

	Object getTargetValue();

	int getValue();

	ActiveEffect getParent();

	ActiveEffect getParentEffect();

	SortKey getSortKey();

	BitSet getTypeIds();

	BitSet getProperties();

	BitSet getBeforeTriggers();

	BitSet getAfterTriggers();

	BitSet getOwnerTriggers();

	BitSet getRemovalTriggers();

	BitSet getFirstMask();

	BitSet getSecondMask();

	BitSet getThirdMask();

	BitSet getFifthMask();

	BitSet getSixthMask();

	BitSet getRemovalMask();

	boolean isDestroyed();

	boolean isInactive();

	boolean isExtended();

	boolean isNotifiable();

	boolean isRestricted();

	boolean isSuppressed();

	boolean isTriggered();

	void setApplied(boolean applied);

	void setCancelled(boolean cancelled);

	void attach(BoardTarget target);

	/** Aims the effect at the target. */
	void setTarget(BoardTarget target);

	/** The parameters the effect runs with when launched. */
	void setParams(EffectParams params);

	/**
	 * Sets the effect up for one application: its description, the effects it was cast with, the
	 * fight it runs in, its caster and target, the cell it is cast on and its launch parameters.
	 */
	void init(FX effect, EC effects, ContextProvider context, BoardTarget caster, BoardTarget target, int x, int y, short z, EffectParams params);

	/** Whether the effect is laid on the cell it is cast on (its area is centred there). */
	boolean isTargetCellBased();

	/** Gives the effect back to the pool it came from. */
	void release();

	void attachTo(EffectStore store);

	void detach();

	void activate(ActiveEffect trigger);

	void deactivate();

	void trigger(ActiveEffect source);

	void applyModifier(int index, float ratio, boolean add);

	ActiveEffect<FX, EC> spawn();

	void launch();

	void finish();

	void onExpire();

	void onCancel();

	void dispose();
}
