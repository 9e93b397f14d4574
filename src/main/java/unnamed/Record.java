package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * A record of the command contexts: something with a name that may exist, with a size, a
 * modification time and content (a file, a string...). A plain record only carries those
 * values; its subclasses read them from what they stand for. Like any data type it may be a
 * reference to another record.
 * <p>
 * The validators of a collection see a record as a {@link FileResource} (its parts through
 * getComponent, the same as {@link #as(Class)}).
 * <p>
 * In package {@code unnamed} this class, not {@code java.lang.Record}, is what the name
 * {@code Record} means (no file of the package declares a Java record).
 */
public non-sealed class Record extends DataTypeBase implements CollectionItem, FileResource, Comparable<Record> {

	/** The size of a record whose size is not known. */
	public static final long UNKNOWN_SIZE = -1;

	/** The modification time of a record whose time is not known. */
	public static final long UNKNOWN_DATETIME = 0L;

	// Multiplier for hashCode, worked out once from fixed bytes, so it is the same on every run.
	private static final int MAGIC = hashBytes("Record".getBytes());
	// Stands in for the hash of a null name, so anonymous records still hash consistently.
	private static final int NULL_NAME = hashBytes("null name".getBytes());

	private String name;
	private boolean exists = true;
	private long lastModified = UNKNOWN_DATETIME;
	private boolean directory;
	private long size = UNKNOWN_SIZE;

	/** A number made of the given bytes, used to mix a class's hash with its values' hashes. */
	protected static int hashBytes(final byte[] seed) {
		// Signum 1 reads the bytes as an unsigned number; intValue keeps only its low 32 bits, the
		// last four bytes.
		return new BigInteger(1, seed).intValue();
	}

	public Record() {
	}

	public Record(final String name) {
		this.name = name;
	}

	public Record(final String name, final boolean exists, final long lastModified, final boolean directory,
			final long size) {
		this.name = name;
		this.exists = exists;
		this.lastModified = lastModified;
		this.directory = directory;
		this.size = size;
	}

	@Override
	public String getName() {
		// A reference hands every getter to its target through getCheckedRef instead of reading
		// its own fields.
		return isReference() ? ((Record) getCheckedRef()).getName() : this.name;
	}

	public void setName(final String name) {
		// Every setter calls this before changing any field.
		checkAttributesAllowed();
		this.name = name;
	}

	public boolean isExists() {
		return isReference() ? ((Record) getCheckedRef()).isExists() : this.exists;
	}

	public void setExists(final boolean exists) {
		checkAttributesAllowed();
		this.exists = exists;
	}

	/** The modification time in milliseconds, {@link #UNKNOWN_DATETIME} when unknown or absent. */
	public long getLastModified() {
		if (isReference()) {
			return ((Record) getCheckedRef()).getLastModified();
		}
		// A missing record or a negative stored time reports UNKNOWN_DATETIME, e.g. -5 gives 0.
		return isExists() && this.lastModified >= 0 ? this.lastModified : UNKNOWN_DATETIME;
	}

	public void setLastModified(final long lastModified) {
		checkAttributesAllowed();
		this.lastModified = lastModified;
	}

	public boolean isDirectory() {
		return isReference() ? ((Record) getCheckedRef()).isDirectory() : this.directory;
	}

	public void setDirectory(final boolean directory) {
		checkAttributesAllowed();
		this.directory = directory;
	}

	/** The size in bytes: 0 for a record that does not exist, {@link #UNKNOWN_SIZE} when unknown. */
	public long getSize() {
		if (isReference()) {
			return ((Record) getCheckedRef()).getSize();
		}
		// The constructor stores the size unclamped, so the clamp is repeated here: -7 gives -1,
		// and a missing record gives 0.
		return isExists() ? (this.size > UNKNOWN_SIZE ? this.size : UNKNOWN_SIZE) : 0L;
	}

	public void setSize(final long size) {
		checkAttributesAllowed();
		// The same clamp as getSize, so this setter never stores a size below -1.
		this.size = size > UNKNOWN_SIZE ? size : UNKNOWN_SIZE;
	}

	/** The content; a plain record has none, so it throws. */
	public InputStream getInputStream() throws IOException {
		if (isReference()) {
			return ((Record) getCheckedRef()).getInputStream();
		}
		throw new IOException("Record " + this + " has no content to read");
	}

	/** Where its content is written; a plain record has none, so it throws. */
	public OutputStream getOutputStream() throws IOException {
		if (isReference()) {
			return ((Record) getCheckedRef()).getOutputStream();
		}
		throw new IOException("Record " + this + " has no content to write");
	}

	/** This record seen as the given type (a {@link FileProvider}...), null when it is not one. */
	public <T> T as(final Class<T> type) {
		// Tests the runtime class, so a subclass instance also matches its superclass types; a
		// null type throws.
		return type.isAssignableFrom(getClass()) ? type.cast(this) : null;
	}

	public <T> T getAdapter(final Class<T> type) {
		return as(type);
	}

	@Override
	public <T> T getComponent(final Class<T> type) {
		return getAdapter(type);
	}

	@Override
	public int compareTo(final Record other) {
		if (isReference()) {
			return ((Record) getCheckedRef()).compareTo(other);
		}
		// Ordering by toString is ordering by name, with anonymous records sorted as
		// "(anonymous)"; a null other throws.
		return toString().compareTo(other.toString());
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (isReference()) {
			return getCheckedRef().equals(other);
		}
		// The exact class match keeps equals symmetric between Record and its subclasses; records
		// of one class are equal when their names are.
		return other != null && other.getClass().equals(getClass()) && compareTo((Record) other) == 0;
	}

	@Override
	public int hashCode() {
		if (isReference()) {
			return getCheckedRef().hashCode();
		}
		final String n = getName();
		// Consistent with equals, since equal names give equal hashes; the product wraps on
		// overflow.
		return MAGIC * (n == null ? NULL_NAME : n.hashCode());
	}

	@Override
	public String toString() {
		if (isReference()) {
			return getCheckedRef().toString();
		}
		final String n = getName();
		return n == null ? "(anonymous)" : n;
	}
}
