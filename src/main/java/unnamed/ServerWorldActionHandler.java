package unnamed;

/**
 * Carries out on the server side each kind of world action a client asks for.
 */
public interface ServerWorldActionHandler {
    /**
     * One method per kind of action. The names (handle, visit, process) differ, but each takes the
     * single action to carry out.
     */
    void handle(BuildingCreateCommand action);

    void visit(BuildingDeleteMessage action);

    void handle(BuildingEquip action);

    void process(TopologyCreate action);

    void visit(InteractiveElementUpdatePacket action);

    void visit(InteractiveElementDelete action);
}
