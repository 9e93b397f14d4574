/*
 * File-name filter that accepts only entries whose name equals one expected string.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

class ExactNameFilter implements FilenameFilter
{
   final String expectedName;
   final DirectoryScanner owner;
   
   ExactNameFilter(final DirectoryScanner owner, final String expectedName) {
      this.owner = owner;
      this.expectedName = expectedName;
   }
   
   @Override
   public boolean accept(final File file, final String s) {
      // Only the name is compared, case-sensitively; the directory argument plays no part.
      return this.expectedName.equals(s);
   }
}
