package unnamed;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Manager de collage des fenêtres.
 */
public class StickManager
{
	/**
	 * Single shared instance; the constructor is private, so getInstance is the only way to reach
	 * it.
	 */
	private static final StickManager INSTANCE = new StickManager();
	private static final short SNAP_DISTANCE = 20;
	/**
	 * Layer value meaning "in no group". Generated ids start above it, so a new group id never
	 * takes this value.
	 */
	private final static int NO_GROUP_ID = Integer.MIN_VALUE;

	private StickManager()
	{
	}

	public static StickManager getInstance()
	{
		return INSTANCE;
	}

	/** Groupes de collage. */
	private SparseObjectArray<WidgetGroupBounds> stickGroups =
		new SparseObjectArray<WidgetGroupBounds>();

	/** Compteur de groupes. */
	private static int stickIdCounter = Integer.MIN_VALUE + 1;

	public SparseObjectArray<WidgetGroupBounds> getStickGroups()
	{
		return stickGroups;
	}

	private ArrayList<Window> sticks = new ArrayList<Window>();

	/**
	 * Ajoute un composant Sticky
	 * 
	 * @param sticky
	 */
	public void addSticky(Window sticky, boolean useAlt)
	{
		addSticky(sticky, useAlt, true);
	}

	/**
	 * Replaces any existing stick data with a fresh WindowConfig, so the window always starts
	 * outside every group. With autoListen false, the caller must forward drag events itself.
	 */
	public void addSticky(Window sticky, boolean useAlt, boolean autoListen)
	{
		sticky.setStickData(new WindowConfig(useAlt));
		sticks.add(sticky);
		sticky.getStickData().setLayer(NO_GROUP_ID);
		if (autoListen)
			sticky.addListener(new StickListener(this, sticky));
	}

	/**
	 * Supprime un composant Sticky
	 * 
	 * @param sticky
	 */
	public void removeSticky(Window sticky)
	{
		// Leaves the group before leaving the list, so no group keeps a window the manager no
		// longer tracks.
		unstick(sticky);
		sticks.remove(sticky);
	}

	/**
	 * Ajoute le composant au groupe spécifié.
	 * 
	 * @param w
	 * @param groupId
	 */
	public void stickToGroup(Window w, int groupId)
	{
		// Already in that group does nothing. Otherwise the window leaves its old group first, so
		// it belongs to at most one group. The target group is created on first use.
		if (w.getStickData().getLayer() == groupId)
			return;
		unstick(w);
		w.getStickData().setLayer(groupId);
		WidgetGroupBounds group = stickGroups.get(groupId);
		if (group == null)
		{
			group = new WidgetGroupBounds();
			stickGroups.put(groupId, group);
		}
		group.add(w);
	}

	/**
	 * Détache le composant de son groupe.
	 * 
	 * @param window
	 */
	public void unstick(Window window)
	{
		// A window with no group, or with an unknown id, only gets its layer reset. Groups emptied
		// here stay in stickGroups.
		int groupId = window.getStickData().getLayer();
		WidgetGroupBounds group = stickGroups.get(groupId);
		if (group != null)
			group.remove(window);
		window.getStickData().setLayer(NO_GROUP_ID);
	}

	/**
	 * Pre-increment from Integer.MIN_VALUE + 1 means the first id handed out is Integer.MIN_VALUE
	 * + 2.
	 */
	private static int nextStickId()
	{
		return ++stickIdCounter;
	}

	/**
	 * Calcule la position de l'élément groupé par <code>groupId</code> par rapport à son parent.
	 * 
	 * @param groupId
	 * @return
	 */
	public SnapDirection getGroupBounds(int groupId)
	{
		// Unknown or empty groups give NONE. Writes into the shared tmpBounds, so calls must not
		// overlap.
		WidgetGroupBounds group = stickGroups.get(groupId);
		if (group == null || group.isEmpty())
			return SnapDirection.NONE;

		computeGroupBounds(groupId, tmpBounds);
		return SnapDirection.findPosition(tmpBounds.x, tmpBounds.y, tmpBounds.width,
			tmpBounds.height, group.first().getContainer());
	}

	private final Rectangle tmpBounds = new Rectangle();

