/*
 * Builds a widget's display tree. It attaches the widget's appearance to the widget, then adds one
 * sprite under that appearance with a fixed texture, size and position, all bound to the given
 * element map.
 */
package unnamed;

import java.util.Stack;

public class PreWorldSkinBuilder implements ElementInitializer
{
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();
   private TextureLoader textures;

   @Override
   public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget)
   {
      this.textures = textures;
      this.elementStack.push(map);
      // peek returns the map pushed on the line above, so map is unchanged here.
      map = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(map);
      widget.addChild(appearance);
      appearance.onAttached();
      Sprite result = Sprite.checkOut();
      result.setElementMap(map);
      result.setHeight(0x65);
      result.setPosition(Anchor.CENTER);
      result.setTexture(this.textures.loadTexture("preWorld_0.tga"));
      result.setWidth(6);
      result.setX(0x3d6);
      result.setY(0x399);
      appearance.addChild(result);
      result.onAttached();
      result.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
