/*
 * Deserialized copies resolve to the shared SingletonBase.INSTANCE rather than a new object.
 */
package unnamed;

final class SerializedSingleton extends SingletonBase {
	private static final long serialVersionUID = 1L;

	SerializedSingleton() {
		this.setPrimaryFlag(true);
		this.setSecondaryFlag(false);
	}

	/**
	 * Java serialization calls this after reading, so the copy read from the stream is dropped.
	 */
	private Object readResolve() {
		return SingletonBase.INSTANCE;
	}
}
