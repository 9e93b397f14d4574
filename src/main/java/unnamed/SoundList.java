package unnamed;

/**
 * The sounds of a ComponentManagerSet, a list of ids (IdListPart).
 */
public class SoundList extends IdListPart {
}
