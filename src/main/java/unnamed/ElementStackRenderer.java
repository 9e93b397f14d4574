/*
 * Binds a widget to an element map pushed onto a stack, then nests a pooled Padding with 5 top and
 * 10 bottom insets inside its Appearance. Attach callbacks run outer to inner, and children-added
 * callbacks run inner to outer.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ElementStackRenderer implements ElementInitializer
{
	private TextureLoader viewport;
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize( ElementMap map, TextureLoader textures, PlacedWidget widget )
	{
		viewport = textures;

		elementStack.push( map );

		ElementMap elementMap = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap( elementMap );
		widget.addChild( appearance );
		appearance.onAttached();

		Padding padding = Padding.checkOut();
		padding.setElementMap( elementMap );
		padding.setInsets( new Insets( 5, 0, 10, 0 ) );
		appearance.addChild( padding );
		padding.onAttached();

		padding.onChildrenAdded();
		appearance.onChildrenAdded();
	}
}
