/*
 * Builds a widget's appearance from the owner map and loader, then adds one centered sprite of
 * fixed size, position and default texture. Each child is added and notified before its parent
 * completes.
 */
package unnamed;

import java.util.Stack;

/**
 * 为给定的 {@link PlacedWidget} 构建只包含一个居中精灵的 {@link Appearance} 对象
 * 
 */
public class PlainAppearanceBuilder implements ElementInitializer {

	private TextureLoader textures;
	/**
	 * Each initialize call pushes the owner map and never pops it, so the stack grows by one per
	 * call and peek returns the latest map.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap ownerMap, TextureLoader ownerLoader, PlacedWidget widget){
		textures = ownerLoader;
		elementStack.push(ownerMap);
		ElementMap map = elementStack.peek();
		Appearance appearance = widget.getAppearance();
		appearance.setElementMap(map);
		widget.addChild(appearance);
		appearance.onAdded();
		Sprite s = Sprite.checkOut();
		s.setElementMap(elementStack.peek());
		s.setHeight(30);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.loadTexture("default_0.tga"));
		s.setWidth(16);
		s.setX(78);
		s.setY(549);
		appearance.addChild(s);
		s.onAdded();
		s.complete();
		appearance.complete();		
	}
}
