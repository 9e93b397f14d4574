package unnamed;

/**
 * Accepts a value exactly when it belongs to the set; the source board is kept but never
 * consulted.
 */
class ShortSetPredicate implements ShortFilter {

    final Board2 set;
    final Board2 source;

    ShortSetPredicate(Board2 pSource, Board2 pSet) {
      source = pSource;
      set = pSet;
   }

    @Override
    public final boolean accepts(short pValue) {
      return set.contains(pValue);
   }
}
