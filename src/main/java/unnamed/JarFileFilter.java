/*
 * Filename filter that accepts only names ending in lowercase ".jar"; the directory is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class JarFileFilter implements FilenameFilter {

   @Override
   public boolean accept(File dir, String name) {
      return name.endsWith(".jar");
   }
}
