package unnamed;

import java.io.File;

/**
 * Resolves the paths of resource files: a relative path is taken from the resources root, and
 * one starting with "data/" from the data root; absolute paths and URLs are kept as they are.
 */
public class PathMap {
    private static final String DATA_PREFIX = "data/";

    private String resourcesPath = "";
    private String dataPath = "";

    private static String asDirectory(final String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        // A root always ends in a separator so a path can be appended directly. An empty root
        // leaves paths relative to the working directory.
        return path.endsWith("/") || path.endsWith(File.separator) ? path : path + '/';
    }

    public void setResourcesPath(final String resourcesPath) {
        this.resourcesPath = asDirectory(resourcesPath);
    }

    public void setDataPath(final String dataPath) {
        this.dataPath = asDirectory(dataPath);
    }

    public String getRoot() {
        return this.resourcesPath;
    }

    public String getDataPath() {
        return this.dataPath;
    }

    public String get(final String path) {
        // ":/" catches URLs such as "file:/x". Null is returned as null.
        if (path == null || path.contains(":/") || new File(path).isAbsolute()) {
            return path;
        }
        // Without a data root, "data/" paths stay under the resources root with the prefix kept.
        // With dataPath "/d/", "data/x.png" becomes "/d/x.png".
        if (path.startsWith(DATA_PREFIX) && !this.dataPath.isEmpty()) {
            return this.dataPath + path.substring(DATA_PREFIX.length());
        }
        return this.resourcesPath + path;
    }

    public String getWithPrefix(final String path, final String prefix) {
        return prefix + this.get(path);
    }
}
