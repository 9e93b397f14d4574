/*
 * A bounded integer stat of a StatType: a value kept between a minimum and a maximum, which
 * themselves stay within lowerBound and upperBound. The public setters clamp, pull the value into
 * the new range and then call notifyChange. reset restores the type's minimum, maximum and default
 * and sends a single notification. writeTo and readFrom move value, minimum and maximum without
 * clamping, so value() clamps when it reads.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class Characteristic2 extends BoundedValue {

	protected static final Logger logger = Logger.getLogger(Characteristic2.class);

	private StatType type;

	public static final byte DEFAULT_ID = 12;

	protected int value;

	protected int maxValue;

	protected int minValue;

	/** highest value the maximum may take */
	protected int upperBound;

	/** lowest value the minimum may take */
	protected int lowerBound;

	/**
	 * The 12 bytes are read before the type is checked, so the buffer is consumed even when an
	 * unknown typeId throws.
	 */
	public Characteristic2(final byte typeId, final ByteBuffer buffer) {
		super();
		this.type = StatType.fromTypeId(typeId);
		this.readFrom(buffer);

		if (this.type == null)
			throw new IllegalArgumentException("Erreur dans la désérialisation de la Charactéristique, Type inconnu : "
					+ typeId);
	}

	public Characteristic2(final StatType statType, final int minValue, final int maxValue) {
		super();

		this.type = statType;
		this.setBounds(minValue, maxValue);

		if (statType != null)
			this.value = this.type.getDefaultValue();
	}

	@Override
	public StatType getType() {
		return this.type;
	}

	@Override
	public int getBaseValue() {
		return this.value;
	}

	@Override
	public int value() {
		// With min 10, max 50 and a stored 70 from readFrom, this returns 50 while getBaseValue
		// still returns 70.
		return this.value > this.maxValue ? this.max() : this.value < this.minValue ? this.min() : this.value;
	}

	@Override
	public int max() {
		return this.maxValue;
	}

	@Override
	public int getMaxLimit() {
		return this.maxValue;
	}

	@Override
	public int min() {
		return this.minValue;
	}

	@Override
	public int resolveOffset(final int offset) {
		return 0;
	}

	@Override
	public void set(final int value) {
		this.set(value, true);
	}

	/**
	 * Passing notify false lets reset change several fields and notify only once.
	 */
	private void set(final int value, final boolean notify) {
		this.value = Math.max(this.minValue, Math.min(this.maxValue, value));

		if (notify)
			this.notifyChange();
	}

	@Override
	public int add(final int offset) {
		this.set(this.value + offset);
		return this.value;
	}

	@Override
	public int subtract(final int offset) {
		this.set(this.value - offset);
		return this.value;
	}

	@Override
	public void setMax(final int max) {
		this.setMaxInternal(max, true);
	}

	/**
	 * With bounds 0..100, minValue 10 and value 50, setMax(200) gives 100, while setMax(5) is
	 * raised to 10 to stay at or above the minimum and pulls the value down to 10.
	 */
	private void setMaxInternal(final int max, final boolean notify) {
		this.maxValue = Math.max(this.lowerBound, Math.min(this.upperBound, max));
		this.maxValue = Math.max(this.maxValue, this.minValue);

		if (this.value > this.maxValue)
			this.value = this.maxValue;

		if (notify)
			this.notifyChange();
	}

	@Override
	public void setMin(final int min) {
		this.setMinInternal(min, true);
	}

	/**
	 * The new minimum is clamped into the bounds and then capped at maxValue, so it never passes
	 * the maximum; a value below it is raised to it.
	 */
	private void setMinInternal(final int min, final boolean notify) {
		this.minValue = Math.min(this.upperBound, Math.max(this.lowerBound, min));
		this.minValue = Math.min(this.maxValue, this.minValue);

		if (this.value < this.minValue)
			this.value = this.minValue;

		if (notify)
			this.notifyChange();
	}

	@Override
	public int increaseMax(final int addition) {
		// A maximum already at Integer.MAX_VALUE is returned as is, with no setMax call and no
		// notification.
		if (this.maxValue == Integer.MAX_VALUE)
			return this.maxValue;

		this.setMax(this.maxValue + addition);
		return this.maxValue;
	}

	@Override
	public int increaseMin(final int addition) {
		if (this.minValue == Integer.MIN_VALUE)
			return this.minValue;

		this.setMin(this.minValue + addition);
		return this.minValue;
	}

	/**
	 * The two bounds may come in either order; lowerBound and upperBound are taken as their min
	 * and max.
	 */
	private void setBounds(final int bound1, final int bound2) {
		this.lowerBound = Math.min(bound1, bound2);
		this.upperBound = Math.max(bound1, bound2);

		if (this.maxValue > this.upperBound)
			this.setMax(this.upperBound);

		if (this.minValue < this.lowerBound)
			this.setMin(this.lowerBound);
	}

	public void writeTo(final ByteBuffer buffer) {
		// The order value, minimum, maximum must match readFrom. The type is not written; readers
		// get it separately as typeId.
		buffer.putInt(this.value);
		buffer.putInt(this.minValue);
		buffer.putInt(this.maxValue);
	}

	public void readFrom(final ByteBuffer buffer) {
		this.value = buffer.getInt();
		this.minValue = buffer.getInt();
		this.maxValue = buffer.getInt();
	}

	@Override
	public void reset() {
		// maxValue is raised to upperBound first so that setMinInternal does not cap the new
		// minimum at a smaller, stale maximum.
		this.maxValue = this.upperBound;
		this.setMinInternal(this.type.getMinimum(), false);
		this.setMaxInternal(this.type.getMaximum(), false);
		this.set(this.type.getDefaultValue(), false);

		this.notifyChange();
	}
}
