package unnamed;

import java.io.ObjectOutput;

/**
 * Writes the entries of a hash table to a stream, key then value (see SerializingProcedure).
 */
class ExternalizingProcedure extends SerializingProcedure<Object> {

	/**
	 * Adds nothing to SerializingProcedure: it only passes the stream on.
	 */
	ExternalizingProcedure(final ObjectOutput out) {
		super(out);
	}
}
