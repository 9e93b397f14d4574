package unnamed;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The data of a player breed (an ItemType constant): the look it is drawn with (base scale,
 * scales, customization), its base characteristics, its elements and its spell list.
 * BreedDataLoader builds one per breed from the breed binary data and sets its base stats.
 * <p>
 * No file gives a breed's elements, spell list, spell cost, slot indexes, slot ratios, capacity,
 * inventory or per-level gains: a breed has no element and an empty spell list, costs 0, and
 * answers for slots as a template without slots does (index -1, ratio 0, capacity 0, no
 * inventory); its characteristic at any level is its base value.
 */
public class BreedStats
{
	/**
	 * The data every breed has before its own is loaded: no look data, no base stats.
	 */
	public static final BreedStats DEFAULT = new BreedStats(0, new float[0], new byte[0], (short) -1);

	private final int baseScale;
	private final float[] scales;
	private final byte[] customization;
	private final short id;
	/**
	 * Only characteristics that were set or applied have an entry; iteration follows the enum's
	 * order.
	 */
	private final EnumMap<FighterCharacteristic, Integer> baseStats = new EnumMap<FighterCharacteristic, Integer>(FighterCharacteristic.class);
	private final EnumSet<GuildStatus> elements = EnumSet.noneOf(GuildStatus.class);
	private final TriggerBase spellList = new EmptyHandler();
	/**
	 * Never assigned in this class, so it stays 0.
	 */
	private short spellCost;
	/** The breed's characteristics by id, as ForwardingListener5 copies them in. */
	final ByteFloatMap characteristics = new ByteFloatMap();

	public BreedStats(final int baseScale, final float[] scales, final byte[] customization, final short id)
	{
		this.baseScale = baseScale;
		// The arrays are kept as given, not copied; later changes by the caller show through.
		this.scales = scales;
		this.customization = customization;
		this.id = id;
	}

	public void setBaseStat(final FighterCharacteristic type, final int value)
	{
		this.baseStats.put(type, value);
	}

	/**
	 * Adds count to the breed's base value of the characteristic.
	 */
	public void applyStat(final FighterCharacteristic type, final int count)
	{
		// An absent characteristic counts as 0: applying 3 stores 3, and applying 2 more gives 5.
		this.baseStats.put(type, this.getBaseStat(type) + count);
	}

	/**
	 * The base value the breed gives, 0 for a characteristic it does not give.
	 */
	private int getBaseStat(final FighterCharacteristic type)
	{
		final Integer value = this.baseStats.get(type);
		return value == null ? 0 : value;
	}

	public int getValueFor(final int level, final FighterCharacteristic type)
	{
		return this.getBaseStat(type);
	}

	/**
	 * As the characteristic modifier of its breed (ItemType.getCharacteristicModifier): adds to
	 * each characteristic the breed gives its value at the level, to the maximum of an expandable
	 * one, to the value of the others.
	 */
	public void apply(final EventContext<Characteristic> characteristics, final int level)
	{
		for (final FighterCharacteristic type : this.baseStats.keySet())
		{
			final Characteristic characteristic = characteristics.getCharacteristic(type);
			// Characteristics the context does not hold are skipped.
			if (characteristic == null)
			{
				continue;
			}
			final int value = this.getValueFor(level, type);
			// An expandable characteristic gets a higher max and a plain one a higher value. For
			// example, base 10 on a max of 50 makes the max 60.
			if (type.isExpandable())
			{
				characteristic.setMax(characteristic.max() + value);
			}
			else
			{
				characteristic.set(characteristic.value() + value);
			}
		}
	}

	public int getSlotIndex(final FighterCharacteristic type)
	{
		return -1;
	}

	public float getRatio(final ItemSlot slot)
	{
		return 0.0f;
	}

	public int getCapacity()
	{
		return 0;
	}

	public RandomCellEffectArea getInventory()
	{
		// Callers get null here and must handle it.
		return null;
	}

	public TriggerBase getSpellList()
	{
		return this.spellList;
	}

	public short getSpellCost()
	{
		return this.spellCost;
	}

	/**
	 * CharacterSkin declares no member the breed could set, so nothing of the skin changes.
	 */
	public void applySkin(final CharacterSkin skin)
	{
	}

	/**
	 * Hands each element of the breed to the acceptor, stopping when it answers false.
	 */
	public void addListener(final Acceptor<GuildStatus> listener)
	{
		for (final GuildStatus element : this.elements)
		{
			if (!listener.accept(element))
			{
				return;
			}
		}
	}

	public boolean hasEffect(final GuildStatus element)
	{
		return this.elements.contains(element);
	}
}
