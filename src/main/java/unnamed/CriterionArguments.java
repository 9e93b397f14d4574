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
public final class CriterionArguments
{
	private CriterionArguments()
	{
	}

	/**
	 * The character behind the object: itself, the caster of an effect, the owner of an area.
	 */
	public static CharacterBase toContext6(final Object o)
	{
		// Checked first, so an object that is both a character and an effect or area counts as
		// itself. A null object matches no branch and gives null.
		if (o instanceof CharacterBase)
			return (CharacterBase) o;
		// Effects and areas recurse, so a caster or owner that is itself an effect is followed
		// down to a character.
		if (o instanceof BaseActiveEffect)
			return toContext6(((BaseActiveEffect) o).getCaster());
		if (o instanceof ActiveEffect)
			return toContext6(((ActiveEffect) o).getCaster());
		if (o instanceof BoardEffectArea)
			return toContext6(((BoardEffectArea) o).getOwner());
		return null;
	}

	/**
	 * Only the first two objects are ever chosen; the flag forms take the third and fourth for a
	 * common signature but never read them.
	 */
	private static Object pick(final boolean target, final Object caster, final Object targetObject)
	{
		return target ? targetObject : caster;
	}

	/**
	 * The flag forms under other names below all come down to this one and give the same
	 * character.
	 */
	public static CharacterBase resolveContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return toContext6(pick(target, caster, targetObject));
	}

	public static CharacterBase evaluate(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static CharacterBase getContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static CharacterBase resolve(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static CharacterBase findContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/** resolve, under the name the state criteria give it (ConditionEvaluator). */
	public static CharacterBase find(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolve(target, caster, targetObject, third, fourth);
	}

	public static CharacterBase findDefault(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static CharacterBase getCaster(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	public static CharacterBase getTarget(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The target when the type is TARGET, else the caster.
	 */
	public static CharacterBase getTarget(final TargetType type, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(type == TargetType.TARGET, caster, targetObject, third, fourth);
	}

	/**
	 * Reads the target when the name is "target" (in any case), the caster otherwise.
	 */
	public static CharacterBase resolveContext(final String which, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveTarget(which, caster, targetObject, third, fourth);
	}

	/**
	 * Reads the target when the name is "target" (in any case), the caster otherwise.
	 */
	public static CharacterBase resolveTarget(final String which, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		// equalsIgnoreCase is called on the literal, so a null name reads the caster, as does any
		// name but "target".
		return resolveContext("target".equalsIgnoreCase(which), caster, targetObject, third, fourth);
	}

	public static CharacterBase resolveTarget(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The context a summon check reads: the summoner of a summoned character.
	 */
	public static CharacterBase resolveSummonContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final CharacterBase context = resolveContext(target, caster, targetObject, third, fourth);
		// One step only: the summoner of a summoned summoner is not followed. A summon without an
		// owner stays itself.
		if (context != null && context.isSummoned() && context.getOwner() != null)
			return context.getOwner();
		return context;
	}

	/**
	 * The first character among the four objects, in the order given.
	 */
	public static CharacterBase resolveTarget(final Object first, final Object second, final Object third, final Object fourth)
	{
		for (final Object o : new Object[] { first, second, third, fourth })
		{
			// Objects that resolve to no character are skipped, so a null caster falls through to
			// the target, then the third and fourth objects.
			final CharacterBase context = toContext6(o);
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
			// Tested as is, with no conversion: an effect whose caster is a fighter does not count
			// here.
			if (o instanceof CriterionTarget)
				return (CriterionTarget) o;
		}
		return null;
	}

	/** Another name of {@link #resolveTarget(Object, Object, Object, Object)}. */
	public static CharacterBase resolveContext(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static CharacterBase resolve(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static CharacterBase findContext(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static CharacterBase getCaster(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static CharacterBase getCriterionTarget(final Object first, final Object second, final Object third, final Object fourth)
	{
		return resolveTarget(first, second, third, fourth);
	}

	public static Targetable selectTarget(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Object o = pick(target, caster, targetObject);
		// The chosen object is used as is when it has the type asked for; otherwise the character
		// behind it, or null. resolveOrigin and selectEvaluator follow the same rule.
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
	public static CellPosition getPosition(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		final Object o = pick(target, caster, targetObject);
		// Order matters: a position is kept as is, then a board target gives its own position, and
		// only then the character behind an effect or area.
		if (o instanceof CellPosition)
			return (CellPosition) o;
		if (o instanceof BoardTarget)
			return ((BoardTarget) o).getPosition();
		final CharacterBase context = toContext6(o);
		return context == null ? null : context.getPosition();
	}

	/**
	 * The cell the caster or the target stands on, under the name the cell criteria give it.
	 */
	public static CellPosition getTargetCell(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return getPosition(target, caster, targetObject, third, fourth);
	}

	/**
	 * The caster's or the target's context, under the name the cell criteria give it.
	 */
	public static CharacterBase getTargetContext(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return getContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The caster's or the target's character as a fighter on a team (TargetSameTeamCondition).
	 */
	public static TeamMember getEntity(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		return resolveContext(target, caster, targetObject, third, fourth);
	}

	/**
	 * The fighters of the fight the objects belong to; the target comes first when the flag is
	 * set.
	 */
	public static List<CharacterBase> getFighters(final boolean target, final Object caster, final Object targetObject, final Object third, final Object fourth)
	{
		// The fight is looked up from the third and fourth objects first, then from the caster and
		// the target.
		final BattleState<?> battle = getBattleState(third, fourth);
		final BattleState<?> fight = battle != null ? battle : getBattleState(caster, targetObject);
		if (fight == null)
			return Collections.emptyList();
		// A fresh copy the caller may change; without a fight, the shared empty list, which cannot
		// be changed.
		return new ArrayList<CharacterBase>(fight.getAllFighters());
	}

	// ---- board objects

	public static BoardTarget getCombatant(final Object o)
	{
		// Areas are tested before board targets, so an area that is also a board target gives its
		// owner. Unlike toContext6, a caster is returned as is, not followed further.
		if (o instanceof BoardEffectArea)
			return ((BoardEffectArea) o).getOwner();
		if (o instanceof BoardTarget)
			return (BoardTarget) o;
		if (o instanceof BaseActiveEffect)
			return ((BaseActiveEffect) o).getCaster();
		if (o instanceof ActiveEffect)
			return ((ActiveEffect) o).getCaster();
		return null;
	}

	public static BoardTarget resolveCombatant(final Object o)
	{
		return getCombatant(o);
	}

	public static BoardTarget getOwner(final Object o)
	{
		return getCombatant(o);
	}

	public static BoardTarget getTarget(final Object o)
	{
		// An effect gives its target here, not its caster as getCombatant does.
		if (o instanceof BaseActiveEffect)
			return ((BaseActiveEffect) o).getTarget();
		if (o instanceof ActiveEffect)
			return ((ActiveEffect) o).getTarget();
		if (o instanceof BoardTarget)
			return (BoardTarget) o;
		return null;
	}

	public static Fighter getFighter(final Object o)
	{
		return o instanceof Fighter ? (Fighter) o : null;
	}

	// ---- effects

	public static BaseActiveEffect getController(final Object o)
	{
		return o instanceof BaseActiveEffect ? (BaseActiveEffect) o : null;
	}

	/**
	 * The effect that triggered this one, or null.
	 */
	public static BaseActiveEffect getParent(final Object o)
	{
		// Only a BaseActiveEffect has a parent here; an ActiveEffect gives null.
		return o instanceof BaseActiveEffect ? ((BaseActiveEffect) o).getParent() : null;
	}

	/**
	 * The effect a criterion is checked for: a running effect as is, the effect of a cast.
	 */
	public static BaseActiveEffect getCriterion(final Object o)
	{
		return getController(o);
	}

	// ---- fights

	public static BattleState<?> getBattleState(final Object o)
	{
		// A fight passed as is comes first; effects take their caster's fight, anything else the
		// fight of the character behind it, or null.
		if (o instanceof BattleState)
			return (BattleState<?>) o;
		if (o instanceof BaseActiveEffect)
			return getBattleState(((BaseActiveEffect) o).getCaster());
		if (o instanceof ActiveEffect)
			return getBattleState(((ActiveEffect) o).getCaster());
		final CharacterBase context = toContext6(o);
		return context == null ? null : context.getCurrentFight();
	}

	/**
	 * The fight of the first object that has one.
	 */
	public static BattleState<?> getBattleState(final Object first, final Object second)
	{
		final BattleState<?> battle = getBattleState(first);
		// The first object wins when both have a fight.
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
