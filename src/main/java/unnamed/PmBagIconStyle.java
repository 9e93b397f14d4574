/*
 * Gives a widget's appearance one centered 27 by 27 sprite textured from default_1.tga at X 300, Y
 * 485, and registers it in the element map as "pmBagIconDefault". The appearance's attributes are
 * finished before the sprite is added, and its children are finished only after the sprite has
 * finished its own.
 */
package unnamed;

import java.util.Stack;

public class PmBagIconStyle implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public PmBagIconStyle() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
	public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget uiWidget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        // The map just pushed, since nothing pops between the push and this peek.
        final ElementMap currentMap = this.elementStack.peek();
        final Appearance ratioAppereance = uiWidget.getAppearance();
        ratioAppereance.setElementMap(currentMap);
        uiWidget.addBasicElement(ratioAppereance);
        ratioAppereance.finishAttributes();
        final String id = "pmBagIconDefault";
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // With a null map the sprite is still built and attached, but has no id to be found by.
        if (currentMap != null && id != null) {
            currentMap.add(id, sprite);
        }
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(27);
        sprite.setX(300);
        sprite.setY(485);
        ratioAppereance.addBasicElement(sprite);
        sprite.finishAttributes();
        sprite.finishChildren();
        ratioAppereance.finishChildren();
    }
}
