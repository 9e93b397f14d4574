/*
 * Sets up a widget with one fixed sprite: the given element map is pushed and reused for the
 * unscaled appearance and for a 17 by 15 centered sprite, which is attached and set up before its
 * container completes setup.
 */
package unnamed;

import java.util.Stack;

public class SlotRenderer implements ElementInitializer {
	
	private TextureLoader textures;
	
	private Stack<ElementMap> m_stack = new Stack<ElementMap>();
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget component) {
		textures = textureLoader;
		m_stack.push(elementMap);
		ElementMap map = m_stack.peek();
			
		Appearance container = component.getAppearance();
		container.setElementMap(map);
		((ScalableAppearance)container).setScaled(false);
		component.addElement(container);
		container.onAttach();
		Sprite s = Sprite.checkOut();
		s.setElementMap(map);
		s.setHeight(15);
		s.setPosition(Anchor.CENTER);
		s.setTexture(textures.loadTexture("default_1.tga"));
		s.setWidth(17);
		s.setX(947);
		s.setY(281);
		container.addElement(s);
		
		s.onAttach();
		s.completeSetup();
		container.completeSetup();
	
	}

}
