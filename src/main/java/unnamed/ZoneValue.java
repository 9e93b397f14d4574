package unnamed;

/**
 * A property of a zone, as ZoneProperty pairs it with its zone for a ZoneHandler. No file reads a
 * member of it.
 */
public interface ZoneValue {
}
