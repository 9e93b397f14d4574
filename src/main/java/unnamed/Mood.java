package unnamed;

/**
 * The mood an NPC (a nation's protector) shows about an event ({@link BaseEntity#getMood()}):
 * happy, or surprised. No file names the other moods.
 */
public enum Mood {
	HAPPY,
	SURPRISED;
}
