/*
 * Contract for a file-based search index configured with a file, include and exclude patterns and
 * case sensitivity, exposing prefixes, suffixes, tokens and names, and offering scan, reload and
 * addPath operations.
 */
package unnamed;

import java.io.File;

public interface FileSearchIndex {
   void reload();

   File getFile();

   String[] getIncludes();

   String[] getExcludes();

   String[] getPrefixes();

   String[] getSuffixes();

   String[] getTokens();

   String[] getNames();

   void scan();

   void addPath(String path);

   void setFile(File file);

   void setIncludes(String[] includes);

   void setExcludes(String[] excludes);

   void setCaseSensitive(boolean caseSensitive);
}
