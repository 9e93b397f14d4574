package unnamed;

/**
 * A tag of a challenge's state (ChallengeData). No file reads anything of a tag, so it holds no
 * field: the challenge's record keeps only how many there are.
 */
public class Tag {
}
