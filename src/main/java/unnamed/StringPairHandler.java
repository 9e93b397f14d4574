/*
 * Callback that receives one key string and one value string per call.
 */
package unnamed;

public interface StringPairHandler {
    void handle(String key, String value);
}
