/*
 * Builds a widget's appearance with two children: a text element using the theme's
 * styledLightLargeFont20 renderer, and a white color element with every component at 1.0,
 * registered in the element map as defaultLightColor. Each child is attached and its callbacks
 * fired before the next one is created. The appearance's childrenAdded comes last.
 */
package unnamed;

import java.util.Stack;

public class StyledLightTitleBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      // Each call pushes and nothing pops; peek returns the map just pushed.
      this.elementStack.push(elementMap);
      ElementMap current = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(current);
      widget.addChild(appearance);
      appearance.attributesInitialized();
      TextRendererElement text = TextRendererElement.checkOut();
      text.setRenderer(Translator.getInstance().getThemeManager().getTextRenderer("styledLightLargeFont20"));
      text.setElementMap(current);

      appearance.addChild(text);
      text.attributesInitialized();
      text.childrenAdded();
      String id = "defaultLightColor";
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(current);
      if (current != null && id != null) {
         current.add(id, color);
      }

      color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F)); //full opaque
      appearance.addChild(color);
      color.attributesInitialized();
      color.childrenAdded();

      appearance.childrenAdded();
   }
}
