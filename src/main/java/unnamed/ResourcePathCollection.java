/*
 * Holds the resource paths for a ResourceRepository and iterates them as records through
 * FileEntryIterator. The paths are set either from one file or by resolving a path against the
 * repository root.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public class ResourcePathCollection implements RecordCollection {
    private String[] paths;
    final ResourceRepository owner;

    public ResourcePathCollection(ResourceRepository resource) {
        this.owner = resource;
    }

    public void setFile(File file) {
        // Each setter replaces the whole array rather than adding to it.
        paths = new String[]{ResourceRepository.normalizePath(file.getAbsolutePath())};
    }

    public void setPath(String path) {
        paths = ResourceRepository.resolvePaths(owner.getRootPath(), path);
    }

    public String[] getPaths() {
        return paths;
    }

    @Override
    public Iterator<Record> iterator() {
        return new FileEntryIterator(owner.getRootPath(), null, paths);
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        // Until a setter runs, paths is null, which counts as size 0 and therefore empty.
        return paths == null ? 0 : paths.length;
    }
}
