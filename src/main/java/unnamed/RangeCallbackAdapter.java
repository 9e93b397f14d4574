package unnamed;

class RangeCallbackAdapter implements IdPairPredicate
{
	final LongLongMap wrapped;

	RangeCallbackAdapter(LongLongMap cb) {
		wrapped = cb;
	}

	@Override
	public boolean matches( long start, long end ) {
		// Puts every entry into the wrapped map and returns true so iteration never stops early.
		wrapped.put( start, end );
		return true;
	}
}
