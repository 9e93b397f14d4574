/*
 * Builds a title under a widget's appearance. The appearance is centered, then it receives a text
 * element using the font named defaultTitleFont and a color element. The color element is stored
 * in the shared map under MPColor, so it can be looked up by that key later. Each element is
 * checked out, configured, added, attached and recycled, and the appearance is recycled last.
 */
package unnamed;

import java.util.Stack;

public class TitleRenderer implements ElementInitializer {
    //~ Instance fields ------------------------------------------------------------------------------------------------

   private TextureLoader atlas;
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap titleMap, TextureLoader textureAtlas, PlacedWidget parentWidget) {
       this.atlas = textureAtlas;
       
       elementStack.push(titleMap);

       ElementMap c0map = elementStack.peek();
       Appearance c0appearance = parentWidget.getAppearance();
       c0appearance.setElementMap(c0map);
       ((AlignableAppearance)c0appearance).setAlignment(CompassAnchor.CENTER);
       parentWidget.addChild(c0appearance);

       c0appearance.attach();
                TextRendererElement c1textelement;
                c1textelement = TextRendererElement.checkOut();
                c1textelement.setRenderer(Translator.getInstance().getFontManager().getFont("defaultTitleFont"));
                c1textelement.setElementMap(c0map);
                c0appearance.addChild(c1textelement);

                c1textelement.attach();
 c1textelement.recycle();
                         String c0colormapentry = "MPColor";
                ColorElement c1colorelement;
                c1colorelement = ColorElement.checkOut();
                c1colorelement.setElementMap(c0map);
                // The map entry is written before the color is set. The same element object is
                // then added to the appearance, so both hold the same instance.
                if (c0map != null && c0colormapentry != null)
                {
                    c0map.put(c0colormapentry, c1colorelement);
                }
                c1colorelement.setColor(new Color2(0.293f, 0.367f, 0.0f, 1.0f));
                c0appearance.addChild(c1colorelement);
 c1colorelement.attach();
 c1colorelement.recycle();
 c0appearance.recycle();
   }

   
}
