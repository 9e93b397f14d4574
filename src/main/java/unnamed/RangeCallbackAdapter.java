package unnamed;

class RangeCallbackAdapter implements IdPairPredicate
{
	final RangeListener wrapped;

	RangeCallbackAdapter(RangeListener cb) {
		wrapped = cb;
	}

	@Override
	public boolean test( long start, long end ) {
		// Forwards every range and returns true so iteration never stops early.
		wrapped.onRange( start, end );
		return true;
	}
}
