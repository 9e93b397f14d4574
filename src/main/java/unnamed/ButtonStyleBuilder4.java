/*
 * Builds a button's look on the given widget. It adds a one-pixel padding element, then three
 * appearances for the default, mouseHover and pressed states, each holding one 10 by 8 sprite from
 * the same texture with different x and y values. Every element follows the same order: set its
 * element map and properties, add it to its parent, initialize, then finish once its own children
 * are added. The element map pushed on the stack is the one every element here is bound to.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonStyleBuilder4 implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack;
    
    public ButtonStyleBuilder4() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureProvider, final PlacedWidget target) {
        this.textureProvider = textureProvider;
        // Peek right after push returns the same map, so every element below is bound to the
        // elementMap argument.
        this.elementStack.push(elementMap);
        final ElementMap styleSheet2 = this.elementStack.peek();
        final PaddingElement paddingElement = new PaddingElement();
        paddingElement.resetDefaults();
        paddingElement.setElementMap(styleSheet2);
        paddingElement.setInsets(new Insets(1, 1, 1, 1));
        target.addChild(paddingElement);
        paddingElement.initialize();
        // The padding has no children, so it is finished straight after initialize.
        paddingElement.finish();
        // Each of the three blocks fetches an appearance from the target and labels it with a
        // state name before adding it.
        final Appearance appearance = target.getAppearance();
        appearance.setElementMap(styleSheet2);
        appearance.setState("default");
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
        // The appearance is finished only after its sprite has been initialized and finished.
        appearance.finish();
        final Appearance appearance2 = target.getAppearance();
        appearance2.setElementMap(styleSheet2);
        appearance2.setState("mouseHover");
        target.addChild(appearance2);
        appearance2.initialize();
        {
            final Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(styleSheet2);
            sprite2.setHeight(8);
            sprite2.setTexture(this.textureProvider.getTexture("default_1.tga"));
            sprite2.setWidth(10);
            sprite2.setX(467);
            sprite2.setY(650);
            appearance2.addChild(sprite2);
            sprite2.initialize();
            sprite2.finish();
        }
        appearance2.finish();
        final Appearance appearance3 = target.getAppearance();
        appearance3.setElementMap(styleSheet2);
        appearance3.setState("pressed");
        target.addChild(appearance3);
        appearance3.initialize();
        {
            final Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(styleSheet2);
            sprite3.setHeight(8);
            sprite3.setTexture(this.textureProvider.getTexture("default_1.tga"));
            sprite3.setWidth(10);
            sprite3.setX(480);
            sprite3.setY(650);
            appearance3.addChild(sprite3);
            sprite3.initialize();
            sprite3.finish();
        }
        appearance3.finish();
    }
}
