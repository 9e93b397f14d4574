/*
 * Builds a widget's appearance with an opaque white modulation color, places a scaling Scaler
 * under it, and adds a centered 49x49 sprite at a fixed position under the Scaler. Each node is
 * attached before its local reference is released, innermost first.
 */
package unnamed;

import java.util.Stack;

public class ModulatedSpriteInitializer implements ElementInitializer {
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
      appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
      widget.addChild(appearance);
      appearance.onAttached();
      Scaler scaler = Scaler.checkOut();
      scaler.setElementMap(subMap);
      scaler.setScaled(true);
      appearance.addChild(scaler);
      scaler.onAttached();
      Sprite sprite = Sprite.checkOut();
      // The sprite is given the map but, unlike the parent nodes' children in a registry, is never
      // put into it by id.
      sprite.setElementMap(subMap);
      sprite.setHeight(49);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.resources.getTexture("default_1.tga"));
      sprite.setWidth(49);
      sprite.setX(932);
      sprite.setY(921);
      scaler.addChild(sprite);
      sprite.onAttached();
      sprite.release();
      scaler.release();
      appearance.release();
   }
}
