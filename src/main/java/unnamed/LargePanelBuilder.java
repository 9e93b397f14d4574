/*
 * Sets up a widget's look when initialize is called: the appearance gets the element map and joins
 * the widget, then one pooled sprite, 117 wide by 99 high and centered, is added under it using a
 * texture from the loader. Attributes-set and children-added callbacks run in that order for each
 * element, the inner sprite first closing its children step.
 */
package unnamed;

import java.util.Stack;

public class LargePanelBuilder
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elements;

    public LargePanelBuilder() { elements = new Stack(); }

    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {

        this.textures = textures;
        elements.push(element);
        // The freshly pushed map is read back from the stack and passed to both the appearance and
        // the sprite.
        ElementMap elementMap = elements.peek();


        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            widget.addElement(appearance);

            appearance.onAttributesSet();


            {
                Sprite element2 = Sprite.checkOut();
                element2.setElementMap(elementMap);



                element2.setHeight(99);
                element2.setPosition(Anchor.CENTER);
                element2.setTexture(this.textures.getTexture("default_0.tga"));
                element2.setWidth(117);
                element2.setX(698);
                element2.setY(647);
                appearance.addElement(element2);

                element2.onAttributesSet();


                element2.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }
    }
}
