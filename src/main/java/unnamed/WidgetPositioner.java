/*
 * Positions floating widgets on a root container using two prefix-keyed maps. Plain groups decide
 * which widgets block an area in isAreaFree and which widgets repositionGroup lays out around a
 * top widget. Ordered stacks let computeAnchorPosition cascade a widget from the one pushed before
 * it. Lookups by widget use the first map key that prefixes its element map id. findPopupPosition
 * separately tries four sides of a reference widget for a free spot.
 */
package unnamed;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

public class WidgetPositioner
{	
    /**
     * Supplies the bounds used for every fit and clamp check, and the layered container that
     * isAreaFree searches.
     */
    private RootContainer container;
	
	private static final int GAP = 10;
	private static final int OFFSET = 30;
	
	/**
	 * Maps each prefix to its member widgets without duplicates; the entry is dropped once its
	 * list becomes empty.
	 */
	private HashMap<String, ArrayList<PlacedWidget>> widgetsByPrefix;
	/**
	 * Maps each prefix to widgets in push order, with the most recent on top; pushing a widget
	 * that is already present moves it to the top.
	 */
	private HashMap<String, Stack<PlacedWidget>> stacksByPrefix;
	
	public WidgetPositioner(RootContainer container)
	{
        this.widgetsByPrefix = new HashMap<String, ArrayList<PlacedWidget>>();
        this.stacksByPrefix = new HashMap<String, Stack<PlacedWidget>>();
        
        this.container = container;
	}
	
	/**
	 * Shifts a screen coordinate by the Translator's screen offset: an offset x of 5 turns 100
	 * into 105.
	 */
	public static int adjustX(int screenX)
	{
		return Translator.getInstance().getScreenOffset().getX() + screenX;
	}
	
	public static int adjustY(int screenY)
	{
		return Translator.getInstance().getScreenOffset().getY() + screenY;
	}
	
	public void clean()
	{
	}
	
	/**
	 * A widget already in the group is not added again; an unknown prefix gets a new
	 * single-element list.
	 */
	public void addToPrefixGroup(PlacedWidget widget, String prefix)
    {
        final ArrayList<PlacedWidget> widgets = this.widgetsByPrefix.get(prefix);
        if (widgets != null)
        {
            if (!widgets.contains(widget))
            {
                widgets.add(widget);
            }
        }
        else
        {
            final ArrayList<PlacedWidget> list = new ArrayList<PlacedWidget>();
            list.add(widget);
            this.widgetsByPrefix.put(prefix, list);
        }
	}
	
	public void addToGroup(LayeredWidget widget, String prefix)
	{
		addToPrefixGroup(widget, prefix);
	}

	public void register(PlacedWidget widget, String prefix)
	{
		addToPrefixGroup(widget, prefix);
	}

	/**
	 * The widget becomes the top of its prefix stack, which is what findPreviousInStack and the
	 * cascade rely on.
	 */
	public void setGroupWidget(LayeredWidget widget, String prefix)
	{
		pushToPrefixStack(widget, prefix);
	}

	public void activate(PlacedWidget widget, String prefix)
	{
		repositionGroup(prefix, widget);
	}

	/**
	 * Unknown prefixes are ignored; removing the last member deletes the prefix key.
	 */
	public void removeFromPrefixGroup(PlacedWidget widget, String prefix)
	{
        final ArrayList<PlacedWidget> widgets = this.widgetsByPrefix.get(prefix);
        if (widgets != null)
        {
            widgets.remove(widget);
            if (widgets.size() <= 0)
            {
                this.widgetsByPrefix.remove(prefix);
            }
        }
	}
	
	/**
	 * An existing entry is removed before the push, so the stack never holds the widget twice.
	 */
	public void pushToPrefixStack(PlacedWidget widget, String prefix)
    {
        final Stack<PlacedWidget> widgetStack = this.stacksByPrefix.get(prefix);
        if (widgetStack != null)
        {
            if (widgetStack.contains(widget))
            {
                widgetStack.remove(widget);
            }
            widgetStack.push(widget);
        }
        else
        {
            final Stack<PlacedWidget> stack = new Stack<PlacedWidget>();
            stack.push(widget);
            this.stacksByPrefix.put(prefix, stack);
        }
	}
	
	public void removeFromPrefixStack(PlacedWidget widget, String prefix)
	{
        final Stack<PlacedWidget> widgetStack = this.stacksByPrefix.get(prefix);
        if (widgetStack != null)
        {
            widgetStack.remove(widget);
            if (widgetStack.size() <= 0)
            {
                this.stacksByPrefix.remove(prefix);
            }
        }
	}
	
