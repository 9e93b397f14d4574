/*
 * Tests a short index and value against a ShortShortMap. A match needs the index to be present and
 * mapped to exactly that value.
 */
package unnamed;

final class ShortIdMatcher implements ShortMatcher {
	private final ShortShortMap source;
	
	ShortIdMatcher(ShortShortMap source) {
		this.source = source;
	}

	@Override
	public final boolean matches(short index, short value) {
		if (this.source.findSlot(index) < 0)
			return false;
		
		return (isSameShort(value, this.source.get(index)));
	}
	
	private final boolean isSameShort(short value, short value2) {
		return (value == value2);
	}
}
