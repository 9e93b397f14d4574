package unnamed;

import java.util.ArrayList;

/**
 * Utility class which keeps track of a group
 * of widgets, its bounds and its offset ratio
 * within the parent container
 */
class WidgetGroupBounds 
{
	/** The target group */
	private final ArrayList<Window> members = new ArrayList<Window>();
		
	/** The offset */
	int originX;
	int originY;
	
	/** The boundaries */
	private int boundsWidth;
	private int boundsHeight;
	
	/** The originX/originY ratios */
	private float ratioX;
	private float ratioY;
	
	/**
	 * Adds a widget to the classes list
	 * @param widget The widget to add
	 */
	public void add(final Window widget)
	{members.add(widget);}
	
	/**
	 * Removes the given widget from the
	 * tracked group
	 * @param widget widget to remove
	 */
	public void remove(final Window widget)
	{members.remove(widget);}
	
	/**
	 * Returns true if the internal group is empty,
	 * false otherwise
	 * @return widget group is empty
	 */
	public boolean isEmpty()
	{return (members.isEmpty());}
	
	/**
	 * Returns the first group widget
	 * @return first widget
	 */
	public Window first()
	{
		if(members.isEmpty())
			return (null);
		return (members.get(0));
	}
	
	/**
	 * Returns all widget from the
	 * internal group list
	 * @return group members
	 */
	public ArrayList<Window> getMembers()
	{return (members);}
	
	/**
	 * Sets the position of the group in the parent container
	 * @param originX x coord.
	 * @param originY y coord.
	 */
	public void setPosition(final int originX, final int originY)
	{
		this.originX = originX;
		this.originY = originY;
	}
	
	/**
	 * Recomputes the group bounds and offset from all members.
	 * NOTE: We also update the ratio here as it makes it easier to sync
	 * with the parent elements.
	 */
	public void recomputeBounds()
	{
		// With no members the previous bounds, origin and ratios are kept unchanged.
		if(members.size() == 0)
			return;
		
		boolean set = false;
		// Extremes start at zero but are replaced by the first member visited, so zero never leaks
		// into the result.
		int minX = 0;
		int maxX = 0;
		int minY = 0;
		int maxY = 0;
		ContainerWidget parent = null;
		
		// Update size first
		for(int i = members.size()-1;i >= 0;i--)
		{
			Window widget = members.get(i);
			// The container is taken from the last member in the list only; other members are
			// assumed to share it.
			if(parent == null)
				parent = widget.getContainer();
			
			if(!set)
			{
				set = true;
				minX = widget.getX();
				maxX = widget.getX()+widget.getWidth();
				minY = widget.getY();
				maxY = widget.getY()+widget.getHeight();
			}
			else
			{
				// Update size
				minX = Math.min(minX,widget.getX());
				maxX = Math.max(maxX,widget.getX()+widget.getWidth());
				minY = Math.min(minY,widget.getY());
				maxY = Math.max(maxY,widget.getY()+widget.getHeight());
			}
		}
		
		// A null container also leaves every field unchanged, even though members exist.
		if(parent == null)
			return;
		
		// Update bounds
		originX = minX;
		originY = minY;
		boundsWidth = maxX-minX;
		boundsHeight = maxY-minY;
		
		final int widgetWidth = parent.getWidth();
		final int widgetHeight = parent.getHeight();
		// Free space left in the parent once the group is placed, for example 800 - 200 = 600.
		final int totalWidth = widgetWidth-boundsWidth;
		final int totalHeight = widgetHeight-boundsHeight;
		
		// For an origin of 150 and 600 free pixels the ratio is 0.25; if the group fills the
		// parent, the divisor is zero and the float result becomes Infinity or NaN.
		ratioX = (float)originX/totalWidth;
		ratioY = (float)originY/totalHeight;
	}
	
	/**
	 * Returns the group offset in the
	 * parent container
	 * @return x coord
	 */
	public int getX() {return (originX);}
	
	/**
	 * Returns the group offset in the
	 * parent container
	 * @return y coord
	 */
	public int getY() {return (originY);}
	
	/**
	 * Returns the group bounds
	 * @return group width
	 */
	public int getWidth() {return (boundsWidth);}
	
	/**
	 * Returns the group bounds
	 * @return group height
	 */
	public int getHeight() {return (boundsHeight);}
	
	/**
	 * Returns the group x offset
	 * ratio (originX/(parent.width-width))
	 * @return x ratio
	 */
	public float getRatioX() {return (ratioX);}
	
	/**
	 * Returns the group y offset
	 * ratio (originY/(parent.height-height))
	 * @return y ratio
	 */
	public float getRatioY() {return (ratioY);}
}
