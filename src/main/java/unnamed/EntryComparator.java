package unnamed;

import java.util.Comparator;

/**
 * Orders property nodes by their key.
 */
final class EntryComparator implements Comparator<Entry2> {

   @Override
   public int compare(final Entry2 a, final Entry2 b) {
      return a.getKey().compareTo(b.getKey());
   }
}
