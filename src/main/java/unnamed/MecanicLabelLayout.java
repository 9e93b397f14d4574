/*
 * Builds the widget's single west-aligned appearance holding a text element drawn with the theme's
 * defaultFont and an opaque light blue color element registered under "mecanicLightBlueColor".
 * Each element follows the same order: element map set, attributes set, added to the appearance,
 * then onAttributesSet and onChildrenAdded; the appearance closes with onChildrenAdded after both
 * children.
 */
package unnamed;

import java.util.Stack;

public class MecanicLabelLayout implements ElementInitializer
{

    private TextureLoader textures;

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {

        textures = textureLoader;

        // The pushed map is read straight back by peek, so elemMap is always the argument; the
        // stack grows by one on each initialize call.
        elementStack.push(elementMap);
        ElementMap elemMap = elementStack.peek();

        // appearance
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(elemMap);
            ((AlignableAppearance) appearance).setAlignment(Alignment.WEST);
            widget.addChild(appearance);

            // on ajoute les élements à cette apparence à partir de ce point
            appearance.onAttributesSet();

            // text element
            {
                TextRendererElement txt = TextRendererElement.checkOut();
                String renderer = "defaultFont";
                txt.setRenderer(Translator.getInstance().getThemeManager().getFont(renderer));
                txt.setElementMap(elemMap);
                appearance.addChild(txt);
                txt.onAttributesSet();
                txt.onChildrenAdded();
            }

            // Nom : mecanicLightBlueColor
            {
                String nColor = "mecanicLightBlueColor";
                ColorElement colRGBA = ColorElement.checkOut();
                colRGBA.setElementMap(elemMap);
                // The name is a non-null literal, so registration depends only on elemMap being
                // non-null.
                if (elemMap != null && nColor != null)
                {
                    elemMap.registerElement(nColor, colRGBA);
                }
                // Components run from 0 to 1 in RGBA order; alpha 1.0 makes the color opaque.
                colRGBA.setColor(new Color2(0.67F, 0.84F, 0.83F, 1.0F));
                appearance.addChild(colRGBA);
                colRGBA.onAttributesSet();
                colRGBA.onChildrenAdded();
            }

            // Called only after both children have finished their own callbacks.
            appearance.onChildrenAdded();
        }

    }

}
