package unnamed;

/**
 * Something a nation controls: its own nation id, and the nation that controls it
 * ({@link TargetRelation} colours a target by the relation between them).
 */
public interface ControlledEntity {

	int getId();

	ClientNation getController();
}
