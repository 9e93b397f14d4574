package unnamed;

/**
 * Makes the objects of one kind of law or condition from their stored values.
 * <p>
 * Implementations name the kind's parameters in several ways (getType, getDescriptor,
 * getNothingValue, getDefaultValue, getEmptyValue, getDefinition, getConditionValue,
 * getTypeInfo, getSerializer); each name hands on to the next, so the one an implementation
 * overrides answers for all.
 */
public interface Factory<T> {

	/**
	 * Builds one object of this kind from its stored values; the meaning of each value is left to
	 * the implementation.
	 */
	T create(long id, int firstValue, int secondValue, boolean flag, Iterable<CitizenStatus> statuses);

	/**
	 * The nine getters below call one another in a ring, so an implementation must override at
	 * least one. Otherwise any call recurses until the stack overflows.
	 */
	default ConditionValue getType() {
		return getDescriptor();
	}

	default ConditionValue getDescriptor() {
		return getNothingValue();
	}

	default ConditionValue getNothingValue() {
		return getDefaultValue();
	}

	default ConditionValue getDefaultValue() {
		return getEmptyValue();
	}

	default ConditionValue getEmptyValue() {
		return getDefinition();
	}

	default ConditionValue getDefinition() {
		return getConditionValue();
	}

	default ConditionValue getConditionValue() {
		return getTypeInfo();
	}

	default ConditionValue getTypeInfo() {
		return getSerializer();
	}

	default ConditionValue getSerializer() {
		return getType();
	}
}
