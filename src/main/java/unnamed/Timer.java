package unnamed;

import org.jetbrains.annotations.Nullable;

public interface Timer extends ItemContainer {
	String getName();
	long getRegionId();

	/**
	 * Returns null when no point has that id.
	 */
	@Nullable
	Fighter3 findPointAt(long pointId);
	long getCreatedAt();
	int getLevel();
}
