package unnamed;

/**
 * Operator "Or"
 */
public class OrCondition extends ItemListBase {
	public static final String TAG = "Or";
	
	@Override
	public String getTag() {
		return TAG;
	}

	@Override
	public boolean isValid(final Object actual) {
		// When a compared value is set, it is tested instead of the argument.
		Object o = actual;
		if (comparedValueSet) {
			o = comparedValue;
		}
		
		// Stops at the first condition that holds; an empty list gives false.
		for (final Condition cond : conditions) {
			if (cond.isValid(o)) {
				return true;
			}
		}
		
		return false;
	}

	public Condition copy() {
		final OrCondition ret = new OrCondition();
		copyTo(ret);
		return ret;
	}

}
