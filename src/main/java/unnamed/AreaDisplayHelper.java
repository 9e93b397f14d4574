package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the fight's area display shows (ViewStateListener drives it): the combatants whose areas
 * are shown, the layer each fight's areas are drawn on, the fights shown, and those whose borders
 * (and border outlines) show. update marks a fight's display as refreshed.
 * <p>
 * No file gives how the areas are drawn: this helper keeps what is to be shown, for the renderer
 * that reads it.
 */
public final class AreaDisplayHelper
{
	private static final Set<Action> COMBATANTS = new LinkedHashSet<Action>();
	private static final Map<Item3, DisplayLayer> LAYERS = new HashMap<Item3, DisplayLayer>();
	private static final Set<Item3> DISPLAYED = new HashSet<Item3>();
	private static final Set<Item3> BORDERS = new HashSet<Item3>();
	private static final Set<Item3> OUTLINES = new HashSet<Item3>();
	private static final Map<Item3, Long> UPDATES = new HashMap<Item3, Long>();

	private AreaDisplayHelper()
	{
	}

	public static synchronized void addCombatant(final Action combatant)
	{
		COMBATANTS.add(combatant);
	}

	public static synchronized void removeCombatant(final Action combatant)
	{
		COMBATANTS.remove(combatant);
	}


	public static synchronized void setLayer(final Item3 fight, final DisplayLayer layer)
	{
		LAYERS.put(fight, layer);
	}


	public static synchronized void display(final Item3 fight)
	{
		DISPLAYED.add(fight);
	}


	/**
	 * No fight shows its borders any more.
	 */
	public static synchronized void resetBorders()
	{
		BORDERS.clear();
		OUTLINES.clear();
	}

	public static synchronized void showBorder(final Item3 fight)
	{
		BORDERS.add(fight);
	}

	public static synchronized void hideBorder(final Item3 fight)
	{
		BORDERS.remove(fight);
	}

	public static synchronized void showBorderOutline(final Item3 fight)
	{
		OUTLINES.add(fight);
	}

	public static synchronized void hideBorderOutline(final Item3 fight)
	{
		OUTLINES.remove(fight);
	}


	/**
	 * The fight's display was refreshed now.
	 */
	public static synchronized void update(final Item3 fight)
	{
		UPDATES.put(fight, System.currentTimeMillis());
	}
}
