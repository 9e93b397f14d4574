/*
 * Binds an element map to a widget's appearance: the map is pushed on a stack, set on the
 * appearance, applied to the widget, then prepared and committed, in that order.
 */
package unnamed;

import java.util.Stack;

public class ElementAppearanceApplier implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elementStack.push(elementMap);
      ElementMap baseElement = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(baseElement);
      widget.applyAppearance(appearance);
      appearance.prepare();
      appearance.commit();
   }
}
