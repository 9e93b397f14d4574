package unnamed;

import java.util.Stack;

public class IconButtonBuilder
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elements;

    public IconButtonBuilder() { elements = new Stack(); }

    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {

        this.textures = textures;
        elements.push(element);
        // The element map comes back from the top of the stack right after the push, and both
        // elements share it.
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
                element2.setX(400);
                element2.setY(382);
                appearance.addElement(element2);

                element2.onAttributesSet();


                element2.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }
    }
}
