package unnamed;

/**
 * Handler for a zone property.
 */
public interface ZoneHandler {

    /**
     * Handles the given zone property.
     */
    public void handle(ZoneProperty zone);

}
