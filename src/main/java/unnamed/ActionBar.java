package unnamed;

import java.util.Comparator;

/**
 * The order of the fighters (Actions) in the fight's bar: first by their sort value, highest first
 * (ReverseOrderComparator), then by level, highest first, then by id. ChainedComparator chains the
 * three.
 * <p>
 * No file gives the sort value: it is the fighter's initiative (FighterCharacteristic.INIT), as in a turn
 * order.
 */
public final class ActionBar
{
	/**
	 * Highest sort value (initiative) first; the three orders are meant to be chained in this
	 * sequence.
	 */
	public static final Comparator<Action> PRIMARY_ORDER = new ReverseOrderComparator();
	/**
	 * Compares b to a, so the higher level comes first.
	 */
	public static final Comparator<Action> SECONDARY_ORDER = (a, b) -> Integer.compare(b.getLevel(), a.getLevel());
	/**
	 * Last tie-break: lowest id first, so equal initiative and level still give one fixed order.
	 */
	public static final Comparator<Action> TERTIARY_ORDER = (a, b) -> Long.compare(a.getId(), b.getId());

	private ActionBar()
	{
	}

	public static int getSortValue(final Action action)
	{
		return action.getStatValue(FighterCharacteristic.INIT);
	}

	/**
	 * Whether the tooltip of what the mouse is over may show: not while something (a spell, an
	 * item) is selected to be used.
	 */
	public static boolean enableToolTip(final EventResult fight, final Object selection, final TooltipMessage tooltip)
	{
		return selection == null;
	}
}
