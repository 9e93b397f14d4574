/*
 * Builds the widget's single unscaled appearance holding one centered 17 by 16 sprite cut from
 * default_1.tga at X 831 and Y 299, registered in the element map under "pmChatList". The sprite
 * is added to the appearance before its own callbacks run, and the appearance's onChildrenAdded
 * comes last.
 */
package unnamed;

import java.util.Stack;

public class PmChatButtonPainter implements ElementInitializer
{

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {

        textures = textureLoader;

        elementStack.push(elementMap);
        // Peek returns the map just pushed, which is the argument itself.
        ElementMap elemMap = elementStack.peek();

        // appearance
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elemMap);
            ((ScalableAppearance) appearance).setScaled(false);
            widget.addChild(appearance);

            // on ajoute les élements à cette apparence à partir de ce point
            appearance.onAttributesSet();

            // sprite : Image
            {
                String idImg = "pmChatList";
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elemMap);
                // The id is a non-null literal, so the sprite is registered whenever elemMap is
                // non-null.
                if (elemMap != null && idImg != null)
                {
                    elemMap.registerElement(idImg, sprite);
                }
                sprite.setHeight(16);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.getTexture("default_1.tga"));
                sprite.setWidth(17);
                sprite.setX(831);
                sprite.setY(299);
                appearance.addChild(sprite);
                sprite.onAttributesSet();
                sprite.onChildrenAdded();
            }

            appearance.onChildrenAdded();
        }

    }

}
