/*
 * Holds a single Element, read and replaced through a getter and setter.
 */
package unnamed;

public class ElementHolder extends BaseSlot
{

	private Element element;


	public Element getElement( )
	{
		return element;
	}


	public void setElement( Element element )
	{
		this.element = element;
	}

}
