/*
 * Holds a minimum and maximum id, both starting at -1.
 */
package unnamed;

final class IdRange {

    long minId = -1L;
    long maxId = -1L;
}
