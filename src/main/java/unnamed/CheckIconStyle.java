/*
 * Gives a widget a fixed look. It binds the widget's appearance to the given element map, turns
 * that appearance's scaling off and attaches one centered 16 by 14 sprite from default_1.tga. The
 * cast to ScalableAppearance throws ClassCastException for any other appearance type. The sprite
 * is attached and finished with onChildrenAdded before the appearance gets its own
 * onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class CheckIconStyle implements ElementInitializer  {

	private TextureLoader	textures;
	private Stack<ElementMap>	elementStack	= new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap p_map, TextureLoader textureLoader, PlacedWidget p_widget) {
		this.textures = textureLoader;
		
		this.elementStack.push(p_map);
		ElementMap __map = this.elementStack.peek();
		Appearance __base = p_widget.getAppearance();
		__base.setElementMap(__map);
		
		((ScalableAppearance)__base).setScaled(false);
		p_widget.addChild(__base);
		__base.onAttach();
		
	
		
		Sprite simpleElement0 = Sprite.checkOut();	
		simpleElement0.setElementMap(__map);
		simpleElement0.setHeight(14);
		simpleElement0.setPosition(Anchor.CENTER);
		{
			AtlasTexture texture = textures.getTexture("default_1.tga");
			 
			simpleElement0.setTexture(texture);
		}
		simpleElement0.setWidth(16);
		simpleElement0.setX(794);
		simpleElement0.setY(282);
		__base.addChild(simpleElement0);
		simpleElement0.onAttach();
		
		
		simpleElement0.onChildrenAdded();
		
		__base.onChildrenAdded();
		
	}
	
}
