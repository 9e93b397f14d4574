/*
 * Fills a widget with a one-pixel padding element and three named state appearances, each holding
 * one sprite. Every child is built in the same order: set its attributes, attach it to its parent,
 * call onAttributesSet, add its own children, then call onChildrenAdded. The incoming element map
 * is pushed onto a stack that persists across calls, and the top of that stack is the map given to
 * every child built here. The texture loader is stored in a field and replaced on each call.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds a padded element with default, mouse hover and pressed appearances.
 */
public class ButtonRenderer2 implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textures;
    
    public ButtonRenderer2()
    {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {        
        textures = textureLoader;
        // Nothing in this class pops the stack, so each call adds one map, and peek returns the
        // map just pushed.
        elementStack.push(elementMap);
        ElementMap element = this.elementStack.peek();
        PaddingElement paddingElement = new PaddingElement();
        paddingElement.prepare();
        paddingElement.setElementMap(element);
		paddingElement.setInsets(new Insets(1, 1, 1, 1));
		widget.addChild(paddingElement);
		// The padding is attached to the widget before its hooks run, and it gets no children of
		// its own.
		paddingElement.onAttributesSet();
        paddingElement.onChildrenAdded();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesSet();
        // All three sprites share height 8, width 10, centre anchor, vertical flip and the same
        // texture, and differ only in X and Y.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setFlipVerticaly(true);
        sprite.setHeight(8);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("default_1.tga"));
        sprite.setWidth(10);
        sprite.setX(889);
        sprite.setY(688);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        // The appearance's onChildrenAdded runs only after its sprite has finished both of its own
        // hooks.
        appearance.onChildrenAdded();
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(element);
        appearance1.setState("mouseHover");
        widget.addChild(appearance1);
        appearance1.onAttributesSet();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(element);
        sprite1.setFlipVerticaly(true);
        sprite1.setHeight(8);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(textures.loadTexture("default_1.tga"));
        sprite1.setWidth(10);
        sprite1.setX(467);
        sprite1.setY(650);
        appearance1.addChild(sprite1);
        sprite1.onAttributesSet();
        sprite1.onChildrenAdded();
        appearance1.onChildrenAdded();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(element);
        appearance2.setState("pressed");
        widget.addChild(appearance2);
        appearance2.onAttributesSet();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(element);
        sprite2.setFlipVerticaly(true);
        sprite2.setHeight(8);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.loadTexture("default_1.tga"));
        sprite2.setWidth(10);
        sprite2.setX(480);
        sprite2.setY(650);
        appearance2.addChild(sprite2);
        sprite2.onAttributesSet();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
    }
}
