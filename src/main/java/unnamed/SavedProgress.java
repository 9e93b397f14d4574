package unnamed;

/**
 * A character's saved progress as SaveStateReader reads an older layout of it: when it was saved,
 * its experience, gold, rank and flags, its stats and its equipment (the name RoomStateFull stays
 * the stored state of a room's content).
 */
public class SavedProgress {
    long timestamp;
    int experience;
    int gold;
    short rank;
    byte flags;
    /**
     * Made with the object, so stats is never null; equipment starts null.
     */
    final Query stats = new Query();
    PolymorphicElement equipment;
}
