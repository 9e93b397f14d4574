/*
 * Skins a placed widget with one image. initialize binds the given element map to the widget's
 * appearance, then attaches and commits that appearance. It then adds a centered 55 by 55 sprite
 * from default_0.tga at x 630, y 107.
 */
package unnamed;

import java.util.Stack;

public class FlatIconSkin implements ElementInitializer
{
    private Stack<ElementMap> elementStack = new Stack<>();
    private TextureLoader     textures;



    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget target)
    {
        this.textures = textures;
        this.elementStack.push(map);
        ElementMap elementMap = this.elementStack.peek();
        {
            Appearance app = target.getAppearance();
            app.setElementMap(elementMap);
            target.attach(app);
            app.commit();
            Sprite spr = Sprite.checkOut();
            spr.setElementMap(elementMap);
            spr.setHeight(55);
            spr.setPosition(Anchor.CENTER);
            spr.setTexture(this.textures.loadTexture("default_0.tga"));
            spr.setWidth(55);
            spr.setX(630);
            spr.setY(107);
            app.attach(spr);
            // Each element is attached to its parent before its own commit, and both are checked
            // in only after committing.
            spr.commit();
            spr.checkIn();
            app.checkIn();
        }
    }
}
