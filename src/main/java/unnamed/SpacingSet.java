/*
 * Holds per-characteristic x/y spacing pairs in a map, plus separate primary and secondary pairs
 * and an enabled flag. Slot reads return 0 for a characteristic with no entry, so calling setSlot
 * with (0, 0) and never setting the slot behave the same. Primary and secondary stay null until
 * set, and enabled starts false.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SpacingSet
{
	private final static int INITIAL_CAPACITY = 1;
	private final Map<FighterCharacteristic, FloatPair> slots = new HashMap<FighterCharacteristic, FloatPair>(INITIAL_CAPACITY);
	private FloatPair primary;
	private FloatPair secondary;
	private boolean enabled;

	public SpacingSet()
	{
	}

	/**
	 * Arguments come in AP, WP, MP order; a zero pair for any of them leaves that slot empty.
	 */
	public SpacingSet(final float apSpacingX, final float apSpacingY, final float wpSpacingX, final float wpSpacingY, final float mpSpacingX, final float mpSpacingY)
	{
		this.setSlot(FighterCharacteristic.AP, apSpacingX, apSpacingY);
		this.setSlot(FighterCharacteristic.MP, mpSpacingX, mpSpacingY);
		this.setSlot(FighterCharacteristic.WP, wpSpacingX, wpSpacingY);
	}

	public void setSlot(final FighterCharacteristic stat, final float f, final float g)
	{
		// A (0, 0) pair is not stored, and an existing entry for the stat is removed;
		// since an absent entry already reads as 0, this saves a map entry.
		if (f == 0 && g == 0)
		{
			this.slots.remove(stat);
			return;
		}
		this.slots.put(stat, new FloatPair(f, g));
	}

	public float getSlotX(final FighterCharacteristic stat)
	{
		final FloatPair floatPair = this.slots.get(stat);
		if (null == floatPair)
		{
			return 0;
		}
		return floatPair.getX();
	}

	public float getSlotY(final FighterCharacteristic stat)
	{
		final FloatPair floatPair = this.slots.get(stat);
		if (null == floatPair)
		{
			return 0;
		}
		return floatPair.getY();
	}

	public byte getSlotByte(final FighterCharacteristic slot, final int b)
	{
		final FloatPair floatPair = this.slots.get(slot);
		// Delegates to FloatPair.getByte for the stored pair, giving 0 when the slot is empty.
		return null == floatPair ? 0 : floatPair.getByte(b);
	}

	public Map<FighterCharacteristic, FloatPair> getSlots()
	{
		// Returns the live map itself, so changes made through it alter this set's slots.
		return this.slots;
	}

	public FloatPair getSecondary()
	{
		return this.secondary;
	}

	public void setSecondary(final float x, final float y)
	{
		this.secondary = new FloatPair(x, y);
	}

	public FloatPair getPrimary()
	{
		return this.primary;
	}

	public void setPrimary(final float x, final float y)
	{
		this.primary = new FloatPair(x, y);
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}
}
