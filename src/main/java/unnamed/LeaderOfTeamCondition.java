package unnamed;

/**
 * Depends only on the source; the context argument is ignored.
 */
final class LeaderOfTeamCondition extends Condition4 {
    @Override
    public boolean test(final Context6 context, final CriterionTarget source) {
        return source.isLeaderOfTeam();
    }

    @Override
    protected String name() {
        return "leaderOfTeam";
    }
}
