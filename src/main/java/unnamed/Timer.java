package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Timer {
	String getName();
	long getRegionId();

	/**
	 * Returns null when no point has that id.
	 */
	@Nullable
	GuildMember findPointAt(long pointId);
	long getCreatedAt();
	int getLevel();

	/**
	 * 0 for a timer without duration (ConditionalApplier then clears the model's timer).
	 */
	long getDuration();

	/** The member of this id (findPointAt), null for none. */
	@Nullable
	default GuildMember getCharacter(final long id) {
		return this.findPointAt(id);
	}

	/** The rank of this id, null for none. */
	@Nullable
	TargetableEntity getOwner(long rankId);
}
