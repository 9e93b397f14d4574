package unnamed;

/**
 * One challenge of an arcade run as the run's state lists it (ArcadeChallengeState.challengeList):
 * its id and the fields the challenge list shows, "score" among them.
 */
public interface ArcadeChallenge extends FieldProvider {
    /**
     * The challenge's id within the run's challenge list.
     */
    int getId();
}
