package unnamed;

/**
 * The cameras of a ComponentManagerSet, a list of ids (IdListPart).
 */
public class CameraList extends IdListPart {
}