	/**
	 * Calcule les limites (position et taille) du groupe identifé par <code>groupId</code>.
	 * 
	 * @param groupId
	 * @param bounds
	 */
	public void computeGroupBounds(int groupId, Rectangle bounds)
	{
		// Reset first so an unknown or empty group yields an empty rectangle. Example: windows at
		// (10,20,100x50) and (110,20,80x50) give (10,20,180,50).
		bounds.setBounds(0, 0, 0, 0);
		WidgetGroupBounds group = stickGroups.get(groupId);
		if (group == null || group.isEmpty())
			return;

		double x1 = Integer.MAX_VALUE, y1 = x1;
		double x2 = Integer.MIN_VALUE, y2 = x2;
		ArrayList<Window> widgets = group.getMembers();
		Window w;
		for (int i = 0, size = widgets.size(); i < size; i++)
		{
			w = widgets.get(i);
			x1 = Math.min(x1, w.getX());
			y1 = Math.min(y1, w.getY());
			x2 = Math.max(x2, w.getX() + w.getWidth());
			y2 = Math.max(y2, w.getY() + w.getHeight());
		}
		bounds.setBounds((int)x1, (int)y1, (int)(x2 - x1), (int)(y2 - y1));
	}

	/**
	 * Static scratch list, filled and emptied within one updateGroupAttachment call.
	 */
	private static final ArrayList<Window> tmpList = new ArrayList<Window>();

	/**
	 * Calcule le point de collage le plus proche pour l'élément cliqué.
	 * 
	 * @param clicked - element
	 * @param currentX - position X courante
	 * @param currentY - position Y courante
	 * @param newX - nouvelle position X
	 * @param newY - nouvelle position Y
	 * @param point
	 * @param shiftDown - si <code>true</code> alors le groupe entier se déplace avec l'élément,
	 * sinon l'élément se déplace seul
	 */
	public void computeStickyPosition(Window clicked, int currentX, int currentY, int newX,
		int newY, Point point, boolean shiftDown)
	{
		// Snaps in a fixed order: own group members, then other windows, then the container, so
		// the container alignment wins. The result goes into point, and other group members may be
		// moved.
		WindowConfig cfg = clicked.getStickData();
		int groupId = cfg != null ? cfg.getLayer() : NO_GROUP_ID;
		Window widget;

		// inutile de calculer si l'élément cliqué n'est pas dans un groupe
		WidgetGroupBounds group = stickGroups.get(groupId);
		if (group != null && !cfg.isMainWindow() && !shiftDown)
		{
			// Ajustement de la position en fonction des éléments collés
			ArrayList<Window> groupWidgets = group.getMembers();
			// Each successful snap updates newX/newY, so a later member can override an earlier
			// snap.
			for (int i = groupWidgets.size() - 1; i >= 0; i--)
			{
				widget = groupWidgets.get(i);
				if (widget != clicked)
				{
					SnapDirection winPos =
						SnapDirection.findPositionBetween(newX, newY, clicked, widget);
					if (winPos != SnapDirection.NONE)
					{
						newX = winPos.getSnapX(newX, widget, clicked);
						newY = winPos.getSnapY(newY, widget, clicked);
					}
				}
			}

			// === Situation : Déplacement sans changement de shape
			if (newX == currentX && newY == currentY)
			{
				// Position unchanged after snapping: the detach checks, snapping to other windows
				// and container alignment are all skipped.
				point.setLocation(newX, newY);
				return;
			}

			// === Vérification de la déconnexion
			// vérification de l'élément déplacé
			detachIfNotAdjacent(clicked, newX, newY);

			// vérification de tous les composants du groupe
			updateGroupAttachment(group);
		}

		// === Ajustement de la positon en fonction des autres composants
		// parcours des fenêtres pour calculer la position
		for (int i = 0, size = sticks.size(); i < size; i++)
		{
			widget = sticks.get(i);
			// Skips members of the clicked window's own group, but a window with no group is
			// always a candidate, even when the clicked one also has none.
			if (widget != clicked
				&& (widget.getStickData().getLayer() != clicked.getStickData().getLayer() || widget
					.getStickData().getLayer() == NO_GROUP_ID))
			{
				SnapDirection winPos =
					SnapDirection.findPositionBetween(newX, newY, clicked, widget);
				if (winPos != SnapDirection.NONE)
				{
					newX = winPos.getSnapX(newX, widget, clicked);
					newY = winPos.getSnapY(newY, widget, clicked);
				}
			}
		}

		// === Ajustement en fonction du parent
		SnapDirection pos =
			SnapDirection.findPositionInContainer(newX, newY, clicked, clicked.getContainer());
		newX = pos.getAlignedX(newX, clicked);
		newY = pos.getAlignedY(newY, clicked);

		// === Déplacement des éléments du groupe
		// déplacement de tous les éléments du groupe si l'élément est l'élément principal
		// ou si le groupe entier doit se déplacer
		if ((shiftDown || clicked.getStickData().isMainWindow())
			&& clicked.getStickData().getLayer() != NO_GROUP_ID)
		{
			group = stickGroups.get(clicked.getStickData().getLayer());
			// Other members follow the clicked window's final shift. Example: currentX 100 and
			// newX 130 move each member by +30.
			int dx = newX - currentX, dy = newY - currentY;
			ArrayList<Window> groupWidgets = group.getMembers();
			for (int i = 0, size = groupWidgets.size(); i < size; i++)
			{
				widget = groupWidgets.get(i);
				if (widget != clicked)
					widget.setPosition(widget.getX() + dx, widget.getY() + dy);
			}
		}

		point.x = newX;
		point.y = newY;
	}

