/*
 * Gives a widget one appearance showing a centered 25 by 29 sprite cut from default_0.tga at 70,
 * 410. The appearance is attached and refreshed before its sprite is added, and each element is
 * released only once it is attached and refreshed.
 */
package unnamed;

import java.util.Stack;

public class SlotSkinInitializer implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public SlotSkinInitializer() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget w) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        // The peek returns the map just pushed, so map is always elementMap.
        final ElementMap map = this.elementStack.peek();
        final Appearance appearance0 = w.getAppearance();
        appearance0.setElementMap(map);
        w.addElement(appearance0);
        appearance0.refresh();
        final Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(map);
        sprite1.setHeight(29);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(this.textureProvider.getTexture("default_0.tga"));
        sprite1.setWidth(25);
        sprite1.setX(70);
        sprite1.setY(410);
        appearance0.addElement(sprite1);
        sprite1.refresh();
        sprite1.release();
        appearance0.release();
    }
}
