package unnamed;

/**
 * The spawners of a ComponentManagerSet, a list of ids (IdListPart).
 */
public class SpawnerList extends IdListPart {
}
