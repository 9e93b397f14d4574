package unnamed;

/**
 * The map double-click task (MapDoubleClickAction) under another name.
 */
public class AdminTeleportAction extends MapDoubleClickAction {
}
