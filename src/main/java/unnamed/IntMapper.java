/*
 * Serializable function object that maps one int value to another.
 */
package unnamed;

import java.io.Serializable;

public interface IntMapper extends Serializable {
    int map(int value);
}
