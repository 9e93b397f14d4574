/*
 * Predicate that decides whether a given Record matches.
 */
package unnamed;

public interface PacketFilter {
   boolean matches(Record record);
}
