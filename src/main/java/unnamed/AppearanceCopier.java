package unnamed;

/**
 * Makes a character look like another: body, appearance type, scale, weapon, equipment and
 * visual.
 */
public final class AppearanceCopier
{
	private AppearanceCopier()
	{
	}

	public static void copy(final Action target, final Action model)
	{
		target.setBodyId(model.getBodyId());
		target.setAppearanceType(model.getAppearanceType());
		target.setScale(model.getScale());
		target.setWeaponId(model.getWeaponId());
		// The target's equipment is set from the model's look.
		target.setEquipment(model.getLook());
		// Only these six fields are copied. The rest of the target's state is left as it is.
		target.setVisualId(model.getVisualId());
	}
}
