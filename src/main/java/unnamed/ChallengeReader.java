package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a ChallengeMessage's challenge written by an older version: a snapshot of it
 * (GameStateSnapshot) takes what is read, and convert gives it to the challenge.
 */
final class ChallengeReader {
	private final GameStateSnapshot snapshot;

	ChallengeReader(final ChallengeMessage message) {
		// The snapshot is bound to the message's challenge here; read fills the snapshot, and only
		// convert changes the challenge.
		this.snapshot = new GameStateSnapshot(message.challenge);
	}

	boolean read(final ByteBuffer buffer, final int version) {
		return this.snapshot.tryRead(buffer, version);
	}

	void convert() {
		this.snapshot.commitTo();
	}
}
