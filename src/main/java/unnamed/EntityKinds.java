package unnamed;

public enum EntityKinds implements EntityKind
{
	/**
	 * Declaration order fixes the ordinal: NPC is 0 and PROTECTOR is 1.
	 */
	NPC,
	PROTECTOR;
}
