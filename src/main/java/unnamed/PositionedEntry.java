/*
 * Mutable slot data holding one element, a name and an x,y position; the position starts at 0,0,
 * the name and element at null.
 */
package unnamed;

public class PositionedEntry<T extends FieldProvider> extends BaseSlot
{
	private T element;
	private String name;
	private int x = 0, y = 0;
	
	public PositionedEntry()
	{
	}
	public void setElement(T s)
	{
		element = s;
	}
	public T getElement()
	{
		return element;
	}
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public void setX(int x)
	{
		this.x = x;
	}
	public void setY(int y)
	{
		this.y = y;
	}
	public int getX()
	{
		return x;
	}
	public int getY()
	{
		return y;
	}
}
