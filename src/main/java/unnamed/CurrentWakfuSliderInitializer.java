/*
 * Builds a widget's appearance in the "default" state with one centered 23x12 sprite at a fixed
 * position. The sprite is registered in the element map under its id. Each node is attached before
 * being released.
 */
package unnamed;

import java.util.Stack;

public class CurrentWakfuSliderInitializer implements ElementInitializer {
   private TextureLoader resources;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
      this.resources = resources;
      this.elementStack.push(elementMap);
      // peek returns the map just pushed, so subMap is elementMap; the stack grows by one on each
      // call.
      ElementMap subMap = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(subMap);
      appearance.setState("default");
      widget.addChild(appearance);
      appearance.onAttached();
      String spriteId = "pmCurrentWakfuSlider";
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(subMap);
      // spriteId is a non-null literal, so only a null map skips registration; the sprite is still
      // added to the appearance.
      if (subMap != null && spriteId != null) {
         subMap.put(spriteId, sprite);
      }

      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.resources.getTexture("default_1.tga"));
      sprite.setWidth(23);
      sprite.setX(967);
      sprite.setY(267);
      appearance.addChild(sprite);
      sprite.onAttached();
      // Both local references are released only after their children are attached.
      sprite.release();
      appearance.release();
   }
}
