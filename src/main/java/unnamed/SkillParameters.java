package unnamed;

/**
 * Settings particular to one kind of skill, kept by the skill as given.
 */
public interface SkillParameters {
}