	/**
	 * Members are copied to tmpList first because detachIfNotAdjacent removes from the member list
	 * while checking.
	 */
	private void updateGroupAttachment(WidgetGroupBounds group)
	{
		ArrayList<Window> widgets = group.getMembers();
		// ajout des éléments
		for (int i = widgets.size() - 1; i >= 0; i--)
			tmpList.add(widgets.get(i));
		// vérification de tous les composants du groupe
		for (int i = tmpList.size() - 1; i >= 0; i--)
		{
			Window w = tmpList.get(i);
			detachIfNotAdjacent(w, w.getX(), w.getY());
		}
		tmpList.clear();
	}

	/**
	 * Keeps membership only if the given position touches another member. A window alone in its
	 * group is never adjacent, so it is always detached.
	 */
	private void detachIfNotAdjacent(Window clicked, int newX, int newY)
	{
		WindowConfig cfg = clicked.getStickData();
		if (cfg.getLayer() == NO_GROUP_ID)
			return;
		WidgetGroupBounds group = stickGroups.get(cfg.getLayer());
		ArrayList<Window> widgets = group.getMembers();
		boolean stillAdjacent = false;

		// vérifie que l'élément est toujours adjacent à un élément du groupe
		for (int i = widgets.size() - 1; i >= 0; i--)
		{
			Window widget = widgets.get(i);
			if (widget != clicked)
			{
				SnapDirection winPos =
					SnapDirection.findPositionBetween(newX, newY, clicked, widget);
				if (winPos != SnapDirection.NONE)
				{
					stillAdjacent = true;
					break;
				}
			}
		}
		if (!stillAdjacent)
		{
			widgets.remove(clicked);
			cfg.setLayer(NO_GROUP_ID);
		}
	}

	/**
	 * Merge rule: the clicked window's group wins, else the other window's group, else a new id. A
	 * whole other group is merged, not just the touching window.
	 */
	public void stickOverlapping(Window clicked, int newX, int newY)
	{
		WidgetGroupBounds oldGrp = getGroupOf(clicked);

		if (oldGrp != null)
			updateGroupAttachment(oldGrp);

		Window w;
		for (int i = 0, size = sticks.size(); i < size; i++)
		{
			w = sticks.get(i);

			if (w != clicked
				&& (w.getStickData().getLayer() != clicked.getStickData().getLayer() || w
					.getStickData().getLayer() == NO_GROUP_ID))
			{
				SnapDirection winPos = SnapDirection.findPositionBetween(newX, newY, clicked, w);
				if (winPos != SnapDirection.NONE)
				{
					int curId = clicked.getStickData().getLayer();
					int otherId = w.getStickData().getLayer();
					int dstId = curId != NO_GROUP_ID
						? curId
						: otherId;
					if (dstId == NO_GROUP_ID)
						dstId = nextStickId();

					if (curId != dstId)
						stickToGroup(clicked, dstId);
					if (otherId != dstId)
					{
						if (otherId == NO_GROUP_ID)
							stickToGroup(w, dstId);
						else
						{
							WidgetGroupBounds otherGrp = stickGroups.get(otherId);
							ArrayList<Window> members = otherGrp.getMembers();
							// Walks backwards because each stickToGroup call removes that member
							// from otherGrp's list.
							for (int m = members.size() - 1; m >= 0; m--)
								stickToGroup(members.get(m), dstId);
						}
					}
				}
			}
		}

		WidgetGroupBounds grp;
		ArrayList<Window> groupWidgets;
		SnapDirection pos;
		// After merging, each group's layout comes from its overall bounds and is copied onto
		// every member. Empty groups get NONE.
		for (int i = 0, size = stickGroups.size(); i < size; i++)
		{
			int id = stickGroups.keyAt(i);
			grp = stickGroups.valueAt(i);
			groupWidgets = grp.getMembers();
			pos = getGroupBounds(id);
			for (int widgetIndex = 0, groupWidgetCount = groupWidgets.size(); widgetIndex < groupWidgetCount; widgetIndex++)
				groupWidgets.get(widgetIndex).getStickData().setLayout(pos);
			grp.recomputeBounds();
		}

		// Ungrouped windows take their layout from their own rectangle.
		for (int i = 0, size = sticks.size(); i < size; i++)
		{
			w = sticks.get(i);
			if (w.getStickData().getLayer() == NO_GROUP_ID)
			{
				pos =
					SnapDirection.findPosition(w.getX(), w.getY(), w.getWidth(), w.getHeight(),
						w.getContainer());
				w.getStickData().setLayout(pos);
			}
		}
	}

