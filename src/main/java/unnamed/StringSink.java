/*
 * Callback that receives one string per accept call.
 */
package unnamed;

public interface StringSink {
    void accept(String input);
}
