/*
 * Project task that hands its classpath, loader path, reference and reverse-loader settings to a
 * ClassLoaderHelper, created lazily by getHelper on first use. createLoader returns the task's
 * default class loader as long as no helper has been made. Once a helper exists, it asks the
 * helper for a loader, adds the org.apache.tools.ant system package root and caches that loader
 * for later calls. The order of calls therefore matters: any accessor that goes through getHelper
 * before createLoader switches the task from the default loader to the helper's loader.
 */
package unnamed;

public abstract class ReverseLoaderProject extends ProjectTask {
    private ClassLoader classLoader;
    private ClassLoaderHelper helper;

    /**
     * Checks the field directly, so unlike the accessors below it never creates a helper.
     */
    protected boolean hasHelper() {
        return this.helper != null;
    }

    public void setReverseLoader(final boolean b) {
        this.getHelper().setReverseLoader(b);
        // The deprecation notice is logged at priority 1 after the setting has already been
        // applied.
        this.log("The reverseloader attribute is DEPRECATED. It will be removed", 1);
    }

    public ClassPath getClasspath() {
        return this.getHelper().getClasspath();
    }

    public boolean isReverseLoader() {
        return this.getHelper().isReverseLoader();
    }

    public String getClasspathString() {
        return this.getHelper().getLoaderId();
    }

    /**
     * Returns the helper's loader id, the same value getClasspathString returns.
     */
    public String getLibraryPath() {
        return this.getHelper().getLoaderId();
    }

    public void setClasspath(final ClassPath path) {
        this.getHelper().setClasspath(path);
    }

    public ClassPath getLoaderPath() {
        return this.getHelper().getLoaderPath();
    }

    public void logMessage(final Reference reference) {
        // Stores the reference as the helper's classpath reference.
        this.getHelper().setClasspathRef(reference);
    }

    public void log(final Reference reference) {
        // Stores the reference as the helper's loader reference.
        this.getHelper().setLoaderRef(reference);
    }

    // Uses the default loader while no helper exists, otherwise creates and caches the helper's loader.
    protected ClassLoader createLoader() {
        // The default loader is used only while no helper exists; after any helper-backed accessor
        // has run, this branch is skipped.
        if (this.getDefaultClassLoader() != null && this.helper == null) {
            return this.getDefaultClassLoader();
        }
        // The helper's loader is fetched and given the package root only once. The cast throws
        // ClassCastException if the helper returns a loader that is not a ProjectClassLoader.
        if (this.classLoader == null) {
            this.classLoader = this.getHelper().getClassLoader();
            ((ProjectClassLoader) this.classLoader).addSystemPackageRoot("org.apache.tools.ant");
        }
        return this.classLoader;
    }

    @Override
    public void init() {

        super.init();
    }

    private ClassLoaderHelper getHelper() {
        if (this.helper == null) {
            // The helper is created on the first call with this task and is reused on every later
            // call.
            this.helper = LoaderHelpers.createHelper(this);
        }
        return this.helper;
    }
}
