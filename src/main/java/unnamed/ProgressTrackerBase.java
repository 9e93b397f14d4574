package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A progress budget per guild status, spent on the local player's elements (its spells) of that
 * status: an advance takes from the status's budget what it gives the element, a retreat gives it
 * back. The budget of a status is its progress (getProgress) less what was applied to its elements.
 * <p>
 * The tracker is sent to the server as client message 13203 (protocol 3): the status count (byte),
 * then for each status its id (byte) and its progress (long).
 */
public abstract class ProgressTrackerBase extends Packet {
	private final List<GuildStatus> entries;
	/** What was taken from each status's budget. */
	private final HashTable<GuildStatus> spent = new HashTable<GuildStatus>();
	/** What was given to each element, by its unique id. */
	private final LongMap<Long> applied = new LongMap<Long>();

	protected ProgressTrackerBase(@NotNull final List<GuildStatus> entries) {
		// Copied, so later changes to the caller's list leave the tracker's statuses as they were.
		this.entries = new ArrayList<GuildStatus>(entries);
	}

	public abstract ProgressScope getScope();

	public abstract long getTotalProgress();

	public abstract long getProgress(@Nullable GuildStatus status);

	public abstract long computeProgress(@NotNull GuildStatus status, int elementIndex);

	public abstract boolean tryAdvance(@NotNull GuildStatus status, int elementIndex);

	public abstract long getRemainingBudget(@NotNull GuildStatus status, int elementIndex);

	public abstract boolean tryRetreat(@NotNull GuildStatus status, int elementIndex);

	/**
	 * The local player's element of this status at this place in their order (getOrder); null when
	 * the player has none there.
	 */
	@Nullable
	protected EventTarget findEntry(@NotNull final GuildStatus status, final int elementIndex) {
		final ActiveManager player = GameContext.getInstance().getLocalPlayer();
		if (player == null) {
			return null;
		}
		for (final EventTarget element : player.getSpells()) {
			// Statuses are compared by identity; the first spell with that status and order wins,
			// and later ones are never found.
			if (element.getStatus() == status && element.getOrder() == elementIndex) {
				return element;
			}
		}
		return null;
	}

	/**
	 * An element can advance when its status is one of the tracker's and it is of that status.
	 */
	protected boolean canAdvance(@NotNull final GuildStatus status, @NotNull final EventTarget info) {
		return this.entries.contains(status) && info.getStatus() == status;
	}

	/**
	 * An element can retreat when it could advance and something was given to it.
	 */
	protected boolean canRemove(@NotNull final GuildStatus status, @NotNull final EventTarget info) {
		// Nothing can be taken back while the element has received zero or less.
		return this.canAdvance(status, info) && this.getApplied(info) > 0L;
	}

	/** What the status still has to give: its progress less what was taken from it. */
	protected long getAvailable(@NotNull final GuildStatus status) {
		return this.getProgress(status) - this.spent.get(status);
	}

	/** What all the tracker's statuses still have to give. */
	protected long getBudgetTotal() {
		long total = 0L;
		for (final GuildStatus status : this.entries) {
			total += this.getAvailable(status);
		}
		return total;
	}

	/** What was given to the element so far. */
	public long getApplied(@NotNull final EventTarget info) {
		final Long amount = this.applied.get(info.getUniqueId());
		return amount == null ? 0L : amount;
	}

	/**
	 * Takes the first amount from the status's budget and gives the second to the element; negative
	 * amounts give back.
	 */
	protected void applyAmount(@NotNull final GuildStatus status, @NotNull final EventTarget info, final long spentAmount,
			final long appliedAmount) {
		// The two amounts may differ. Example: applyAmount(s, e, 5, 5) then applyAmount(s, e, -5,
		// -5) leaves the budget and the element where they started.
		this.spent.put(status, this.spent.get(status) + spentAmount);
		this.applied.put(info.getUniqueId(), this.getApplied(info) + appliedAmount);
	}

	@Override
	public byte[] encode() {
		// One byte of count, then nine per status (a one-byte id and an eight-byte long): three
		// statuses give a 28-byte body.
		final ByteBuffer body = ByteBuffer.allocate(1 + this.entries.size() * 9);
		// Cast to a byte, so only the count's low eight bits are sent.
		body.put((byte) this.entries.size());
		for (final GuildStatus status : this.entries) {
			body.put(status.getId());
			// The full progress is sent, not what remains after spending.
			body.putLong(this.getProgress(status));
		}
		return buildPacket((byte) 3, body.array());
	}

	@Override
	public int getId() {
		return 13203;
	}
}
