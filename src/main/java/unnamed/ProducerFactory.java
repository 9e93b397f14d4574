/*
 * Factory that builds GovernorVote values from the given arguments, with GovernorVote.NOTHING as
 * the default.
 */
package unnamed;

final class ProducerFactory implements Factory<GovernorVote> {

    @Override
    public GovernorVote create(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        // Passes every argument straight through to the GovernorVote constructor.
        return new GovernorVote(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public ConditionValue getDefaultValue() {
        return GovernorVote.NOTHING;
    }
}
