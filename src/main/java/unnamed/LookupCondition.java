/*
 * Condition that holds when the lookup key's id is absent from a name index built from the
 * session's names.
 */
package unnamed;

class LookupCondition implements BooleanCondition {

    final DataSink session;
    private String lookupKey;

    public LookupCondition(DataSink session, String lookupKey) {
        this.session = session;
        this.lookupKey = lookupKey;
    }

    @Override
    public boolean isSatisfied() {
        NameIndex index = NameIndex.of(this.session.getNames());
        return !index.contains(index.getId(this.lookupKey));
    }
}
