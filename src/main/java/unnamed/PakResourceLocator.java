/*
 * Resolves a numeric resource id to an AudioStream inside a pak file by trying each configured
 * extension in turn. setPakFile must be called before resolve; until then resolve logs an error
 * and returns null.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PakResourceLocator implements ObjectResolver {
    private static final Logger log = Logger.getLogger(PakResourceLocator.class);
    private ResourceLoader pakFile;
    private final String[] extensions;

    public PakResourceLocator(String... extensions) {
        this.extensions = extensions;
    }

    public void setPakFile(ResourceLoader pakFile) {
        this.pakFile = pakFile;
    }

    @Override
    public EventSink resolve(long resourceId) {
        if (pakFile == null) {
            log.error("PakFile non d\u00e9finie !");
            return null;
        }

        String pkgDir = pakFile.getRootPath() + "!/";
        String fileName;
        // The first extension whose file exists wins: id 42 with extensions ogg and wav tries
        // 42.ogg, then 42.wav, and returns null if neither exists or no extensions were given.
        for(String ext : extensions) {
            fileName = resourceId + "." + ext;

            // Every attempted path is logged, misses included, as the root path plus "!/" plus the
            // file name.
            FileLoadingLog.logMessage(pkgDir + fileName);

            if (pakFile.exists(fileName))
                return new AudioStream(pakFile, fileName, pkgDir+fileName);
        }
        return null;
    }
}
