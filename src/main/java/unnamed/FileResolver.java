package unnamed;

import java.io.File;
import java.util.Vector;

/**
 * <p/>
 * Cette classe utilitaire résout des noms de fichiers à l'aide d'un fileset.
 */
public class FileResolver implements RecordCreator {
    /**
     * Provides the default expiration time.
     */
    private static final IoUtil timeoutConfig = IoUtil.getInstance();

    /**
     * resource loader (generally the fileset)
     */
    protected BaseFileSet resourceLoader;

    /**
     * directory of the records created by this factory.
     */
    private File baseDir;
    
    public FileResolver(BaseFileSet resourceLoader) {
        this.resourceLoader = resourceLoader;
    }

    /**
     * Uses the default expiration from IoUtil.
     */
    public String[] resolveNames(String paths[], File src, File baseDir, ProgressHandler handler) {
        return resolveNames(paths, src, baseDir, handler, timeoutConfig.getExpiration());
    }

    /**
     * Resolves file names.
     * 
     * @param paths
     *            the path of the files to resolve
     * @param src
     *            root directory containing the files you want to resolve
     * @param baseDir
     *            the directory of the records created during the resolution
     * @param handler
     *            the progressing handler
     * @param expiration 
     *            expire time
     * @return the actual names of the resolved files
     */
    public String[] resolveNames(String paths[], File src, File baseDir, ProgressHandler handler, long expiration) {
        // Stored so that createItem, called back during resolution, places records under this
        // directory; concurrent calls on one instance would overwrite it.
        this.baseDir = baseDir;
        Vector managedPath = new Vector();
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            // The path is passed as both the requested name and the initial actual name.
            managedPath.addElement(new FileEntry(this, src, path, path));
        }
        // conversion into array
        Record aeFileInfo[] = new Record[managedPath.size()];
        managedPath.copyInto(aeFileInfo);

        // The resolver may return a different array, so the result length can differ from
        // paths.length.
        aeFileInfo= FileSetResolver.resolve(resourceLoader, aeFileInfo, handler, this, expiration);
        String aActualNames[] = new String[aeFileInfo.length];
        for (int i = 0; i < aeFileInfo.length; i++) {
            aActualNames[i] = aeFileInfo[i].getName();
        }
        return aActualNames;
    }

    public File[] resolveFiles(String[] paths, File src, File baseDir, ProgressHandler handler) {
        return resolveFiles(paths, src, baseDir, handler, timeoutConfig.getExpiration());
    }
    
    /**
     * Resolves actual files.
     * 
     * @param paths
     *            the path of the files to resolve
     * @param src
     *            root directory containing the files you want to resolve
     * @param baseDir
     *            the directory of the records created during the resolution
     * @param handler
     *            the progressing handler
     * @param expiration 
     *            expiration time
     * @return the resolved files, relative to <code>src</code>
     */
    public File[] resolveFiles(String[] paths, File src, File baseDir, ProgressHandler handler, long expiration) {
        String names[] = resolveNames(paths, src, baseDir, handler, expiration);
        File files[] = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            // Names are resolved relative to src, so each file is built under src.
            files[i] = new File(src, names[i]);
        }
        return (files);
    }

    /**
     * Creates a new information object
     * 
     * @param sName
     *            the object path name, relatively to the base directory
     * @return fileInfo object
     */
    @Override
    public Record createItem(String sName) {
        // baseDir is whatever the last resolveNames call set, and it is null before any such call.
        return (new FileEntry(baseDir, sName));
    }
}
