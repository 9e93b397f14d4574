package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The characteristics of a non-player character, from its breed at its level: each is its base
 * value plus its ratio times the level, as value and maximum.
 */
public class NpcCharacteristicSet extends CharacteristicsController
{
	public NpcCharacteristicSet(final EnumMap<FighterCharacteristic, ObjectPair<Integer, Float>> data, final short level)
	{
		super();
		for (final Map.Entry<FighterCharacteristic, ObjectPair<Integer, Float>> entry : data.entrySet())
		{
			final Characteristic characteristic = this.get(entry.getKey());
			// Characteristics this controller does not hold are skipped.
			if (characteristic == null)
			{
				continue;
			}
			// The cast drops the fraction: base 10, ratio 1.5, level 7 gives 10 + (int) 10.5 = 20.
			final int value = entry.getValue().getFirst() + (int) (entry.getValue().getSecond() * level);
			// Both the maximum and the value are set to the same number.
			characteristic.setMax(value);
			characteristic.set(value);
		}
	}

	/**
	 * The listener hears every change of every characteristic.
	 */
	public void addListener(final CommandListener listener)
	{
		// The same listener must be passed to removeListener to stop it.
		this.applyBuffEffect(listener);
	}

	public void removeListener(final CommandListener listener)
	{
		this.applyDebuffEffect(listener);
	}
}
