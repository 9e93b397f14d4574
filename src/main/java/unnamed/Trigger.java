/*
 * Item triggers whose title is the constant's name, subtitle that name prefixed with ON_, and
 * tooltip null.
 */
package unnamed;

public enum Trigger implements LocalizedLabels
{
	USE, USE_IN_FIGHT, EQUIP, DROP, EXCHANGE, CRAFT, PICK_UP, DELETE;

	@Override
	public String getTitle()
	{
		return toString();
	}

	@Override
	public String getSubtitle()
	{
		return "ON_" + toString();
	}

	@Override
	public String getTooltip()
	{
		return null;
	}
}
