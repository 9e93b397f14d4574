package unnamed;

import java.io.Serializable;

/**
 * How a hash table hashes its byte keys.
 */
public interface ByteHashingStrategy extends Serializable {
	/**
	 * Only chooses where a key sits; tables compare keys by value, so the same key must always
	 * give the same code.
	 */
	int computeHashCode(byte value);
}
