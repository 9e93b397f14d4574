package unnamed;

/**
 * Constant order fixes the ordinals, so adding a constant between these shifts the later ones.
 */
public enum TriggerFlag
{
	ALWAYS_TRIGGER_LEVEL_1,
	DONT_TRIGGER_ANYTHING_LEVEL_2;
}
