package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An aptitude as its data gives it (AptitudeLoader makes them): its id, rank, level values and
 * characteristic, its maximum, step, tier, cost, the aptitudes it needs, its range, its effects
 * and what it gives for the points put in it. The loaded ones are kept by id.
 */
public class AptitudeDefinition implements Aptitude
{
	/**
	 * Shared by all threads, reached only through the synchronized register and get.
	 */
	private static final Map<Integer, AptitudeDefinition> BY_ID = new HashMap<Integer, AptitudeDefinition>();

	private final short id;
	private final byte rank;
	private final int[] levelValues;
	private final FighterCharacteristic stat;
	private final int maxValue;
	private final int step;
	private final short tier;
	private final int cost;
	private final int[] prerequisites;
	private final int range;
	private final int[] effectIds;
	private final AptitudeCalculator calculator;

	public AptitudeDefinition(final short id, final byte rank, final int[] levelValues, final FighterCharacteristic stat,
			final int maxValue, final int step, final short tier, final int cost, final int[] prerequisites,
			final int range, final int[] effectIds, final AptitudeCalculator calculator)
	{
		this.id = id;
		this.rank = rank;
		this.levelValues = levelValues;
		this.stat = stat;
		this.maxValue = maxValue;
		this.step = step;
		this.tier = tier;
		this.cost = cost;
		this.prerequisites = prerequisites;
		this.range = range;
		this.effectIds = effectIds;
		this.calculator = calculator;
	}

	public static synchronized void register(final AptitudeDefinition aptitude)
	{
		// A definition with an id already registered replaces the earlier one.
		BY_ID.put(aptitude.getId(), aptitude);
	}

	public static synchronized AptitudeDefinition get(final int id)
	{
		// Null for an id never registered.
		return BY_ID.get(id);
	}

	@Override
	public int getId()
	{
		return id;
	}

	public byte getRank()
	{
		return rank;
	}

	public FighterCharacteristic getStat()
	{
		return stat;
	}

	public int getMaxValue()
	{
		return maxValue;
	}

	public int getCost()
	{
		return cost;
	}

	public int[] getPrerequisites()
	{
		// The stored array itself is returned, so a caller's change alters the definition.
		return prerequisites;
	}

	public int[] getEffectIds()
	{
		// The stored array itself is returned, so a caller's change alters the definition.
		return effectIds;
	}

	public AptitudeCalculator getCalculator()
	{
		return calculator;
	}
}
