/*
 * Contract for loading a resource from a URL or file name with a timestamp, where the result may
 * be null, plus a shared logger.
 */
package unnamed;

import java.net.URL;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

interface ResourceLoader2 {
    public static final Logger LOGGER = Logger.getLogger(ResourceLoader2.class);

    @Nullable
    LoadedResource load(@Nullable URL url, @Nullable String fileName, long timestamp);
}
