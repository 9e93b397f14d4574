package unnamed;

class EntryListAcceptor implements Acceptor<ValueList> {

    final IntFilter checker;
    final FilterContext context;

    EntryListAcceptor(FilterContext context, IntFilter checker) {
        this.context = context;
        this.checker = checker;
    }

    @Override
    public boolean accept(ValueList entryList) {
        // Returns true for every list, including an empty one, because both the early exit and the
        // fall-through give true.
        for (int i = 0, l = entryList.size(); i < l; i++) {
            Entry entry = entryList.getEntry(i);
            if (!checker.accepts(entry.getValue())) {
                return true;
            }
        }

        return true;
    }
}
