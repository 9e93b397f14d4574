package unnamed;

/**
 * Carries out on the client each kind of world action the server confirms.
 */
public interface ClientWorldActionHandler {
    /**
     * Creation is named handle, the other five visit; implementations provide all six.
     */
    void handle(BuildingCreateCommand action);

    void visit(BuildingDeleteMessage action);

    void visit(BuildingEquip action);

    void visit(TopologyCreate action);

    void visit(InteractiveElementUpdatePacket action);

    void visit(InteractiveElementDelete action);
}
