/*
 * Pairs a name with the distinct tokens obtained by splitting each given string with
 * TokenSplitter. equals and hashCode compare the name and the token array element by element, so
 * token order matters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public class TagSet {
   private String   name;
   private String[] tags;
   public TagSet(String name, String[] tag) {
      this.name = name;
      this.tags = this.collectTags(tag);
   }
   // Splits every entry into tokens and keeps each token once, in first-seen order
   private String[] collectTags(String[] array) {
      // A null array yields StringUtil.EMPTY_STRINGS. The name is not checked, so equals and
      // hashCode need a non-null name because they call methods on it.
      if (array == null) {
         return StringUtil.EMPTY_STRINGS;
      }
      final int length = array.length;
      final ArrayList<String> tags = new ArrayList<String>(length);
      for (int i = 0; i < length; ++i) {
         final String[] parts = TokenSplitter.split(array[i]);
         for (final String atom : parts) {
            // The duplicate check is a linear search of the tokens kept so far, so the work grows
            // with the square of the token count.
            if (!tags.contains(atom)) {
               tags.add(atom);
            }
         }
      }
      return tags.toArray(new String[tags.size()]);
   }
   public String getName() {
      return this.name;
   }
   public String[] getTags() {
      // The internal array itself is returned, so changes made through it also change equals and
      // hashCode.
      return this.tags;
   }
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || this.getClass() != o.getClass()) {
         return false;
      }
      final TagSet tagSet = (TagSet)o;
      if (!this.name.equals(tagSet.name)) {
         return false;
      }
      // Order-sensitive: the same name with tags [a, b] and [b, a] gives unequal sets.
      if (!Arrays.equals(this.tags, tagSet.tags)) {
         return false;
      }
      return true;
   }
   @Override
   public int hashCode() {
      return 31 * this.name.hashCode() + Arrays.hashCode(this.tags);
   }
}
