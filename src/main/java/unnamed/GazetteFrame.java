/*
 * Binds the widget's appearance to the given element map and attaches it, leaving it unscaled. It
 * then adds one centred 231×41 sprite textured from gazette_0.tga at offset (2, 97). Attributes
 * are set before children are added, and the sprite is finished before its parent.
 */
package unnamed;

import java.util.Stack;

public class GazetteFrame implements ElementInitializer {
	
	private TextureLoader textures;
	
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget) {
		this.textures = paramTextureLoader;
		// Each call pushes onto the stack and nothing pops, so the peek below returns this call's
		// map.
		this.elementStack.push(elementMap);
		
		ElementMap currentElementMap = this.elementStack.peek();
		
		Appearance appearance = paramWidget.getAppearance();
		appearance.setElementMap(currentElementMap);
		
		paramWidget.addElement(appearance);
		appearance.onAttributesSet();
		
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentElementMap);
		sprite.setHeight(41);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("gazette_0.tga"));
		sprite.setWidth(231);
		sprite.setX(2);
		sprite.setY(97);
		appearance.addElement(sprite);
		
		sprite.onAttributesSet();
		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
		
	}

}
