package unnamed;

import java.util.ArrayList;

/**
 * Gathers the names of a building's elements into a list: each element is named by its template
 * (content 126, the buildings' names). The walk never stops early.
 */
class ListAction implements Acceptor<BuildingDefinition> {
    private final ArrayList<String> names;

    ListAction(final ArrayList<String> names) {
        this.names = names;
    }

    @Override
    public boolean accept(final BuildingDefinition element) {
        // One name per element, in walk order; duplicate names are kept.
        this.names.add(LocalizationManager.getInstance().getContentText(126, element.getTemplateId()));
        return true;
    }
}
