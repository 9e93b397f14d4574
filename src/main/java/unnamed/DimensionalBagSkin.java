/*
 * Skins a placed widget with one image. initialize binds the given element map to the widget's
 * appearance, then attaches and commits that appearance. It then adds a centered 104 by 84 sprite
 * from dimensionalBag_0.tga at x 2, y 61.
 */
package unnamed;

import java.util.Stack;

public class DimensionalBagSkin implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<>();
    private TextureLoader     textures;



    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget target)
    {
        this.textures = textures;
        // Pushing and then peeking yields the map just passed in. Nothing here pops the stack, so
        // each call leaves one more map on it.
        this.elementStack.push(map);
        ElementMap elementMap = this.elementStack.peek();
        {
            Appearance app = target.getAppearance();
            app.setElementMap(elementMap);
            target.attach(app);
            app.commit();
            Sprite spr = Sprite.checkOut();
            spr.setElementMap(elementMap);
            spr.setHeight(84);
            spr.setPosition(Anchor.CENTER);
            spr.setTexture(this.textures.loadTexture("dimensionalBag_0.tga"));
            spr.setWidth(104);
            spr.setX(2);
            spr.setY(61);
            app.attach(spr);
            spr.commit();
            spr.checkIn();
            app.checkIn();
        }
    }
}
