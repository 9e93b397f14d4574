/*
 * Plain mutable holder pairing a long timestamp with an int value.
 */
package unnamed;

class TimedEntry2 {
    long timestamp;
    int value;

    TimedEntry2(long timestamp, int value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
