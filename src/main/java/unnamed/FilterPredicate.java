/*
 * Matches a record when FilePathMatcher.isOutdated reports it outdated against the stored target
 * record and the context's id.
 */
package unnamed;

class FilterPredicate
    implements PacketFilter
{

    @Override
    public boolean matches(Record record)
    {
        return FilePathMatcher.isOutdated(target, record, context.id);
    }

    final Record target;
    final HandleFactory context;

    FilterPredicate(HandleFactory contextt, Record recordd)
    {
        context = contextt;
        target = recordd;
    }
}
