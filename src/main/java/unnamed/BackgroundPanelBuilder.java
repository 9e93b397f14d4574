/*
 * Fills a placed widget with its visual parts when initialize is called. The widget's appearance
 * gets the element map and is attached, then one pooled sprite is added under it: 156 wide by 39
 * high, centered, with a texture from the loader. Each element is configured, attached, told its
 * attributes are set, and then told its children were added, with the sprite finishing before the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class BackgroundPanelBuilder
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elements;

    public BackgroundPanelBuilder() { elements = new Stack(); }

    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {

        this.textures = textures;
        elements.push(element);
        // The map just pushed is read back from the top of the stack and shared by the appearance
        // and its sprite.
        ElementMap elementMap = elements.peek();


        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            widget.addElement(appearance);

            appearance.onAttributesSet();


            {
                Sprite element2 = Sprite.checkOut();
                element2.setElementMap(elementMap);



                element2.setHeight(39);
                element2.setPosition(Anchor.CENTER);
                element2.setTexture(this.textures.getTexture("default_1.tga"));
                element2.setWidth(156);
                element2.setX(56);
                element2.setY(691);
                appearance.addElement(element2);

                element2.onAttributesSet();


                element2.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }
    }
}
