/*
 * Builds a widget's skin: the widget's appearance is bound to the given element map and attached,
 * then a white color element and a text renderer element are added beneath it. Each element gets
 * its element map before it is attached and prepared, and is checked in once prepared.
 */
package unnamed;

import java.util.Stack;

public class BorderedLabelSkinBuilder implements ElementInitializer {
   private TextureLoader textureLoader;
   private Stack<ElementMap> elementMaps = new Stack<>();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
      this.textureLoader = loader;
      this.elementMaps.push(map);
      // The map just pushed is peeked straight back, so elementMap is always the argument, even
      // when that argument is null.
      ElementMap elementMap = this.elementMaps.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(elementMap);
      widget.addChild(appearance);
      appearance.prepare();
      String colorKey = "defaultLightColor";
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(elementMap);
      if (elementMap != null && colorKey != null) {
         elementMap.put(colorKey, color);
      }

      color.setColor(new Color2(1.0F, 1.0F, 1.0F, 1.0F));
      appearance.addChild(color);
      color.prepare();
      color.checkIn();
      TextRendererElement text = TextRendererElement.checkOut();
      text.setRenderer(Translator.getInstance().getThemeManager().getFont("defaultBorderedFont"));
      text.setElementMap(elementMap);
      appearance.addChild(text);
      text.prepare();
      text.checkIn();
      appearance.checkIn();
   }
}
