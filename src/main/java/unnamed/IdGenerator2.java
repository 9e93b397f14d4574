/*
 * Hands out sequential int ids from one static counter shared by all callers, starting at 1.
 */
package unnamed;

public class IdGenerator2 {
    private static int counter = 0;

    public static int next() {
        counter++;

        // After Integer.MAX_VALUE the increment wraps negative, so the next call returns 0 and the
        // one after returns 1.
        if (counter < 0) {
            counter = 0;
        }

        return counter;
    }
}
