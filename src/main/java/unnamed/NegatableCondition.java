package unnamed;

import java.io.IOException;

/**
 * Stores a negation flag ahead of the subclass payload; isValid inverts evaluate when the flag is
 * set.
 */
public abstract class NegatableCondition
implements ItemEffect {
	private boolean negated = false;

	@Override
	public boolean isReady() {
		// Returns the negation flag, not a readiness state.
		return this.negated;
	}

	public void setNegated(boolean negated) {
		this.negated = negated;
	}

	@Override
	public void readFrom(ByteReader reader) {
		// The flag is read before the subclass content; writeTo keeps the same order, so the two
		// must change together.
		this.negated = reader.readBoolean();
		this.readContent(reader);
	}

	@Override
	public void writeTo(DataWriter writer) throws IOException {
		writer.writeBoolean(this.negated);
		this.writeContent(writer);
	}

	@Override
	public boolean isValid() {
		// a negated condition is valid when its own evaluation fails
		if (this.negated) {
			return !this.evaluate();
		}
		return this.evaluate();
	}

	protected abstract boolean evaluate();

	@Override
	public abstract ItemEffect clone();

	protected abstract void readContent(ByteReader reader);

	protected abstract void writeContent(DataWriter writer) throws IOException;

	@Override
	public String toString() {
		String ret = this.describe();
		if (this.negated) {
			ret = "[NON] " + ret;
		}
		return ret;
	}

	protected abstract String describe();
}
