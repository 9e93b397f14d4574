/*
 * Works as a file set whose patterns, selectors, directory settings and resources all live in the
 * single FileSet held in delegate, and nearly every method simply forwards to it. Two attributes,
 * items and ignore, are instead parsed here into include and exclude patterns on the delegate's
 * pattern sets, after a warning is logged. Scanning goes through createScanner, which points the
 * delegate at a base directory and then asks it for a scanner using this object's project.
 */
package unnamed;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Ensemble de fichiers dont le travail est délégué à {@link #delegate}.
 **/
public abstract 
class LegacyFileSet extends BaseFileSet
  implements ResourceSource {

  /**
   * Contient les données du fileset.
   **/
  protected FileSet delegate = new FileSet();

  /**
   * Passes the project on so that the delegate and this object share one context.
   */
  @Override
  public void setProject(final CommandContext project) {
    super.setProject(project);
    delegate.setProject(project);
  }

  public PatternSet getIncludePatterns() {
    return delegate.getIncludePatterns();
  }

  public PatternSet getIncludeDirs() {
    return delegate.getIncludeDirs();
  }

  public PatternSet getExcludePatterns() {
    return delegate.getExcludePatterns();
  }

  public PatternSet getExcludeDirs() {
    return delegate.getExcludeDirs();
  }

  public SelectorContainer getSelectors() {
    return delegate.getSelectors();
  }

  public void setIncludesFileName(final String fileName) {
    delegate.setIncludesFileName(fileName);
  }

  /**
    * sets the set of include patterns. Patterns may be separated by a comma
    * or a space.
    *
    * @param defName list of includes.
    */
  public void setItems(final String defName) {
    // The warning is logged at level 1 on every call, even when the value turns out to select
    // everything.
    log("The items "
      + "attribute is deprecated. Please use the includes attribute.", 1);
    if (defName != null && !defName.equals("*") && !defName.equals(".")) {
      final StringTokenizer tok = new StringTokenizer(defName, ", ");
      while (tok.hasMoreTokens()) {
        final String token = tok.nextToken().trim();
        if (token.length() > 0) {
          getIncludePatterns().setName(token + "/**");
        }
      }
    } else {
      getIncludePatterns().setName("**");
    }
  }

  public void setExcludesFileName(final String fileName) {
    delegate.setExcludesFileName(fileName);
  }

  /**
    * sets the set of exclude pattern. Patterns may be separated by a comma
    * or a space.
    *
    * @param ignore the string containing the exclude patterns.
    */
  public void setIgnore(final String ignore) {
    log("The "
      + "ignore attribute is deprecated.Please use the excludes "
      + "attribute.", 1);
    if (ignore != null && ignore.length() > 0) {
      final StringTokenizer tok = new StringTokenizer(ignore, ", ", false);
      while (tok.hasMoreTokens()) {
        getExcludePatterns().setName("**/" + tok.nextToken().trim() + "/**");
      }
    }
  }

  public void setIncludeEmptyDirs(final boolean useDefault) {
    delegate.setIncludeEmptyDirs(useDefault);
  }

  /**
   * Returns a scanner for the given base directory.
   *
   * @param base the base directory
   */
  protected Scanner createScanner(final File base) {
    // The base directory must be set on the delegate before getScanner, and it stays set there
    // after this call returns.
    delegate.setBaseDir(base);
    return delegate.getScanner(getProject());
  }

  public void setDir(final File dir) {
    delegate.setDir(dir);
  }

  public void setFile(final File file) {
    delegate.setFile(file);
  }

  public void setCaseSensitive(final boolean caseSensitive) {
    delegate.setCaseSensitive(caseSensitive);
  }

  public void setFollowSymlinks(final boolean followSymlinks) {
    delegate.setFollowSymlinks(followSymlinks);
  }

  /**
   * These collection methods and the add overloads below pass straight to the delegate, so its
   * contents are what this set reports.
   */
  @Override
  public boolean hasElements() {
    return delegate.hasElements();
  }

  @Override
  public int size() {
    return delegate.size();
  }

  /**
   * Uses the given context, not this object's project.
   */
  @Override
  public FileHandler[] toArray(final CommandContext context) {
    return delegate.toArray(context);
  }

  @Override
  public Enumeration<FileHandler> elements() {
    return delegate.elements();
  }

  @Override
  public void add(final FileHandler resource) {
    delegate.add(resource);
  }

  @Override
  public void add(final SelectorFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final AndFileSelector selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final OrFileSelector selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final ComparatorFilter selector) {
    delegate.add(selector);
  }
  
  @Override
  public void add(final NoneSelectFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final MajoritySelector selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final SizeFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final SizeSelector selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final ContainsFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final ModeFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final TypeFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final NameFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final DepthFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final OwnerFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final GroupFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final ExtensionFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final ReaderFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void add(final SymlinkFilter selector) {
    delegate.add(selector);
  }

  @Override
  public void append(final FileHandler resource) {
    delegate.append(resource);
  }

  /**
   * Final so that subclasses reach the same delegate the forwarding methods use.
   */
  protected final FileSet getDelegate() {
    return delegate;
  }

}
