package unnamed;

/**
 * What a teleporter moves to its target (TeleporterEntity casts the acting cell to it).
 */
public interface TeleportHandler {
    void teleport(ActionContext context, BoardEntity target);
}
