package unnamed;

import java.util.ArrayList;

/**
 * Counts the active effect areas of one device type in the fight of the caster. The type is one
 * member under three names (getAreaType, getGlyphCount, getFighterType), each handing on to the
 * next; a subclass may narrow what matches further.
 */
public abstract class AreaList extends FormulaValue
{
	protected final ArrayList<FormulaElement> arguments;

	protected AreaList(final ArrayList<FormulaElement> arguments)
	{
		super();
		this.arguments = arguments;
	}

	protected int getAreaType()
	{
		return this.getGlyphCount();
	}

	protected int getGlyphCount()
	{
		return this.getFighterType();
	}

	protected int getFighterType()
	{
		// Base answer when no subclass overrides any of the three names; a subclass may override
		// any one of them.
		return -1;
	}

	protected boolean matches(final BoardEffectArea area)
	{
		// Goes through getAreaType, so an override of any of the three names reaches the test.
		return area.getType() == this.getAreaType();
	}

	public Enum getMode()
	{
		return null;
	}

	@Override
	public Enum getKind()
	{
		return this.getMode();
	}

	/**
	 * 0 out of fights.
	 */
	public long getLongValue(final Object caster, final Object target, final Object content, final Object context)
	{
		// Without a caster, the fight comes from the context instead.
		final CharacterBase reference = CriterionArguments.getCaster(false, caster, target, content, context);
		final BattleState<?> state = reference == null ? CriterionArguments.getBattleState(context) : reference.getCurrentFight();
		// Neither the caster nor the context gave a fight.
		if (state == null)
		{
			return 0;
		}
		long count = 0;
		for (final BoardEffectArea area : state.getEffectAreaManager().getActiveEffectAreas())
		{
			// Null entries in the active list are skipped, not counted.
			if (area != null && this.matches(area))
			{
				++count;
			}
		}
		return count;
	}
}
