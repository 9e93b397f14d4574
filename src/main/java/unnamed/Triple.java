/*
 * Mutable holder for three values of independent types, with equality and hashing based on all
 * three fields, where two nulls match.
 */
package unnamed;

/**
 * A simple three-field triple.
 *
 * @param <F> First component.
 * @param <S> Second component.
 * @param <T> Third component.
 */
public class Triple<F, S, T> {
	private F first;
	private S second;
	private T third;

	/**
	 * Leaves all three components null.
	 */
	public Triple() {
	}

	public Triple(F first, S second, T third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public F getFirst() {
		return first;
	}

	public void setFirst(F first) {
		this.first = first;
	}

	public S getSecond() {
		return second;
	}

	public void setSecond(S second) {
		this.second = second;
	}

	public T getThird() {
		return third;
	}

	public void setThird(T third) {
		this.third = third;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing classes exactly means an instance of a subclass never equals a plain Triple,
		// which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) return false;

		Triple triple = (Triple) o;

		// A null field matches only a null field on the other triple.
		if (first != null ? !first.equals(triple.first) : triple.first != null) return false;
		if (second != null ? !second.equals(triple.second) : triple.second != null) return false;
		if (third != null ? !third.equals(triple.third) : triple.third != null) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the three field hashes with multiplier 31, counting null as 0; hashes 1, 2 and
		// 3 give (1*31+2)*31+3 = 1026.
		int result = first != null ? first.hashCode() : 0;
		result = 31 * result + (second != null ? second.hashCode() : 0);
		result = 31 * result + (third != null ? third.hashCode() : 0);
		return result;
	}
}
