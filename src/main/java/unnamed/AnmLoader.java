package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import org.apache.log4j.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads ANM files and shares them: an ANM already loaded, or loading, is handed out again with one
 * more reference. Loads run on the loader threads, or in the calling thread when asked.
 */
public final class AnmLoader {
    private static final Logger logger = Logger.getLogger(AnmLoader.class);
    private static final AnmLoader INSTANCE = new AnmLoader();
    private static final int LOADER_THREADS = 2;

    private final HashMap<String, Anm> cache = new HashMap<>();
    private final ExecutorService loaders = Executors.newFixedThreadPool(LOADER_THREADS, new AnmLoaderThreadFactory());

    private AnmLoader() {
    }

    public static AnmLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The ANM at the given path (a URL, or a resource path); with async set it is read on a loader
     * thread, otherwise before returning.
     */
    public Anm loadAnm(final String path, final boolean async) throws IOException {
        Anm anm;
        synchronized (this.cache) {
            anm = this.cache.get(path);
            // A killed or failed entry is not handed out again. A new Anm replaces it in the
            // cache.
            if (anm != null && !anm.isKilled() && !anm.hasFailed()) {
                // The reference is added under the cache lock, so a lookup and its count change
                // cannot be split by another thread.
                anm.addReference();
                return anm;
            }
            // The new Anm is cached before any read, so concurrent callers for the same path share
            // it while it loads instead of loading it twice.
            anm = new Anm(path);
            this.cache.put(path, anm);
        }
        if (async) {
            final Anm loading = anm;
            // Reading and parsing happen outside the cache lock, so other lookups are not blocked
            // by file I/O.
            this.loaders.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        new AnmLoadTask(loading, readBytes(path)).run();
                    } catch (IOException e) {
                        logger.error("Impossible de lire l'ANM " + path, e);
                        // A failed read is only logged here. The Anm still gets a load, of no
                        // bytes, so it does not stay unloaded.
                        loading.load(ByteReader.fromBytes(new byte[0]));
                    }
                }
            });
        }
        else {
            final byte[] data;
            try {
                data = readBytes(path);
            } catch (IOException e) {
                // The same empty load is applied before the error goes to the caller. The Anm
                // stays in the cache.
                anm.load(ByteReader.fromBytes(new byte[0]));
                throw e;
            }
            new AnmLoadTask(anm, data).run();
        }
        return anm;
    }

    /** An animator of the ANM at the given path. */
    public Menu createAnimator(final String path, final boolean loadSynchronously) {
        try {
            // The flag is inverted: loadSynchronously false means the ANM is read on a loader
            // thread.
            return new Menu(this.loadAnm(path, !loadSynchronously));
        } catch (IOException e) {
            logger.error("Impossible de lire l'ANM " + path, e);
            // A fallback Anm made after a failure is not cached and has no reference taken.
            final Anm failed = new Anm(path);
            failed.load(ByteReader.fromBytes(new byte[0]));
            return new Menu(failed);
        }
    }

    private static byte[] readBytes(final String path) throws IOException {
        try {
            // A string that is not a valid URL throws MalformedURLException, which sends the path
            // to the resource files instead.
            final URL url = new URL(path);
            try (InputStream in = url.openStream()) {
                return in.readAllBytes();
            }
        } catch (MalformedURLException e) {
            final byte[] data = ResourceFiles.readFile(path);
            // A null from ResourceFiles means the file was not found. It becomes an IOException
            // like a failed URL read.
            if (data == null) {
                throw new IOException("Fichier introuvable : " + path);
            }
            return data;
        }
    }
}
