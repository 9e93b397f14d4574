/*
 * Gives a widget's appearance one centered 55 by 55 sprite textured from default_0.tga. The sprite
 * is not registered in the element map under any id, unlike the other icon styles. The
 * appearance's attributes are finished before the sprite is added, and its children are finished
 * last, after the sprite has finished its own.
 */
package unnamed;

import java.util.Stack;

public class DefaultIconStyle implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;
    
    public DefaultIconStyle() {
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
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(55);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_0.tga"));
        sprite.setWidth(55);
        sprite.setX(962);
        sprite.setY(115);
        ratioAppereance.addBasicElement(sprite);
        sprite.finishAttributes();
        sprite.finishChildren();
        // Closes the appearance only after the sprite is complete.
        ratioAppereance.finishChildren();
    }
}
