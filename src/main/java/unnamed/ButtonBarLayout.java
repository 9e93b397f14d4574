/*
 * Builds a button's look on the given widget: a padding element of one pixel on each side, then
 * three Appearance entries for the states default, mouseHover and pressed. Each state holds one
 * centred 10 by 12 sprite from the same texture. Every element gets the map that initialize pushes
 * and peeks, is added to its parent, activated and then recycled, in that order. The texture
 * loader and the stack are kept in fields across calls, and each call pushes one more map that
 * nothing here pops.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonBarLayout implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget)
    {
        this.textures = textures;

        elementStack.push(elementMap);
        // em is the map that was just pushed, so every element built below shares the caller's
        // map.
        ElementMap em = elementStack.peek();

        PlacedWidget searchPanel = widget;
        {
            // Padding
            PaddingElement padding = new PaddingElement();
            padding.init();
            padding.setElementMap(em);
            padding.setInsets(new Insets(1, 1, 1, 1));
            searchPanel.add(padding);
            padding.activate();
            // The padding is recycled only after it has been added and activated; every element
            // below follows the same add, activate, recycle order.
            padding.recycle();

            // Appearance
            Appearance appearance = searchPanel.getAppearance();
            appearance.setElementMap(em);
            appearance.setState("default");
            searchPanel.add(appearance);
            appearance.activate();
            {
                // Sprite
                Sprite sp = Sprite.checkOut();
                sp.setElementMap(em);
                sp.setHeight(12);
                sp.setPosition(Anchor.CENTER);
                sp.setTexture(textures.getTexture("default_1.tga"));
                sp.setWidth(10);
                sp.setX(839);
                sp.setY(698);
                appearance.add(sp);
                sp.activate();
                sp.recycle();
            }
            // The appearance is recycled only after its sprite has been added and activated, so
            // the state's child is attached first.
            appearance.recycle();

            // Appearance
            appearance = searchPanel.getAppearance();
            appearance.setElementMap(em);
            appearance.setState("mouseHover");
            searchPanel.add(appearance);
            appearance.activate();
            {
                // Sprite
                Sprite sp = Sprite.checkOut();
                sp.setElementMap(em);
                sp.setHeight(12);
                sp.setPosition(Anchor.CENTER);
                sp.setTexture(textures.getTexture("default_1.tga"));
                sp.setWidth(10);
                // Only the X and Y values differ between the three states; height, width, anchor
                // and texture stay the same.
                sp.setX(201);
                sp.setY(676);
                appearance.add(sp);
                sp.activate();
                sp.recycle();
            }
            appearance.recycle();

            // Appearance
            appearance = searchPanel.getAppearance();
            appearance.setElementMap(em);
            appearance.setState("pressed");
            searchPanel.add(appearance);
            appearance.activate();
            {
                // Sprite
                Sprite sp = Sprite.checkOut();
                sp.setElementMap(em);
                sp.setHeight(12);
                sp.setPosition(Anchor.CENTER);
                sp.setTexture(textures.getTexture("default_1.tga"));
                sp.setWidth(10);
                sp.setX(839);
                sp.setY(713);
                appearance.add(sp);
                sp.activate();
                sp.recycle();
            }
            appearance.recycle();
        }
    }
}
