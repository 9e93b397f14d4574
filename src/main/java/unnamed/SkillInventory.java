package unnamed;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TreeMap;

/**
 * The skills a character has learnt, by id, with the level reached in each: the part of the
 * character that SkillInventoryContainer reads from and writes into a buffer, and that the fight
 * criteria ask for a skill's level ({@link #getById(int)}).
 * <p>
 * Byte layout (guessed: nothing in the client shows it): a short count, then for each skill
 * its int id and its short level, in id order.
 */
public class SkillInventory {
	/**
	 * Bytes per skill: a 4-byte int id and a 2-byte short level.
	 */
	private static final int SKILL_SIZE = 4 + 2;

	private final Map<Integer, LearnedSkill> skills = new TreeMap<Integer, LearnedSkill>();

	/** The skill of that id, null when the character has not learnt it. */
	public LearnedSkill getById(final int id) {
		return this.skills.get(id);
	}

	/** Learns the skill at that level, or sets the level of the skill already learnt. */
	public void put(final int id, final short level) {
		final LearnedSkill skill = this.skills.get(id);
		if (skill == null) {
			this.skills.put(id, new LearnedSkill(id, level));
		} else {
			skill.setLevel(level);
		}
	}

	public int size() {
		return this.skills.size();
	}

	public void clear() {
		this.skills.clear();
	}

	/**
	 * Reads the skills the buffer holds in place of the ones known; false, the inventory left as
	 * it was, when the buffer does not hold them all.
	 */
	public boolean readFrom(final ByteBuffer buffer) {
		if (buffer.remaining() < 2) {
			return false;
		}
		final int start = buffer.position();
		// Read unsigned, so 0 to 65535. With 3 skills the body needs 3 * 6 = 18 bytes, and the
		// whole part 2 + 18 = 20.
		final int count = buffer.getShort() & 0xFFFF;
		if (buffer.remaining() < count * SKILL_SIZE) {
			// Rewinds past the count so a failed read leaves the buffer where it was.
			buffer.position(start);
			return false;
		}
		// Cleared only once the whole body is known to be there, so a short buffer keeps the old
		// skills.
		this.skills.clear();
		for (int i = 0; i < count; ++i) {
			final int id = buffer.getInt();
			final short level = buffer.getShort();
			this.skills.put(id, new LearnedSkill(id, level));
		}
		return true;
	}

	/** Writes the skills; false, nothing written, when the buffer has no room for them. */
	public boolean writeTo(final ByteBuffer buffer) {
		// More than 65535 skills would not fit the unsigned short count.
		if (buffer.remaining() < getSerializedSize() || this.skills.size() > 0xFFFF) {
			return false;
		}
		buffer.putShort((short) this.skills.size());
		for (final LearnedSkill skill : this.skills.values()) {
			buffer.putInt(skill.getId());
			buffer.putShort(skill.getLevel());
		}
		return true;
	}

	public int getSerializedSize() {
		return 2 + this.skills.size() * SKILL_SIZE;
	}

	/** One line a skill, each indented by indent. */
	public void appendDebugString(final StringBuilder sb, final String indent) {
		for (final LearnedSkill skill : this.skills.values()) {
			sb.append(indent).append(skill.getId()).append('=').append(skill.getLevel()).append('\n');
		}
	}
}