	/**
	 * Tries, in order, right of the reference, below it, left of it and above it, each 10 pixels
	 * away. It returns the first candidate that stays in the container on that side and passes
	 * isAreaFree, or null if none does. Example: reference at (100, 50), 200 wide, popup 80 wide,
	 * container 500 wide: the right candidate x is 310, and 390 ≤ 500, so it is tested first.
	 */
	public Point findPopupPosition(PlacedWidget reference, PlacedWidget popup)
	{
        final int displayX = reference.getDisplayX();
        final int displayY = reference.getDisplayY();
		MapArea mapArea = new MapArea(displayX + reference.getWidth() + 10, displayY, popup.getWidth(), popup.getHeight(), null);
	    boolean found = false;
        if (mapArea.x + mapArea.width <= this.container.getWidth()) {
            found = this.isAreaFree(mapArea, popup);
        }
		if (!found)
		{
			mapArea = new MapArea(displayX, displayY + reference.getHeight() + 10, popup.getWidth(), popup.getHeight(), null);
			found = (mapArea.y + mapArea.height <= this.container.getHeight() && this.isAreaFree(mapArea, popup));
		}
		if (!found)
		{
			mapArea = new MapArea(displayX - popup.getWidth() - 10, displayY, popup.getWidth(), popup.getHeight(), null);
			found = (mapArea.x > 0 && this.isAreaFree(mapArea, popup));
		}
		if (!found)
		{
			mapArea = new MapArea(displayX, displayY - popup.getHeight() - 10, popup.getWidth(), popup.getHeight(), null);
			found = (mapArea.y > 0 && this.isAreaFree(mapArea, popup));
		}
		if (found)
		{
			return new Point(mapArea.x, mapArea.y);
		}
		return null;
	}
	
	/**
	 * Puts the widget 30 pixels right of its predecessor in the stack, with its bottom 30 pixels
	 * above the predecessor's bottom, then clamps it to y 0 and to the container's right edge.
	 * Example: predecessor at (100, 200) with height 50, widget height 80: y = 200 - 30 - 30 =
	 * 140. Without a predecessor, the widget's current position is kept.
	 */
	public Point computeAnchorPosition(PlacedWidget widget)
	{
	    final PlacedWidget previousInStack = this.findPreviousInStack(widget);
	    if (previousInStack != null)
		{
            final int displayX = previousInStack.getDisplayX();
            final int displayY = previousInStack.getDisplayY();
			MapArea mapArea = new MapArea(displayX + 30, displayY - (widget.getHeight() - previousInStack.getHeight()) - 30, widget.getWidth(), widget.getHeight(), null);
			if (mapArea.y <= 0)
			{
				mapArea.y = 0;
			}
			if (mapArea.x + mapArea.width > this.container.getWidth())
			{
				mapArea.x = this.container.getWidth() - widget.getWidth();
			}
			return new Point(mapArea.x, mapArea.y);
		}
		return widget.getPosition();
	}
	
	/**
	 * Returns false when no panel holds the widget. Otherwise the area is blocked by any other
	 * child of that panel that belongs to a prefix group and overlaps the area. A child at (0, 0)
	 * that is both wider than 1000 and taller than 700 is ignored.
	 */
	public boolean isAreaFree(MapArea mapArea, PlacedWidget widget)
	{
	    ContainerWidget panel = this.container.getLayeredContainer().getContainerFromWidget(widget);
        if (panel == null)
        {
            return false;
        }
        final ArrayList<?> widgetChildren = panel.getWidgetChildren();
        for (int size = widgetChildren.size(), i = 0; i < size; ++i)
		{
            final PlacedWidget child = (PlacedWidget) widgetChildren.get(i);
			if (child != widget && this.isInPrefixGroup(child) && (child.getWidth() <= 1000 || child.getHeight() <= 700 || child.getX() != 0 || child.getY() != 0) && this.rectsOverlap(child.getX(), child.getY(), child.getWidth(), child.getHeight(), (int)mapArea.getX(), (int)mapArea.getY(), (int)mapArea.getWidth(), (int)mapArea.getHeight()))
			{
				return false;
			}
		}
		return true;
	}
	
	// Intersection test that tolerates integer overflow of the right and bottom edges
	private boolean rectsOverlap(int rect1x, int rect1y, int rect1w, int rect1h, int rect2x, int rect2y, int rect2w, int rect2h)
	{
		// A rectangle with zero or negative width or height never overlaps anything.
		if (rect2w <= 0 || rect2h <= 0 || rect1w <= 0 || rect1h <= 0)
		{
			return false;
		}
        final int rect2Right = rect2x + rect2w;
        final int rect2Bottom = rect2y + rect2h;
        final int rect1Right = rect1x + rect1w;
        final int rect1Bottom = rect1y + rect1h;
		// Comparisons are strict, so rectangles that only share an edge, such as one ending at x
		// 100 and one starting at 100, do not overlap.
		return (rect2Right < rect2x || rect2Right > rect1x) && (rect2Bottom < rect2y || rect2Bottom > rect1y) && (rect1Right < rect1x || rect1Right > rect2x) && (rect1Bottom < rect1y || rect1Bottom > rect2y);
	}
	
