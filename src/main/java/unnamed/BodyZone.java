package unnamed;

/**
 * Four body zones, with NONE first at ordinal 0.
 */
public enum BodyZone {
   NONE,
   FOOT,
   MIDDLE,
   HEAD
}
