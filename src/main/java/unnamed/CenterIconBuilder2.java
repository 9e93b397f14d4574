package unnamed;

import java.util.Stack;

/**
 * Builds a single 14 by 11 sprite from default_0.tga at x 219, y 50, anchored at the center of the
 * widget's appearance.
 */
public class CenterIconBuilder2
implements
    ElementInitializer
{

    private TextureLoader textureSource;
    
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    public CenterIconBuilder2()
    {
    }

    /**
     * Adds the widget's appearance, built from a sprite of the given texture source.
     * @param elementMap the element map of the created elements
     * @param textureSource the source the textures are loaded from
     * @param widget the widget receiving the appearance
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget widget)
    {
        this.textureSource = textureSource;

        elementStack.push(elementMap);


        // peek returns the map just pushed, so parentMap is the elementMap argument.
        ElementMap parentMap = elementStack.peek();


        Appearance appearance;
        appearance = widget.getAppearance();
        appearance.setElementMap(parentMap);
        widget.add(appearance);

            appearance.activate();

               Sprite center;
               center = Sprite.checkOut();
               center.setElementMap(parentMap);
               center.setHeight(11);
               center.setPosition(Anchor.CENTER);
               center.setTexture(textureSource.loadTexture("default_0.tga"));
               center.setWidth(14);
               center.setX(219);
               center.setY(50);

               // There is no group here: the sprite is added straight to the appearance, then
               // activated and checked in.
               appearance.add(center);

               center.activate();
               center.checkIn();



            appearance.checkIn();
    }

}
