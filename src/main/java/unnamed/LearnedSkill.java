package unnamed;

/**
 * One skill of a character's {@link SkillInventory}: its id and the level reached in it.
 * <p>
 * The level is given as a {@code Short}: the fight criteria (SkillLevelCriterion) multiply it
 * as a number, and a {@code Short} answers both fight's {@link Skill#getLevel()} as it stands and
 * a number-typed one.
 */
public class LearnedSkill implements Skill {
	private final int id;
	private short level;

	public LearnedSkill(final int id, final short level) {
		this.id = id;
		this.level = level;
	}

	public int getId() {
		return this.id;
	}

	@Override
	public Short getLevel() {
		return this.level;
	}

	public void setLevel(final short level) {
		this.level = level;
	}

	@Override
	public String toString() {
		return "skill " + this.id + " level " + this.level;
	}
}
