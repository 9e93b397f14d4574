/*
 * Turns one Reader into another, wrapping or changing a character stream.
 */
package unnamed;

import java.io.Reader;

public interface ReaderFilter2 {
    Reader filter(Reader reader);
}
