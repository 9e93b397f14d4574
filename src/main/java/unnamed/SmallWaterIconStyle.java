/*
 * Gives a widget's appearance one unscaled, centered 28 by 28 sprite textured from default_1.tga
 * at X 425, Y 485, and registers it in the element map as "pmSmallWaterElement". Scaling is turned
 * off before the appearance is attached. The appearance's attributes are finished before the
 * sprite is added, and its children are finished last.
 */
package unnamed;

import java.util.Stack;

public class SmallWaterIconStyle implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public SmallWaterIconStyle() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget uiWidget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance ratioAppereance = uiWidget.getAppearance();
        ratioAppereance.setElementMap(currentMap);
        ((ScalableAppearance)ratioAppereance).setScaled(false);
        uiWidget.addBasicElement(ratioAppereance);
        ratioAppereance.finishAttributes();
        final String id = "pmSmallWaterElement";
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // With a null map the sprite is still built and attached, but it is not registered.
        if (currentMap != null && id != null) {
            currentMap.add(id, sprite);
        }
        sprite.setHeight(28);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(28);
        sprite.setX(425);
        sprite.setY(485);
        ratioAppereance.addBasicElement(sprite);
        sprite.finishAttributes();
        sprite.finishChildren();
        ratioAppereance.finishChildren();
    }
}
