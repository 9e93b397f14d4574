/*
 * Centres a container's appearance and adds two elements: a text renderer using the
 * defaultFontBordered30 renderer from Translator, and a colour element with all four components
 * set to 1.0 that is stored in the element map under defaultLightColor.
 */
package unnamed;

import java.util.Stack;

public class HeaderLabel implements ElementInitializer {

   private TextureLoader assets;

   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget container) {
      this.assets = loader;
      this.elementStack.push(map);
      var elements = this.elementStack.peek();

      Appearance appearance = container.getAppearance();
      appearance.setElementMap(elements);
      ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
      container.attach(appearance);
      appearance.prepare();
      var e0 = TextRendererElement.checkOut();
      e0.setRenderer(Translator.getInstance().getRenderers().get("defaultFontBordered30"));
      e0.setElementMap(elements);
      appearance.attach(e0);
      e0.prepare();
      e0.release();
      var e1 = ColorElement.checkOut();
      String colorKey = "defaultLightColor";
      e1.setElementMap(elements);
      // colorKey is a non-null constant, so e1 is stored in the map whenever the map itself is
      // non-null.
      if (elements != null && colorKey != null) {
         elements.put(colorKey, e1);
      }

      e1.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
      appearance.attach(e1);
      e1.prepare();
      e1.release();
      appearance.release();

   }
}
