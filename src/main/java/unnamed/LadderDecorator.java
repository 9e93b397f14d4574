/*
 * Gives a widget's appearance scaling and one centered 29x27 sprite cut from dungeonLadder_0.tga
 * at offset (976, 483). The given map is pushed on an internal stack and read back with peek; the
 * sprite is not registered in it.
 */
package unnamed;

import java.util.Stack;

public class LadderDecorator implements ElementInitializer{

	private TextureLoader assetLoader;
	private Stack<ElementMap> elementStack;
	
	public LadderDecorator(){
		this.elementStack = new Stack<ElementMap>();
	}
	
	
	@Override
	public void initialize(ElementMap elementMap, TextureLoader loader,
			PlacedWidget widget) {
		// Must be assigned before getTexture below, which reads it.
		this.assetLoader = loader;
		this.elementStack.push(elementMap);
		ElementMap locElementMap;
		Appearance locAppearance;
		Sprite locSprite;
		locElementMap = this.elementStack.peek();
		locAppearance = widget.getAppearance();
		locAppearance.setElementMap(locElementMap);
		((ScalableAppearance) locAppearance).setScaled(true);
		widget.addChild(locAppearance);
		locAppearance.initialize();
		locSprite = Sprite.checkOut();
		locSprite.setElementMap(locElementMap);
		locSprite.setHeight(27);
		locSprite.setPosition(Anchor.CENTER);
		locSprite.setTexture(this.assetLoader.getTexture("dungeonLadder_0.tga"));
		locSprite.setWidth(29);
		locSprite.setX(976);
		locSprite.setY(483);
		locAppearance.addChild(locSprite);
		locSprite.initialize();
		locSprite.recycle();
		locAppearance.recycle();
	}
	

}
