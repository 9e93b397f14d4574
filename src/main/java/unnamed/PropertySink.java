/*
 * Defines a single method for accepting one value under a string key.
 */
package unnamed;

public interface PropertySink {
	void put(String key, Object value);
}
