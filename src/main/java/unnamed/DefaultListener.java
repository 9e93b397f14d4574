package unnamed;

/**
 * Told of a game object's display; gives the tooltip of an effect area it is hovered over.
 */
public class DefaultListener
{
	/**
	 * The area's kind, then the name of its owner when it has one.
	 */
	public String buildTooltip(final EffectArea area)
	{
		if (area == null)
		{
			// A null area gives an empty tooltip.
			return "";
		}
		final StringBuilder sb = new StringBuilder();
		final int type = area.getType();
		// A type outside DeviceType's ordinals is shown as its number, so -1 shows "-1".
		sb.append(type >= 0 && type < DeviceType.values().length ? DeviceType.values()[type].name() : String.valueOf(type));
		final BoardTarget owner = area.getOwner();
		// An owner that is not a CharacterBase, or has no name, adds nothing.
		if (owner instanceof CharacterBase && ((CharacterBase) owner).getName() != null)
		{
			sb.append(" - ").append(((CharacterBase) owner).getName());
		}
		return sb.toString();
	}
}
