/*
 * Builds a widget's display tree. It binds the widget's appearance to the given element map,
 * attaches it, marks it scaled, and adds one centred 490×88 sprite textured from
 * arcadeDungeon_0.tga at offset (2, 199). Lifecycle calls run attributes first, then children,
 * with the sprite finished before its parent.
 */
package unnamed;

import java.util.Stack;

public class ArcadeDungeonFrame implements ElementInitializer {

	
	private TextureLoader textures;
	
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget) {
		
		this.textures = paramTextureLoader;
		
		this.elementStack.push(elementMap);
		
		ElementMap currentElementMap = this.elementStack.peek();
		
		Appearance appearance = paramWidget.getAppearance();
		appearance.setElementMap(currentElementMap);
		((ScalableAppearance)appearance).setScaled(true);
		
		paramWidget.addElement(appearance);
		appearance.onAttributesSet();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(currentElementMap);
		sprite.setHeight(88);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.getTexture("arcadeDungeon_0.tga"));
		sprite.setWidth(490);
		sprite.setX(2);
		sprite.setY(199);
		appearance.addElement(sprite);
		sprite.onAttributesSet();
		sprite.onChildrenAdded();

		appearance.onChildrenAdded();
	}
	
}
