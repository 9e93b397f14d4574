/*
 * Passes when the source target leads its team; the context character is not consulted.
 */
package unnamed;

final class LeaderOfTeamCondition extends FighterFilter {
    @Override
    public boolean test(final CharacterBase context, final CriterionTarget source) {
        return source.isLeaderOfTeam();
    }

    @Override
    protected String name() {
        return "leaderOfTeam";
    }
}
