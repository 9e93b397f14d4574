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
        // Returns false as soon as an entry's value is rejected by the checker; otherwise true,
        // including for an empty list.
        for (int i = 0, l = entryList.size(); i < l; i++) {
            Entry entry = entryList.getEntry(i);
            if (!checker.accepts(entry.getValue())) {
                return false;
            }
        }

        return true;
    }
}
