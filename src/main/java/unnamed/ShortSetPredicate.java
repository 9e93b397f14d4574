/*
 * Filter that accepts a short value only when it is in the set passed second to the constructor.
 */
package unnamed;

class ShortSetPredicate implements ShortFilter {

    final ShortHashSet set;
    final ShortHashSet source;

    ShortSetPredicate(ShortHashSet pSource, ShortHashSet pSet) {
      source = pSource;
      set = pSet;
   }

    @Override
    public final boolean accepts(short pValue) {
      return set.contains(pValue);
   }
}
