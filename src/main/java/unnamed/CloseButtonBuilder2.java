/*
 * Fills a placed widget with its visual parts when initialize is called. The widget's appearance
 * receives the element map and is attached, then a pooled 20-by-20 sprite, centered and textured
 * from the loader, is placed under it. For each element, the attributes-set callback comes right
 * after attaching, and the sprite's children-added callback precedes the appearance's.
 */
package unnamed;

import java.util.Stack;

public class CloseButtonBuilder2
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elements;

    public CloseButtonBuilder2() { elements = new Stack(); }

    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {

        this.textures = textures;
        elements.push(element);
        // The map pushed just above is read back from the stack top and used by both elements.
        ElementMap elementMap = elements.peek();


        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            widget.addElement(appearance);

            appearance.onAttributesSet();


            {
                Sprite element2 = Sprite.checkOut();
                element2.setElementMap(elementMap);



                element2.setHeight(20);
                element2.setPosition(Anchor.CENTER);
                element2.setTexture(this.textures.getTexture("default_1.tga"));
                element2.setWidth(20);
                element2.setX(630);
                element2.setY(462);
                appearance.addElement(element2);

                element2.onAttributesSet();


                element2.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }
    }
}
