package unnamed;

/**
 * The second optional part of a PartsHolder (the first is a ByteArrayField).
 * <p>
 * No file gives its layout; it is taken to be stored as the first part is, an unsigned short
 * length then that many bytes (a guess), so it is a ByteArrayField under its own name.
 */
public class SecondaryField extends ByteArrayField {

	/**
	 * Adds nothing, so it reads and writes exactly as ByteArrayField does.
	 */
	public SecondaryField() {
		super();
	}
}
