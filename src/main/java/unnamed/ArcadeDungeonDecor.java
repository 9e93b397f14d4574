/*
 * Configures a container's appearance in scaled mode with the given element map and adds one
 * centred sprite textured from arcadeDungeon_0.tga, 490 by 103, at offset (2, 290).
 */
package unnamed;

import java.util.Stack;

public class ArcadeDungeonDecor implements ElementInitializer {

   private TextureLoader assets;

   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget container) {
      this.assets = loader;
      // The map is pushed and read back with peek, so elements is the map just passed in; nothing
      // pops the stack, so it grows by one entry per call.
      this.elementStack.push(map);
      var elements = this.elementStack.peek();

      Appearance appearance = container.getAppearance();
      appearance.setElementMap(elements);
      ((ScalableAppearance) appearance).setScaled(true);
      container.attach(appearance);
      appearance.prepare();
      var e0 = Sprite.checkOut();
      e0.setElementMap(elements);
      e0.setHeight(103);
      e0.setPosition(Anchor.CENTER);
      e0.setTexture(this.assets.load("arcadeDungeon_0.tga"));
      e0.setWidth(490);
      e0.setX(2);
      e0.setY(290);
      appearance.attach(e0);
      // Each sprite is prepared after being attached, then released; the appearance is released
      // last.
      e0.prepare();
      e0.release();
      appearance.release();

   }
}
