package unnamed;

/**
 * A citizen's opinion of its nation's government, by its id, which is also its weight in the
 * nation's score (NationOpinionManager averages the ids over the votes): below 0 against, above 0
 * for. UNKNOWN (0) is the opinion of a citizen who gave none.
 */
public final class Opinion {
	/**
	 * Equal to any Opinion built with id 0, since equality compares ids only.
	 */
	public static final Opinion UNKNOWN = new Opinion((byte) 0);

	public final byte id;

	public Opinion(final byte id) {
		this.id = id;
	}

	@Override
	public boolean equals(final Object other) {
		return other instanceof Opinion && ((Opinion) other).id == this.id;
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, which agrees with equals.
		return this.id;
	}

	@Override
	public String toString() {
		return "Opinion{" + this.id + '}';
	}
}
