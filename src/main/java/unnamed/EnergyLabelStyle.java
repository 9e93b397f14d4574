/*
 * Builds a label on the given widget: its appearance is centered, then gets two children, a text
 * renderer using the "defaultBoldFont" font and a color element registered as "EnergyLightColor".
 * The appearance and both children share the destination element map. Each child is added, told
 * its parent was added, then told its children are done. The appearance gets its own children-done
 * call last.
 */
package unnamed;

import java.util.Stack;

public class EnergyLabelStyle implements ElementInitializer
{

	private TextureLoader textureSource;

	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize( ElementMap destElements, TextureLoader textureSource, PlacedWidget widget )
	{
		ElementMap hisElements;
		this.textureSource = textureSource;


		// Peeking right after the push returns destElements itself, so hisElements is always the
		// map passed in.
		elementStack.push( destElements );

		hisElements = elementStack.peek( );

		Appearance appearance;

		appearance = widget.getAppearance();
		// The map is set before the appearance is added to the widget, so it is in place when
		// onParentAdded runs.
		appearance.setElementMap( hisElements );

		( (AlignableAppearance)appearance).setAlignment( CompassAnchor.CENTER );

		widget.addChild( appearance );

		appearance.onParentAdded();


		TextRendererElement textElement;

		textElement = TextRendererElement.checkOut();
		textElement.setRenderer( Translator.getInstance().getFontManager().getFont("defaultBoldFont") );
		textElement.setElementMap( hisElements );

		appearance.addChild( textElement );

		textElement.onParentAdded();


		textElement.onChildrenAdded();


		String elementName = "EnergyLightColor";
		ColorElement colorElement;

		colorElement = ColorElement.checkOut();
		colorElement.setElementMap( hisElements );


		// elementName is a non-null literal, so registration happens whenever hisElements is not
		// null.
		if ( hisElements != null && elementName != null ) {
			hisElements.register( elementName, colorElement );
		}


		// The components are red, green, blue and alpha, with alpha 1.0 for full opacity.
		colorElement.setColor( new Color2( 0.804F, 0.4F, 0.0F, 1.0F ) );


		appearance.addChild( colorElement );

		colorElement.onParentAdded();


		colorElement.onChildrenAdded();


		// This comes after both children are attached.
		appearance.onChildrenAdded();


	}

}
