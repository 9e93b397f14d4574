package unnamed;

final class ProducerFactory implements Factory<GovernorVote> {

    /**
     * Passes all arguments on unchanged to the GovernorVote constructor.
     */
    @Override
    public GovernorVote create(long governorId, int voteTerm, int votePeriod, boolean forGovernor, Iterable<CitizenStatus> voteReason) {
        return new GovernorVote(governorId, voteTerm, votePeriod, forGovernor, voteReason);
    }

    @Override
    public ConditionValue getDefaultValue() {
        // GovernorVote.NOTHING is the value used when no vote is produced.
        return GovernorVote.NOTHING;
    }
}
