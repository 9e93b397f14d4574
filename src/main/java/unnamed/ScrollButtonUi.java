/*
 * Builds a scroll button's visual tree: a one-pixel padding on every side, then three appearances
 * for the states default, mouseHover and pressed. Each state holds a vertically flipped, centred
 * 10 by 8 sprite from default_1.tga, and only X and Y differ between states. Every element gets
 * the element map, is added to its parent and initialized, with onChildrenAdded running child
 * first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ScrollButtonUi
implements ElementInitializer
{
    private TextureLoader textureSource;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
	public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;
        // Only pushes happen, so peek returns elementMap.
        elementStack.push(elementMap);

        ElementMap map = elementStack.peek();

        // Built with new followed by onCheckOut, unlike the sprites, which come from
        // Sprite.checkOut.
        PaddingElement paddingElement3 = new PaddingElement();
        paddingElement3.onCheckOut();
        paddingElement3.setElementMap(map);
        // Insets order is top, left, bottom, right; all four are 1 here.
        paddingElement3.setInsets(new Insets(1, 1, 1, 1));
        widget.add(paddingElement3);
        paddingElement3.onAttributesInitialized();
        paddingElement3.onChildrenAdded();

        // getAppearance is called once per state, and each result gets its state name before it is
        // added.
        Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(map);
        appearance4.setState("default");
        widget.add(appearance4);
        appearance4.onAttributesInitialized();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(map);
        sprite5.setFlipVerticaly(true);
        sprite5.setHeight(8);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite5.setWidth(10);
        // Default state: X 889, Y 688.
        sprite5.setX(889);
        sprite5.setY(688);
        appearance4.add(sprite5);
        sprite5.onAttributesInitialized();
        sprite5.onChildrenAdded();
        appearance4.onChildrenAdded();

        Appearance appearance6 = widget.getAppearance();
        appearance6.setElementMap(map);
        appearance6.setState("mouseHover");
        widget.add(appearance6);
        appearance6.onAttributesInitialized();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(map);
        sprite7.setFlipVerticaly(true);
        sprite7.setHeight(8);
        sprite7.setPosition(Anchor.CENTER);
        sprite7.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite7.setWidth(10);
        // Hover state: X 467, Y 650.
        sprite7.setX(467);
        sprite7.setY(650);
        appearance6.add(sprite7);
        sprite7.onAttributesInitialized();
        sprite7.onChildrenAdded();
        appearance6.onChildrenAdded();

        Appearance appearance8 = widget.getAppearance();
        appearance8.setElementMap(map);
        appearance8.setState("pressed");
        widget.add(appearance8);
        appearance8.onAttributesInitialized();
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(map);
        sprite9.setFlipVerticaly(true);
        sprite9.setHeight(8);
        sprite9.setPosition(Anchor.CENTER);
        sprite9.setTexture(textureSource.loadTexture("default_1.tga"));
        sprite9.setWidth(10);
        // Pressed state: X 480, Y 650, 13 to the right of the hover sprite.
        sprite9.setX(480);
        sprite9.setY(650);
        appearance8.add(sprite9);
        sprite9.onAttributesInitialized();
        sprite9.onChildrenAdded();
        appearance8.onChildrenAdded();
    }
}
