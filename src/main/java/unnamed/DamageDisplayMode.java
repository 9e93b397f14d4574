/*
 * Chooses which damage is shown: all, effects only or criticals only.
 */
package unnamed;

public enum DamageDisplayMode
{
	ALL,
	EFFECTS_ONLY,
	CRITICALS_ONLY
}
