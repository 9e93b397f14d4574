/*
 * Initializer that binds an element map to a target widget's appearance and adds one centered
 * default sprite under it. It stores the texture loader and pushes the map on a stack, then uses
 * the top of the stack as the map for both the appearance and the sprite.
 */
package unnamed;

import java.util.Stack;

/**
 * Mutateur d'éléments visuels
 * 
 */
public class ElementRenderer2 implements ElementInitializer
{

    private TextureLoader textures;
    private java.util.Stack<ElementMap> elementStack;

    public ElementRenderer2()
    {
        this.elementStack = new java.util.Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader p_context, PlacedWidget p_target)
    {

        this.textures = p_context;
        this.elementStack.push(elementMap);

        ElementMap node = elementStack.peek();
        Appearance appearance = p_target.getAppearance();
        appearance.setElementMap(node);
        ((ScalableAppearance) appearance).setScaled(true);
        p_target.addElement(appearance);

        appearance.onChildrenAdded();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(node);
        sprite.setHeight(38);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(39);
        sprite.setX(2);
        sprite.setY(3);
        appearance.addElement(sprite);
        sprite.onChildrenAdded();
        sprite.onInitialized();
        appearance.onInitialized();

    }

}
