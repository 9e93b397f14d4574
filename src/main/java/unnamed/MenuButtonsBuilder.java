/*
 * Dresses a button widget in visual parts. A padding element with a 1-pixel inset on every side
 * comes first, then one appearance for each of the states named default, mouseHover and pressed.
 * Each appearance holds a single centered 10-by-12 sprite from the same texture, and the three
 * sprites differ only in their x and y values. Every element follows one order: element map set,
 * attached, attributes-set callback, children added, then children-added callback.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class MenuButtonsBuilder
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elements;

    public MenuButtonsBuilder() { elements = new Stack(); }

    @Override
    public void initialize(ElementMap element, TextureLoader textures, PlacedWidget widget)
    {

        this.textures = textures;
        elements.push(element);
        ElementMap elementMap = elements.peek();

        // The padding is built with new and then given onCheckOut directly, whereas each sprite
        // comes from Sprite.checkOut.
        PaddingElement alias1 = new PaddingElement();
        alias1.onCheckOut();
        alias1.setElementMap(elementMap);
        // java.awt.Insets takes top, left, bottom, right; all four are 1 here.
        alias1.setInsets(new Insets(1, 1, 1, 1));
        widget.addElement(alias1);

        alias1.onAttributesSet();


        // The padding gets no children, so its children-added callback follows the attributes-set
        // callback directly.
        alias1.onChildrenAdded();


        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            // Each block sets its state name before it is attached: default here, then mouseHover
            // and pressed in the next two blocks.
            appearance.setState("default");
            widget.addElement(appearance);

            appearance.onAttributesSet();


            {
                Sprite element2 = Sprite.checkOut();
                element2.setElementMap(elementMap);

                element2.setHeight(12);
                element2.setPosition(Anchor.CENTER);
                element2.setTexture(this.textures.getTexture("default_1.tga"));
                element2.setWidth(10);
                element2.setX(42);
                element2.setY(677);
                appearance.addElement(element2);

                element2.onAttributesSet();


                element2.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }


        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("mouseHover");
            widget.addElement(appearance);

            appearance.onAttributesSet();


            {
                Sprite element3 = Sprite.checkOut();
                element3.setElementMap(elementMap);

                element3.setHeight(12);
                element3.setPosition(Anchor.CENTER);
                element3.setTexture(this.textures.getTexture("default_1.tga"));
                element3.setWidth(10);
                element3.setX(42);
                // Only y moves for the hover sprite: 662 against the default's 677, with x 42 in
                // both.
                element3.setY(662);
                appearance.addElement(element3);

                element3.onAttributesSet();


                element3.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }


        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elementMap);
            appearance.setState("pressed");
            widget.addElement(appearance);

            appearance.onAttributesSet();


            {
                Sprite element4 = Sprite.checkOut();
                element4.setElementMap(elementMap);

                element4.setHeight(12);
                element4.setPosition(Anchor.CENTER);
                element4.setTexture(this.textures.getTexture("default_1.tga"));
                element4.setWidth(10);
                // The pressed sprite moves in x as well, to 201 and 661 against the default's 42
                // and 677.
                element4.setX(201);
                element4.setY(661);
                appearance.addElement(element4);

                element4.onAttributesSet();


                element4.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }
    }
}
