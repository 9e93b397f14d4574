/*
 * Builds four centered appearances for the widget, in the states default, mouseHover, pressed and
 * disabled, each holding one 27 by 27 centered sprite. The default state takes its sprite from
 * default_1.tga, while the other three share mru_0.tga and differ only in their X and Y values.
 * Every block keeps the same order: element map, attributes, addChild on the parent, then
 * onAttributesSet, the sprite's setup and callbacks, and finally onChildrenAdded on the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class MruButtonPainter implements ElementInitializer
{

    private TextureLoader textures;

    /**
     * Grows by one entry on each initialize call; only its top is read.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {

        textures = textureLoader;

        elementStack.push(elementMap);
        // Same map as the argument, since it was pushed just before.
        ElementMap elemMap = elementStack.peek();

        // appearance : default
        {
            Appearance aSub = widget.getAppearance();
            aSub.setElementMap(elemMap);
            ((AlignableAppearance) aSub).setAlignment(Alignment.CENTER);
            // The state string keys this appearance; each block uses a different one, so the
            // widget holds one appearance per state.
            aSub.setState("default");
            widget.addChild(aSub);

            // on ajoute les élements à cette apparence à partir de ce point
            aSub.onAttributesSet();

            // sprite
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.CENTER);
                // Texture looked up by name through the loader passed to initialize, which is
                // stored in textures first.
                sprite.setTexture(textures.getTexture("default_1.tga"));
                sprite.setWidth(27);
                // X and Y values are paired with the texture above; this block is the only one
                // using default_1.tga.
                sprite.setX(653);
                sprite.setY(486);
                aSub.addChild(sprite);
                // The sprite is attached before its callbacks run, so they see it in its parent.
                sprite.onAttributesSet();
                sprite.onChildrenAdded();
            }
            // Closes this appearance only after its sprite is complete.
            aSub.onChildrenAdded();
        }

        // appearance : mouseHover
        {
            Appearance aSub = widget.getAppearance();
            aSub.setElementMap(elemMap);
            ((AlignableAppearance) aSub).setAlignment(Alignment.CENTER);
            aSub.setState("mouseHover");
            widget.addChild(aSub);

            // on ajoute les élements à cette apparence à partir de ce point
            aSub.onAttributesSet();

            // sprite
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.CENTER);
                // Hover and pressed both use mru_0.tga with X 752 and differ only in Y.
                sprite.setTexture(textures.getTexture("mru_0.tga"));
                sprite.setWidth(27);
                sprite.setX(752);
                sprite.setY(333);
                aSub.addChild(sprite);
                sprite.onAttributesSet();
                sprite.onChildrenAdded();
            }
            aSub.onChildrenAdded();
        }

        // appearance : pressed
        {
            Appearance aSub = widget.getAppearance();
            aSub.setElementMap(elemMap);
            ((AlignableAppearance) aSub).setAlignment(Alignment.CENTER);
            aSub.setState("pressed");
            widget.addChild(aSub);

            // on ajoute les élements à cette apparence à partir de ce point
            aSub.onAttributesSet();

            // sprite
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.getTexture("mru_0.tga"));
                sprite.setWidth(27);
                sprite.setX(752);
                // 273 here against 333 for hover, with the same texture and X.
                sprite.setY(273);
                aSub.addChild(sprite);
                sprite.onAttributesSet();
                sprite.onChildrenAdded();
            }
            aSub.onChildrenAdded();
        }

        // appearance : disabled
        {
            Appearance aSub = widget.getAppearance();
            aSub.setElementMap(elemMap);
            ((AlignableAppearance) aSub).setAlignment(Alignment.CENTER);
            aSub.setState("disabled");
            widget.addChild(aSub);

            // on ajoute les élements à cette apparence à partir de ce point
            aSub.onAttributesSet();

            // sprite
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                sprite.setHeight(27);
                sprite.setPosition(Anchor.CENTER);
                // Disabled uses the same texture as hover and pressed with X 422 and Y 393.
                sprite.setTexture(textures.getTexture("mru_0.tga"));
                sprite.setWidth(27);
                sprite.setX(422);
                sprite.setY(393);
                aSub.addChild(sprite);
                sprite.onAttributesSet();
                sprite.onChildrenAdded();
            }
            // Last appearance; nothing is added to the widget after this call.
            aSub.onChildrenAdded();
        }

    }

}
