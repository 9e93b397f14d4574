package unnamed;

/**
 * The criteria a zone source tests its zones against (ZoneSource.accepts and rejects); no file
 * reads a member of them.
 */
public interface ZoneCriteria {
}
