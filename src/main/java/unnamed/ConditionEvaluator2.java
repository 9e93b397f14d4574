package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds, among the four objects a criterion or a formula is checked against (the caster, the
 * target, the running effect and its context, in the order the caller passes them), the one it
 * reads: a character, a position, a fight or an effect.
 * <p>
 * The forms that take a flag first read the second object when the flag is set (the target) and
 * the first otherwise (the caster).
 */
public final class ConditionEvaluator2
{
	private ConditionEvaluator2()
	{
	}

	/**
	 * The character behind the object: itself, the caster of an effect, the owner of an area.
	 */
	public static Context6 toContext6(final Object o)
	{
		if (o instanceof Context6)
			return (Context6) o;
		if (o instanceof Controller5)
			return toContext6(((Controller5) o).getCaster());
		if (o instanceof Owner2)
			return toContext6(((Owner2) o).getCaster());
		if (o instanceof EffectArea2)
			return toContext6(((EffectArea2) o).getOwner());
		return null;
	}

	private static Object pick(final boolean target, final Object caster, final Object targetObject)
	{
		return target ? targetObject : caster;
	}

	public static Context6 resolveContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return toContext6(pick(target, caster, targetObject));
	}

	public static Context6 evaluate(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static Context6 getContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static Context6 resolve(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static Context6 findContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/** resolve, under the name the state criteria give it (ConditionEvaluator). */
	public static Context6 find(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolve(target, caster, targetObject, third, fourth);
	}

	public static Context6 findDefault(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static Context6 getCaster(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static Context6 getTarget(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The target when the type is TARGET, else the caster.
	 */
	public static Context6 getTarget(final TargetType type, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(type == TargetType.TARGET, caster, targetObject, third, fourth);
	}

	/**
	 * Reads the target when the name is "target" (in any case), the caster otherwise.
	 */
	public static Context6 resolveContext(final String which, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveTarget(which, caster, targetObject, third, fourth);
	}

	/**
	 * Reads the target when the name is "target" (in any case), the caster otherwise.
	 */
	public static Context6 resolveTarget(final String which, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext("target".equalsIgnoreCase(which), caster, targetObject, third, fourth);
	}

	public static Context6 resolveTarget(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The context a summon check reads: the summoner of a summoned character.
	 */
	public static Context6 resolveSummonContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Context6 context = resolveContext(target, caster, targetObject, third, fourth);
		if (context != null && context.isSummoned() && context.getOwner() != null)
			return context.getOwner();
		return context;
	}

	/**
	 * The first character among the four objects, in the order given.
	 */
	public static Context6 resolveTarget(final Object first, final Object second, final Object third, final Object fourth)
	{
		for (final Object o : new Object[] { first, second, third, fourth })
		{
			final Context6 context = toContext6(o);
			if (context != null)
				return context;
		}
		return null;
	}

	/**
	 * The first of the four objects that a criterion is checked against as a fighter, in the order given.
	 */
	public static CriterionTarget getTarget(final Object first, final Object second, final Object third, final Object fourth)
	{
		for (final Object o : new Object[] { first, second, third, fourth })
		{
			if (o instanceof CriterionTarget)
				return (CriterionTarget) o;
		}
		return null;
	}

	/** Another name of {@link #resolveTarget(Object, Object, Object, Object)}. */
	public static Context6 resolveContext(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static Context6 resolve(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static Context6 findContext(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static Context6 getCaster(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static Context6 getCriterionTarget(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static Targetable selectTarget(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Object o = pick(target, caster, targetObject);
		if (o instanceof Targetable)
			return (Targetable) o;
		return toContext6(o);
	}

	public static FacingEntity resolveOrigin(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Object o = pick(target, caster, targetObject);
		if (o instanceof FacingEntity)
			return (FacingEntity) o;
		return toContext6(o);
	}

	public static IConditionEvaluator selectEvaluator(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Object o = pick(target, caster, targetObject);
		if (o instanceof IConditionEvaluator)
			return (IConditionEvaluator) o;
		return toContext6(o);
	}

	/**
	 * The cell the caster or the target stands on; a position passed as is is taken as is.
	 */
	public static Point3 getPosition(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Object o = pick(target, caster, targetObject);
		if (o instanceof Point3)
			return (Point3) o;
		if (o instanceof Combatant2)
			return ((Combatant2) o).getPosition();
		final Context6 context = toContext6(o);
		return context == null ? null : context.getPosition();
	}

	/**
	 * The cell the caster or the target stands on, under the name the cell criteria give it.
	 */
	public static Point3 getTargetCell(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return getPosition(target, caster, targetObject, third, fourth);
	}

	/**
	 * The caster's or the target's context, under the name the cell criteria give it.
	 */
	public static Context6 getTargetContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return getContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The caster's or the target's character as a fighter on a team (TargetSameTeamCondition).
	 */
	public static Entity5 getEntity(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The fighters of the fight the objects belong to; the target comes first when the flag is
	 * set.
	 */
	public static List<Context6> getFighters(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final BattleState<?> battle = getBattleState(third, fourth);
		final BattleState<?> fight = battle != null ? battle : getBattleState(caster, targetObject);
		if (fight == null)
			return Collections.emptyList();
		return new ArrayList<Context6>(fight.getAllFighters());
	}

	// ---- board objects

	public static Combatant2 getCombatant(final Object o)
	{
		if (o instanceof EffectArea2)
			return ((EffectArea2) o).getOwner();
		if (o instanceof Combatant2)
			return (Combatant2) o;
		if (o instanceof Controller5)
			return ((Controller5) o).getCaster();
		if (o instanceof Owner2)
			return ((Owner2) o).getCaster();
		return null;
	}

	public static Combatant2 resolveCombatant(final Object o)
	{
		return getCombatant(o);
	}

	public static Combatant2 getOwner(final Object o)
	{
		return getCombatant(o);
	}

	public static Combatant2 getTarget(final Object o)
	{
		if (o instanceof Controller5)
			return ((Controller5) o).getTarget();
		if (o instanceof Owner2)
			return ((Owner2) o).getTarget();
		if (o instanceof Combatant2)
			return (Combatant2) o;
		return null;
	}

	public static Fighter getFighter(final Object o)
	{
		return o instanceof Fighter ? (Fighter) o : null;
	}

	// ---- effects

	public static Controller5 getController(final Object o)
	{
		return o instanceof Controller5 ? (Controller5) o : null;
	}

	/**
	 * The effect that triggered this one, or null.
	 */
	public static Controller5 getParent(final Object o)
	{
		return o instanceof Controller5 ? ((Controller5) o).getParent() : null;
	}

	/**
	 * The effect a criterion is checked for: a running effect as is, the effect of a cast.
	 */
	public static Controller5 getCriterion(final Object o)
	{
		return getController(o);
	}

	// ---- fights

	public static BattleState<?> getBattleState(final Object o)
	{
		if (o instanceof BattleState)
			return (BattleState<?>) o;
		if (o instanceof Controller5)
			return getBattleState(((Controller5) o).getCaster());
		if (o instanceof Owner2)
			return getBattleState(((Owner2) o).getCaster());
		final Context6 context = toContext6(o);
		return context == null ? null : context.getCurrentFight();
	}

	/**
	 * The fight of the first object that has one.
	 */
	public static BattleState<?> getBattleState(final Object first, final Object second)
	{
		final BattleState<?> battle = getBattleState(first);
		return battle != null ? battle : getBattleState(second);
	}

	public static BattleState<?> getBattle(final Object first, final Object second)
	{
		return getBattleState(first, second);
	}

	public static BattleState<?> getFight(final Object first, final Object second)
	{
		return getBattleState(first, second);
	}

	public static BattleState<?> findBattle(final Object first, final Object second)
	{
		return getBattleState(first, second);
	}

	public static BattleState<?> findBattleState(final Object o)
	{
		return getBattleState(o);
	}

	public static BattleState<?> toBattleState(final Object o)
	{
		return getBattleState(o);
	}
}
