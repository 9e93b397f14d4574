/*
 * Builds one centered image under a widget's appearance. The given map is pushed and then peeked,
 * so the appearance and the sprite share it. The sprite is a horizontally flipped 25 by 43 image
 * from default_0.tga, anchored at CENTER. It is checked out, configured, added to the appearance
 * and attached, and then the sprite and the appearance are recycled, child first.
 */
package unnamed;

import java.util.Stack;

public class CenterImageRenderer implements ElementInitializer {
    //~ Instance fields ------------------------------------------------------------------------------------------------

   private TextureLoader atlas;
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap backgroundContainerMap, TextureLoader textureAtlas, PlacedWidget parentWidget) {
       this.atlas = textureAtlas;
       
       elementStack.push(backgroundContainerMap);

       // peek returns the map pushed on the line above, so c0map is always this call's argument.
       ElementMap c0map = elementStack.peek();
       Appearance c0appearance = parentWidget.getAppearance();
       c0appearance.setElementMap(c0map);
       parentWidget.addChild(c0appearance);

       c0appearance.attach();
                Sprite c1sprite =  Sprite.checkOut();
                c1sprite.setElementMap(c0map);
                c1sprite.setFlipHorizontaly(true);
                c1sprite.setHeight(43);
                c1sprite.setPosition(Anchor.CENTER);
                c1sprite.setTexture(atlas.loadTexture("default_0.tga"));
                c1sprite.setWidth(25);
                c1sprite.setX(462);
                c1sprite.setY(604);
                c0appearance.addChild(c1sprite);

                c1sprite.attach();
 c1sprite.recycle();
 c0appearance.recycle();
   }

   
}