	/**
	 * Only the first key, in HashMap iteration order, that prefixes the id is checked. With keys
	 * "a" and "ab", the id "abc" may be tested against either group.
	 */
	public boolean isInPrefixGroup(PlacedWidget widget)
	{
		if (widget.getElementMap() != null)
		{
            final String id = widget.getElementMap().getId();
			for (final String key : this.widgetsByPrefix.keySet())
			{
				if (id.startsWith(key))
				{
					return this.widgetsByPrefix.get(key).contains(widget);
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the widget pushed just before this one in the first matching stack. It returns null
	 * for the bottom entry, for a stack of one entry, or when the widget is absent from that
	 * stack.
	 */
	public PlacedWidget findPreviousInStack(Widget widget)
	{
		if (widget.getElementMap() != null)
		{
            final String id = widget.getElementMap().getId();
            for (final String key : this.stacksByPrefix.keySet())
			{
				if (id.startsWith(key))
				{
					if (this.stacksByPrefix.get(key).size() > 1)
					{
                        final Stack<PlacedWidget> stack = this.stacksByPrefix.get(key);
						final Iterator<PlacedWidget> iterator = stack.iterator();
						while (iterator.hasNext())
						{
                            final PlacedWidget candidate = iterator.next();
							if (candidate == widget)
							{
                                final int previousIndex = stack.indexOf(candidate) - 1;
								if (previousIndex < 0)
								{
									return null;
								}
								return stack.get(previousIndex);
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Does nothing for an unknown prefix or a null top widget.
	 */
	public void repositionGroup(String prefix, PlacedWidget widgetOnTopOfGroup)
	{
        final ArrayList<PlacedWidget> widgets = this.widgetsByPrefix.get(prefix);
        if (widgets == null)
        {
            return;
        }
        if (widgetOnTopOfGroup != null)
        {
            this.layoutGroup(widgets, widgetOnTopOfGroup);
        }
	}
	
	/**
	 * A reported size of 0 falls back to the preferred size. The other members fill the four
	 * sorted candidate areas in turn; placeInArea reports how many list entries each area
	 * consumed. Any members left over are cascaded with computeAnchorPosition.
	 */
	private void layoutGroup(ArrayList<PlacedWidget> widgets, PlacedWidget widgetOnTopOfGroup)
	{
        int height = widgetOnTopOfGroup.getHeight();
        int width = widgetOnTopOfGroup.getWidth();
		if (height == 0)
		{
			height = widgetOnTopOfGroup.getPrefSize().height;
		}
		if (width == 0)
		{
			width = widgetOnTopOfGroup.getPrefSize().width;
		}
        MapArea[] getSortedMapAreas = this.computeCandidateAreas(widgetOnTopOfGroup.getX(), widgetOnTopOfGroup.getY(), width, height, this.container.getWidth(), this.container.getHeight());
		// Works on a copy, so removing the top widget leaves the registered group unchanged.
		widgets = new ArrayList<PlacedWidget>(widgets);
		widgets.remove(widgetOnTopOfGroup);
		int positionedWidgets = 0;
        final int size = widgets.size();
		for (final MapArea mapArea : getSortedMapAreas) {
			if (positionedWidgets >= size) {
				break;
			}
			positionedWidgets += this.placeInArea(mapArea, widgets, positionedWidgets);
		}
		if (positionedWidgets < size)
		{
			for (int k = positionedWidgets; k < size; ++k)
			{
				final PlacedWidget member = widgets.get(k);
				if (member != widgetOnTopOfGroup)
				{
					member.setPosition(this.computeAnchorPosition(member));
				}
			}
		}
	}
	
	// Places widgets from startIndex on in the area and returns how many were consumed (skipped ones included)
	private int placeInArea(MapArea mapArea, ArrayList<PlacedWidget> widgets, int startIndex)
	{
		if (widgets.size() == 0 || startIndex < 0 || startIndex >= widgets.size())
		{
			return 0;
		}
        PlacedWidget widget = null;
        int processedCount = 0;
        final int size = widgets.size();
        // Hidden or zero-size widgets before the first placeable one are skipped but still counted
        // as consumed.
        for (int i = startIndex; i < size; ++i)
		{
			final PlacedWidget candidate = widgets.get(i);
			if (candidate.getWidth() == 0 || candidate.getHeight() == 0 || !candidate.getVisible())
			{
				++processedCount;
				++startIndex;
			}
			else
			{
				widget = candidate;
				break;
			}
		}
		if (widget == null)
		{
			return processedCount;
		}
		// Scans the area column by column: x advances by getStepX, and in each column y starts at
		// getStartY and advances by getStepY.
		int x = mapArea.getStartX(widget.getWidth());
		int y = mapArea.getStartY(widget.getHeight());
        int minOverflowX = Integer.MAX_VALUE;
        int minOverflowY = Integer.MAX_VALUE;
        while (mapArea.containsX(x)) {
			while (mapArea.containsY(y))
			{
				// A position is accepted only when the widget overlaps the area and lies strictly
				// inside the container.
				if (fitsAt((int)mapArea.getX(), (int)mapArea.getY(), (int)mapArea.getWidth(), (int)mapArea.getHeight(), x, y, widget.getWidth(), widget.getHeight()))
				{
					widget.setPosition(x, y);
					++processedCount;
					++startIndex;
					y += mapArea.getStepY(widget.getHeight());
					final int size2 = widgets.size();
					for (int j = startIndex; j < size2; ++j)
					{
						final PlacedWidget next = widgets.get(j);
						if (next.getWidth() == 0 || next.getHeight() == 0 || !next.getVisible())
						{
							++processedCount;
							++startIndex;
						}
						else
						{
							widget = next;
							break;
						}
					}
					// Returns once the list is used up; otherwise the next visible widget is tried
					// at the advanced y.
					if (startIndex == widgets.size())
					{
						return processedCount;
					}
				}
				else
				{
                    // Overflow is the distance past the container on each axis, or -1 when within
                    // it: x -5 gives 5, and a right edge 12 past the container width gives 12. Any
                    // misfit ends the current column.
                    int overflowX;
                    if (x < 0) {
						overflowX = Math.abs(x);
                    } else if (x + widget.getWidth() > this.container.getWidth()) {
						overflowX = x + widget.getWidth() - this.container.getWidth();
                    } else {
						overflowX = -1;
					}
                    int overflowY;
                    if (y < 0) {
						overflowY = Math.abs(y);
                    } else if (y + widget.getHeight() > this.container.getHeight()) {
						overflowY = y + widget.getHeight() - this.container.getHeight();
                    } else {
						overflowY = -1;
					}
					if (overflowX != -1 && overflowY != -1 && overflowX < minOverflowX && overflowY < minOverflowY)
					{
						++processedCount;
					}
					break;
				}
			}
			// The next column restarts at the area's start y, computed for the widget now pending.
			y = mapArea.getStartY(widget.getHeight());
            x = x + mapArea.getStepX(widget.getWidth());
		}
		return processedCount;
	}
	
	/**
	 * The widget must touch the area and also fit inside the container.
	 */
	private boolean fitsAt(int mx, int my, int mwidth, int mheight, int wx, int wy, int wwidth, int wheight)
	{
		return this.overlapsXAndY(mx, my, mwidth, mheight, wx, wy, wwidth, wheight) && this.isInsideContainer(wx, wy, wwidth, wheight);
	}
	
	private boolean overlapsXAndY(int px, int py, int pwidth, int pheight, int wx, int wy, int wwidth, int wheight)
	{
		return this.overlapsX(px, pwidth, wx, wwidth) && this.overlapsY(py, pheight, wy, wheight);
	}
	
	/**
	 * Spans [a, a+len) on one axis intersect when each starts before the other ends.
	 */
	private boolean overlapsY(int px, int pwidth, int wx, int wwidth)
	{
		return wx < px + pwidth && wx + wwidth > px;
	}
	
	private boolean overlapsX(int py, int pheight, int wy, int wheight)
	{
		return wy < py + pheight && wy + wheight > py;
	}
	
	private boolean isInsideContainer(int wx, int wy, int wwidth, int wheight)
	{
		// The far edges use a strict <, so a widget at x 400 with width 100 in a 500-wide
		// container is rejected.
		return wx >= 0 && wy >= 0 && wx + wwidth < this.container.getWidth() && wy + wheight < this.container.getHeight();
	}
	
	/**
	 * Builds four strips around the rectangle: below it to the container bottom, above it from y
	 * 0, left of it from x 0, and right of it to the right edge. Example: rectangle (100, 50, 200,
	 * 80) in 800x600 gives the south strip (100, 130, 200, 470). MapAreaComparator sets the order
	 * in which they are filled.
	 */
	private MapArea[] computeCandidateAreas(int x, int y, int width, int height, int containerWidth, int containerHeight)
	{
		final MapArea[] array = new MapArea[4];
		array[0] = new MapArea(x, y + height, width, containerHeight - y - height, IconAlignment.SOUTH);
		array[1] = new MapArea(x, 0, width, y, IconAlignment.NORTH);
		array[2] = new MapArea(0, y, x, height, IconAlignment.EAST);
		array[3] = new MapArea(x + width, y, containerWidth - x - width, height, IconAlignment.WEST);
		Arrays.sort(array, MapAreaComparator.INSTANCE);
		return array;
	}
}
