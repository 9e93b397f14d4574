/*
 * Adds to the given list an UnknownElement for each visited element whose registry item is not
 * excluded and whose id the local player does not already know. It always returns true, so a visit
 * never stops early.
 */
package unnamed;

import java.util.ArrayList;

final class FilteredIdCollector implements Acceptor<Element6> {
    final ArrayList collectedEntries;

    FilteredIdCollector(ArrayList arrayList) {
        collectedEntries = arrayList;
    }

    @Override
    public boolean accept(Element6 element6) {
        ElementRegistry4 instance = ElementRegistry4.instance;
        int elementId = element6.getId();

        if (instance.getItem(elementId).isExcluded()) {
            return true;
        }

        boolean flag = GameContext.getInstance().getLocalPlayer().getKnownIds().contains(elementId);
        if (flag) {
            return true;
        }
        collectedEntries.add(new UnknownElement(elementId));
        return true;
    }
}
