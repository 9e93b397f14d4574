package unnamed;

/**
 * Kind of a world action sent to the server (buildings, topology, interactive elements).
 */
public enum CommandType {
    /**
     * Adding constants at the end keeps the ordinals of the existing ones.
     */
    BUILDING_CREATE,
    BUILDING_DELETE,
    BUILDING_EQUIP,
    TOPOLOGY_CREATE,
    INTERACTIVE_ELEMENT_UPDATE,
    INTERACTIVE_ELEMENT_DELETE;
}
