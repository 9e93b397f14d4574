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
	/**
	 * Insertion order is kept, so combatants are read in the order they were added.
	 */
	private static final Set<Action> COMBATANTS = new LinkedHashSet<Action>();
	/**
	 * Fights are hash keys here, so their equals and hashCode must not change while they are held.
	 */
	private static final Map<ClientFight, DisplayLayer> LAYERS = new HashMap<ClientFight, DisplayLayer>();
	private static final Set<ClientFight> DISPLAYED = new HashSet<ClientFight>();
	private static final Set<ClientFight> BORDERS = new HashSet<ClientFight>();
	private static final Set<ClientFight> OUTLINES = new HashSet<ClientFight>();
	/**
	 * Wall-clock milliseconds of each fight's last update, so they move if the system time is
	 * changed.
	 */
	private static final Map<ClientFight, Long> UPDATES = new HashMap<ClientFight, Long>();

	private AreaDisplayHelper()
	{
	}

	/**
	 * All state is static and guarded by the class lock that these synchronized methods take.
	 */
	public static synchronized void addCombatant(final Action combatant)
	{
		COMBATANTS.add(combatant);
	}

	public static synchronized void removeCombatant(final Action combatant)
	{
		COMBATANTS.remove(combatant);
	}


	public static synchronized void setLayer(final ClientFight fight, final DisplayLayer layer)
	{
		// A later call for the same fight replaces its layer.
		LAYERS.put(fight, layer);
	}


	public static synchronized void display(final ClientFight fight)
	{
		DISPLAYED.add(fight);
	}


	/**
	 * No fight shows its borders any more.
	 */
	public static synchronized void resetBorders()
	{
		BORDERS.clear();
		// Outlines are cleared too, while hideBorder leaves a fight's outline shown.
		OUTLINES.clear();
	}

	public static synchronized void showBorder(final ClientFight fight)
	{
		BORDERS.add(fight);
	}

	public static synchronized void hideBorder(final ClientFight fight)
	{
		BORDERS.remove(fight);
	}

	public static synchronized void showBorderOutline(final ClientFight fight)
	{
		OUTLINES.add(fight);
	}

	public static synchronized void hideBorderOutline(final ClientFight fight)
	{
		OUTLINES.remove(fight);
	}


	/**
	 * The fight's display was refreshed now.
	 */
	public static synchronized void update(final ClientFight fight)
	{
		UPDATES.put(fight, System.currentTimeMillis());
	}
}