	private WidgetGroupBounds getGroupOf(Window w)
	{
		WindowConfig cfg = w.getStickData();
		int id = cfg != null
			? cfg.getLayer()
			: NO_GROUP_ID;
		return stickGroups.get(id);
	}

	public void stickAtCurrentPosition(Window w)
	{
		stickOverlapping(w, w.getX(), w.getY());
	}

	/**
	 * Per group, the default shift keeps the group at its ratio in the old size. Example: width
	 * 800, group width 200, ratioX 0.5, group x 250 give a shift of 50. West layouts use
	 * winWidthDelta instead, and south layouts use winHeightDelta.
	 */
	public void applyAnchoredPositions(final InterfaceScreen oldBounds, final int winWidthDelta, final int winHeightDelta)
	{
		WidgetGroupBounds grp;
		ArrayList<Window> widgets;
		Window w;
		int x, y;
		SnapDirection cfgLayout;

		// === Calcul des déplacement des groupes
		for (int i = 0, size = stickGroups.size(); i < size; i++)
		{
			grp = stickGroups.valueAt(i);
			widgets = grp.getMembers();
			if (widgets.size() == 0)
				continue;
			// ajustement en fonction de la taille ajustée
			x = (int)((oldBounds.getWidth() - grp.getWidth()) * grp.getRatioX()) - grp.getX();
			y = (int)((oldBounds.getHeight() - grp.getHeight()) * grp.getRatioY()) - grp.getY();

			// calcul des déplacements en fonction du positionnement
			cfgLayout = widgets.get(0).getStickData().getLayout();
			// Groups with no layout are left where they are.
			if (cfgLayout == null)
				continue;

			switch (cfgLayout)
			{
				case NORTH_WEST:
				case WEST:
				case SOUTH_WEST:
					x = winWidthDelta;
			}
			switch (cfgLayout)
			{
				case SOUTH_WEST:
				case SOUTH:
				case SOUTH_EAST:
					y = winHeightDelta;
			}

			// appliquer la position aux element du groupe
			for (int j = 0, wCount = widgets.size(); j < wCount; j++)
			{
				w = widgets.get(j);
				w.setPosition(w.getX() + x, w.getY() + y, 0, false, false);
			}
			grp.setPosition(grp.originX + x, grp.originY + y);
		}

		for (int i = 0, size = sticks.size(); i < size; i++)
		{
			w = sticks.get(i);
			if (w.getStickData().getLayer() == NO_GROUP_ID)
			{
				x = w.getX();
				y = w.getY();
				// ajustement en fonction de la taille ajustée
				x = (int)((oldBounds.getWidth() - w.getWidth()) * w.getXPercInParent()) - x;
				y = (int)((oldBounds.getHeight() - w.getHeight()) * w.getYPercInParent()) - y;
				// calcul des déplacements en fonction du positionnement
				cfgLayout = w.getStickData().getLayout();
				// Ungrouped windows with no layout are left where they are.
				if (cfgLayout == null)
					continue;

				switch (cfgLayout)
				{
					case NORTH_WEST:
					case WEST:
					case SOUTH_WEST:
						x = winWidthDelta;
				}
				switch (cfgLayout)
				{
					case SOUTH_WEST:
					case SOUTH:
					case SOUTH_EAST:
						y = winHeightDelta;
				}
				// appliquer la position
				w.setPosition(x + w.getX(), y + w.getY(), 0, false, false);
			}
		}
	}

	/**
	 * The key is STICK_DATA_KEY followed by mapId, read from that id's element map. Returns false
	 * when there is no map.
	 */
	public boolean hasSavedStick(String mapId)
	{
		PreferencesFile preferences = Translator.getInstance().getElementMapFor(mapId);
		return preferences != null && preferences.contains(STICK_DATA_KEY + mapId);
	}

	public boolean isStickSavedEnabled(String mapId)
	{
		PreferencesFile preferences = Translator.getInstance().getElementMapFor(mapId);
		return preferences != null && preferences.getBoolean(STICK_DATA_KEY + mapId);
	}

	/**
	 * Writes nothing when no element map exists for the window's map id.
	 */
	public void saveStick(Window w)
	{
		String lastStick = w.getElementMap().getId();
		PreferencesFile preferences = Translator.getInstance().getElementMapFor(lastStick);
		if (preferences != null)
			preferences.putBoolean(STICK_DATA_KEY + w.getHorizontalDialog(),
				lastStick.startsWith(w.getVerticalDialog()));
	}

	private static final String STICK_DATA_KEY = "stickData";
}
