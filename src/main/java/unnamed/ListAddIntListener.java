/*
 * Wraps each accepted int in a new IntEntry, appends it to triggerList.entries and always reports
 * acceptance.
 */
package unnamed;

class ListAddIntListener implements IntFilter {

    final Coordinates triggerList;

    final ValueContainer owner;

    ListAddIntListener(ValueContainer container, Coordinates v) {
        owner = container;
        triggerList = v;
    }

    @Override
    public boolean accepts(int value) {
        IntEntry entry = new IntEntry();
        entry.value = value;
        triggerList.entries.add(entry);
        return true;
    }
}
