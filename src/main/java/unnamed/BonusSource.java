package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Bonuses to the application chance of effects, by effect id (the id of the effect's EffectDefinition
 * description). PointsLossEffect adds the bonus to its rolled chance. No file tells where the
 * bonuses come from: they are set through {@link #setBonus} and removed through
 * {@link #removeBonus}; an effect without one has no bonus.
 */
public final class BonusSource
{
	/**
	 * A concurrent map, so set, remove and read may run on different threads.
	 */
	private static final Map<Integer, Integer> BONUSES = new ConcurrentHashMap<>();

	private BonusSource()
	{
	}

	public static void setBonus(final int effectId, final int bonus)
	{
		// A second set for the same effect id replaces the first.
		BONUSES.put(effectId, bonus);
	}

	public static void removeBonus(final int effectId)
	{
		BONUSES.remove(effectId);
	}

	public static boolean hasBonus(final BaseActiveEffect effect)
	{
		// A null effect or description has no bonus; it is not an error.
		final EffectDefinition description = effect != null ? effect.getEffect() : null;
		return description != null && BONUSES.containsKey(description.getEffectId());
	}

	public static int getBonus(final BaseActiveEffect effect)
	{
		final EffectDefinition description = effect != null ? effect.getEffect() : null;
		if (description == null)
			return 0;
		// A missing bonus reads 0, so getBonus alone cannot tell no bonus from a bonus of 0;
		// hasBonus can.
		final Integer bonus = BONUSES.get(description.getEffectId());
		return bonus != null ? bonus : 0;
	}
}
