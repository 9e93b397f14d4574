package unnamed;

import java.util.ArrayList;

/**
 * Whether the target is a device (an effect area) of one type that belongs to the caster's
 * owner: an area itself, what a target shows, or an area of that type on the target's cell. 0
 * when it is, -1 when not.
 * <p>
 * The device type is one member under four names (getDeviceType, getBeaconType, getTimeUnit,
 * getGranularity) and the criterion kind one under four (getCriterion, getCondition, getFilter,
 * getEventType), each handing on to the next.
 */
public abstract class TimeSeries extends CastCriteria
{
	protected final ArrayList<FormulaElement> arguments;

	protected TimeSeries(final ArrayList<FormulaElement> arguments)
	{
		super();
		this.arguments = arguments;
	}

	/**
	 * The four device-type getters hand on in a chain that ends in getGranularity, which gives
	 * null. Overriding any link changes what every link before it returns.
	 */
	DeviceType getDeviceType()
	{
		return this.getBeaconType();
	}

	DeviceType getBeaconType()
	{
		return this.getTimeUnit();
	}

	DeviceType getTimeUnit()
	{
		return this.getGranularity();
	}

	DeviceType getGranularity()
	{
		return null;
	}

	public Enum getCriterion()
	{
		return this.getCondition();
	}

	@Override
	public Enum getCondition()
	{
		return this.getFilter();
	}

	public Enum getFilter()
	{
		return this.getEventType();
	}

	@Override
	public Enum getType()
	{
		// getType runs through the whole kind chain, down to getEventType.
		return this.getCriterion();
	}

	@Override
	public int evaluate(final Object caster, final Object target, final Object content, final Object context)
	{
		final DeviceType type = this.getDeviceType();
		final BoardTarget owner = CriterionArguments.getOwner(caster);
		// Without a device type or a caster, no target matches.
		if (type == null || caster == null)
		{
			return -1;
		}
		BoardEffectArea area = null;
		if (target instanceof BoardEffectArea)
		{
			area = (BoardEffectArea) target;
		}
		else if (target instanceof TextureSourceProvider)
		{
			area = ((TextureSourceProvider) target).getTextureSource();
		}
		// A target that is an area, or shows one, is judged on that area alone; the cell search
		// below is not tried, even when the area does not match.
		if (area != null)
		{
			// Owners are compared by identity (==), not by equals.
			return area.getType() == type.getId() && CriterionArguments.getOwner(area) == owner ? 0 : -1;
		}
		final BattleState<?> fight = CriterionArguments.getBattleState(context);
		// A cell matches when any active area of the type and owner covers it; without a battle
		// state it never does.
		if (target instanceof CellPosition && fight != null)
		{
			final CellPosition point = (CellPosition) target;
			for (final BoardEffectArea candidate : fight.getEffectAreaManager().getActiveEffectAreas())
			{
				if (candidate.getType() == type.getId() && candidate.contains(point.getX(), point.getY(), point.getZ()) && CriterionArguments.getOwner(candidate) == owner)
				{
					return 0;
				}
			}
		}
		return -1;
	}
}
