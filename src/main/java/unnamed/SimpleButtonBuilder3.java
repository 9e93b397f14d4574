/*
 * Gives the target widget a single appearance, without setting a state, that holds one 10 by 8
 * sprite from default_1.tga, using the same set, add, initialize, finish order as
 * ButtonStyleBuilder4.
 */
package unnamed;

import java.util.Stack;

public class SimpleButtonBuilder3 implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public SimpleButtonBuilder3() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureProvider, final PlacedWidget target) {
        this.textureProvider = textureProvider;
        this.elementStack.push(elementMap);
        // Reading back the map just pushed means the appearance and sprite are bound to the
        // elementMap argument.
        final ElementMap styleSheet2 = this.elementStack.peek();
        final Appearance appearance = target.getAppearance();
        appearance.setElementMap(styleSheet2);
        target.addChild(appearance);
        appearance.initialize();
        {
            final Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(styleSheet2);
            sprite.setHeight(8);
            sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);
            appearance.addChild(sprite);
            sprite.initialize();
            sprite.finish();
        }
        // The sprite is finished before its parent appearance, which is the last step.
        appearance.finish();
    }
}
