/*
 * Holds one shared public IdSet, which gets four effect ids added when the class first loads.
 */
package unnamed;

public final class EffectIds {

	public static final IdSet PRIMARY_IDS = new IdSet();

	static {
		EffectIds.PRIMARY_IDS.add(40201);
		EffectIds.PRIMARY_IDS.add(36901);
		EffectIds.PRIMARY_IDS.add(37301);
		EffectIds.PRIMARY_IDS.add(40901);
	}
}
