package unnamed;

import java.io.File;

/**
 * Class loader and resource location helpers.
 */
public class ResourceLocator {

  private static final IoUtil canonicalizer = IoUtil.getInstance();

  /**
   * Set the context class loader of the current thread
   * 
   * @param cl The ClassLoader to set
   */
  public static void setContextClassLoader(ClassLoader cl) {
    Thread.currentThread().setContextClassLoader(cl);
  }

  /**
   * 
   * @return the context ClassLoader of the current thread
   */
  public static ClassLoader getContextClassLoader() {
    return Thread.currentThread().getContextClassLoader();
  }
  
  /**
   * 
   * @return always true
   */
  public static boolean isSupported(){
    return true;
  }

  /**
   * @return the canonical file, or the given file if the canonical file cannot
   *         be found or the given file is {@code null}.
   */
  private static File canonicalize(final File file) {
    // Falls back to the unchanged path when the file is null or canonicalization throws
    // CommandException.
    File canonical = file;
    if (file != null) {
      try {
        canonical = canonicalizer.getCanonicalFile(file
            .getAbsolutePath());
      } catch (CommandException ignore) {
      }
    }
    return canonical;
  }

  /**
   * Computes the path from which the given class was loaded.
   * 
   * @param c
   *          The class in question.
   * @return <b>Canonical</b> file from which the class was loaded, if it
   *         could be canonicalized.
   * 
   * @see IoUtil#getCanonicalFile(String)
   */
  public static File getClassLocation(final Class c) {
    return canonicalize(CodeSourceUtil.getClassLocation(c));
  }

  /** Retrieves the resource file relative to the classloader. */
  public static File findResourceFile(ClassLoader loader,
      final String resourceName) {
    // A null loader means this class's own loader is searched instead.
    if (loader == null) {
      loader = ResourceLocator.class.getClassLoader();
    }

    // Returns the canonical file when it can be resolved, otherwise the raw location.
    return canonicalize(CodeSourceUtil.getResourceLocation(loader, resourceName));
  }

  public static String toClassFileName(final String className) {
    // Turns a binary class name into a resource path, e.g. "a.b.C" becomes "a/b/C.class"; nested
    // classes keep their '$'.
    return className.replace('.', '/') + ".class";
  }

  /**
   * Whether the class path holds a resource of that path.
   */
  public static boolean exists(final String path) {
    ClassLoader loader = getContextClassLoader();
    if (loader == null) {
      loader = ResourceLocator.class.getClassLoader();
    }
    return loader.getResource(path) != null;
  }

  public static boolean hasResource(final ClassLoader loader,
      final String className) {
    // The loader must not be null here, unlike findResourceFile; the check only asks whether the
    // class file is visible to it.
    return loader.getResource(toClassFileName(className)) != null;
  }
}
