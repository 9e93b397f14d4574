/*
 * Attaches a widget's appearance to the widget and binds it to an element map, remembering the
 * texture loader and stacking each map it receives.
 */
package unnamed;

import java.util.Stack;

public class PlainRenderer implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> ancestorAppearanceStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.ancestorAppearanceStack.push(elementMap);
      // peek returns the map pushed just above, so elements is the same map as elementMap.
      ElementMap elements = this.ancestorAppearanceStack.peek();
      Appearance me = widget.getAppearance();
      me.setElementMap(elements);
      // The appearance is added as a child first, then onAttach and onChildrenAdded are called in
      // that order.
      widget.addChild(me);
      me.onAttach();
      me.onChildrenAdded();
   }
}
