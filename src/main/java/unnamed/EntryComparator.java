package unnamed;

import java.util.Comparator;

/**
 * Orders property nodes by their key.
 */
final class EntryComparator implements Comparator<PropertyNode> {

   @Override
   public int compare(final PropertyNode a, final PropertyNode b) {
      // Natural order of the keys; a null key throws, and equal keys compare as 0.
      return a.getKey().compareTo(b.getKey());
   }
}
