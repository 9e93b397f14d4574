/*
 * On enter, finds the territory entity at the element's coordinates and installs a new handler as
 * its controller. It then refreshes that handler with the entity and its position. On exit it
 * clears that handler from the entity and drops it. The handler field links the two calls, so an
 * exit clears the handler installed by the latest successful enter.
 */
package unnamed;

public class TerritoryElementListener extends ElementListenerBase {
    private TerritoryListener territoryListener;


    @Override
    public void onEnter(ElementInfo elementInfo) {
        CharacterEntity territory = findTerritory(elementInfo);
        // No territory was found; findTerritory has already logged it, and no handler is
        // installed.
        if (territory == null) {
            return;
        }

        territoryListener = new TerritoryElementHandler(this, elementInfo);

        territory.setController(territoryListener);
        territoryListener.refresh(territory, territory.getPosition());
    }

    @Override
    public void onExit(ElementInfo element)
    {
        CharacterEntity territory = findTerritory(element);
        if (territory == null) {
            return;
        }

        // The field can still be null here if no enter has installed a handler since the last
        // exit.
        territory.clearController(territoryListener);

        territoryListener = null;
    }

    private static CharacterEntity findTerritory(ElementInfo elementInfo)
    {
        // The lookup uses only the element's X and Y, and it logs in French when nothing is found.
        WorldTerritory territoryElement = TerritoryElementManager.INSTANCE.findElementAt( elementInfo.getX(), elementInfo.getY() );
        if (territoryElement == null) {
            logger.error( "Aucun Territoire d\u00e9fini pour l'\u00e9l\u00e9ment " + elementInfo );
            return null;
        }

        return territoryElement.getEntity();
    }
}
