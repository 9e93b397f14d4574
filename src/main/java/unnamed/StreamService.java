/*
 * A service that saves and loads its state through streams and can be started and stopped.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public interface StreamService {
    void save(OutputStream output);
    void load(InputStream input);
    void restore(InputStream inputStream);

    void start();

    void stop();

}
