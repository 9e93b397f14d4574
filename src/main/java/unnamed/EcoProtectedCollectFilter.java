/*
 * Nation law filter for collecting eco-protected resources. A context matches when its collector
 * can collect and its protection covers the target; a team target also matches if any member is
 * protected. It adds no formula parameters.
 */
package unnamed;

import java.util.List;

public class EcoProtectedCollectFilter extends NationLaw<EcoContext> {

    static final ConditionValue NOTHING_FILTER = new ConditionValue(new ParameterName("Nothing"));
    public static final Factory<EcoProtectedCollectFilter> FACTORY = new FilterFactory();

    EcoProtectedCollectFilter(long id, int minLevel, int maxLevel, boolean locked, Iterable<CitizenStatus> statuses) {
        super(id, minLevel, maxLevel, locked, statuses);
    }

    @Override
    public void fillParameters(final List<FormulaElement> list) {
    }

    @Override
    public FilterCategory getCategory() {
        return FilterCategory.COLLECT_ECO_PROTECTED;
    }

    @Override
    public boolean matches(final EcoContext context) {
        if (!context.getCollector().canCollect()) {
            return false;
        }

        final Participant target = context.getTarget();
        final int targetId = target.getId();
        final Protection protection = context.getProtection();

        // Without protection data nothing counts as protected, so the filter fails.
        if (protection == null) {
            return false;
        }

        if (target instanceof Team) {
            final Team team = (Team) target;
            final IntIterator memberIds = team.getMembers().iterator();
            while (memberIds.hasNext()) {
                if (protection.isProtected(memberIds.next())) {
                    return true;
                }
            }
        }
        // Teams with no protected member also reach this line; the team's own id is then checked
        // with isProtectedId rather than isProtected.
        return protection.isProtectedId(targetId);
    }
}
