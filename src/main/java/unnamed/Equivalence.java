/*
 * Pluggable equality: hashes and compares values by a custom rule, and is serializable.
 */
package unnamed;

import java.io.Serializable;

public interface Equivalence<T> extends Serializable {
    int hash(T value);

    boolean equals(T first, T second);
}
