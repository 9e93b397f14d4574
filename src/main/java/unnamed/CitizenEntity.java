package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A character as the nation laws see it: the entity (EntityDescriptor) and its own owner, the
 * citizen (EntityOwner). Its id, name and level are the character's, its rank bits its PvP rank,
 * it is an outlaw when its nation info says so, and its nation is that of its nation info. It takes
 * part in the game while the character is not inactive. A character has no rarity and no entity
 * type of its own (0 each), and no timestamp (0). Refreshing it shows the character's data again.
 */
public class CitizenEntity implements EntityDescriptor, EntityOwner, Refreshable, CandidateOwner {
	private final CharacterData character;

	public CitizenEntity(final CharacterData character) {
		this.character = character;
	}

	@Override
	public EntityOwner getOwner() {
		// The character is its own owner, so the owner's data and the entity's data are the same.
		return this;
	}

	@Override
	public long getId() {
		return this.character.getId();
	}

	@Override
	public long getTimestamp() {
		return 0L;
	}

	@Override
	public String getName() {
		return this.character.getName();
	}

	@Override
	public short getLevel() {
		return this.character.getLevel();
	}

	@Override
	public short getRarity() {
		return 0;
	}

	@Override
	public byte getType() {
		return 0;
	}

	@Override
	public boolean isActive() {
		return !this.character.isInactive();
	}

	@Override
	public Set<Bits> getRankBits() {
		final Bits rank = this.character.getBits();
		// When there is no PvP rank, the result is an empty set rather than a set holding null.
		return rank == null ? Collections.<Bits>emptySet() : Collections.singleton(rank);
	}

	@Override
	public boolean isOutlaw() {
		// Reads the nation info on each call, so a change shows without a refresh.
		return this.character.getNationInfo().isOutlaw();
	}

	@Override
	public Citizenship getCitizenship() {
		// The lambda looks the nation up each time it is asked, not when the citizenship is made.
		return () -> LocaleKey.NATIONS.fromId(this.character.getNationInfo().getNationId());
	}

	@Override
	public Opinion getOpinion() {
		return this.character.getOpinion();
	}

	@Override
	public void setOpinion(final Opinion opinion) {
		this.character.setOpinion(opinion);
	}

	@Override
	public IdSet getVoteRecord() {
		return this.character.getVoteRecord();
	}

	@Override
	public void refreshStatus() {
		// A status refresh is the same as a full refresh of the character.
		this.refresh();
	}

	@Override
	public void refresh() {
		this.character.refresh();
	}
}
