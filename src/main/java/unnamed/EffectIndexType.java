package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of an effect index, as the timeline buff list data gives it (an int value). One instance
 * per value, so it can key the buff visual registry's index sets.
 */
public final class EffectIndexType {
	private static final Map<Integer, EffectIndexType> BY_VALUE = new HashMap<>();
	private final int value;

	private EffectIndexType(final int value) {
		this.value = value;
	}

	/**
	 * Synchronized so that two threads asking for the same new value receive one instance. The
	 * identity comparisons the class relies on depend on this.
	 */
	public static synchronized EffectIndexType fromValue(final int value) {
		EffectIndexType type = BY_VALUE.get(value);
		if (type == null) {
			type = new EffectIndexType(value);
			// Entries are never removed, so the map keeps one instance for every distinct value
			// ever asked for.
			BY_VALUE.put(value, type);
		}
		return type;
	}

	public int getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return "EffectIndexType[" + this.value + "]";
	}
}
