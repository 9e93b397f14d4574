/*
 * Skins a placed widget with one scaled image. initialize binds the given element map to the
 * widget's appearance, marks it scaled, then attaches and commits it. It then adds a centered 22
 * by 18 sprite from dungeonLadder_0.tga at x 999, y 462.
 */
package unnamed;

import java.util.Stack;

public class LadderSkin implements ElementInitializer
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
            ((ScalableAppearance)app).setScaled(true);
            // The cast above requires the target's appearance to be a ScalableAppearance; any
            // other type throws ClassCastException before anything is attached.
            target.attach(app);
            app.commit();
            Sprite spr = Sprite.checkOut();
            spr.setElementMap(elementMap);
            spr.setHeight(18);
            spr.setPosition(Anchor.CENTER);
            spr.setTexture(this.textures.loadTexture("dungeonLadder_0.tga"));
            spr.setWidth(22);
            spr.setX(999);
            spr.setY(462);
            app.attach(spr);
            spr.commit();
            spr.checkIn();
            app.checkIn();
        }
    }
}
