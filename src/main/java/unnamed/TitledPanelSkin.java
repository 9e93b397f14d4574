/*
 * Builds a title-style skin: one west-aligned Appearance from the parent widget, holding a text
 * renderer and a color element. The text renderer uses the styleTitleNameFont font from the
 * translator's styles. The color element is also stored in the ElementMap under mecanicBlueColor,
 * so it can be looked up by that key. Both children are attached, opened and closed before the
 * appearance closes.
 */
package unnamed;

import java.util.Stack;

public class TitledPanelSkin implements ElementInitializer{

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textureAtlas;

    public TitledPanelSkin() {

    }

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader_, PlacedWidget parent_) {
        textureAtlas = textureLoader_;
        elementStack.push(elementMap);
        ElementMap current;
        current = elementStack.peek();


        //APPEARANCE
         Appearance element_0 = parent_.getAppearance();
         // The cast on the following line requires the parent's appearance to be an
         // AlignableAppearance; any other type throws ClassCastException.
         element_0.setElementMap(current);
         ((AlignableAppearance) element_0).setAlignment(CompassAnchor.WEST);
         parent_.addAppearance(element_0);
         element_0.open();
                   TextRendererElement child0_fill = TextRendererElement.checkOut();
                 child0_fill.setRenderer(Translator.getInstance().getStyles().getFont("styleTitleNameFont"));
                     child0_fill.setElementMap(current);
                     element_0.addChild(child0_fill);
                     child0_fill.open();
                     child0_fill.close();
        //element_0.mecanicBlueColor
            String key = "mecanicBlueColor"; ColorElement element_1 = ColorElement.checkOut(); element_1.setElementMap(current); if( current != null && key != null ) { current.put(key, element_1); } element_1.setColor(new Color2(0.32f, 0.39f, 0.42f, 1f)); 
         // The color set just above is RGBA 0.32, 0.39, 0.42, 1. The map put there is skipped only
         // when elementMap was null, since the key is a literal.
         element_0.addChild(element_1);
         element_1.open();
         element_1.close();
         element_0.close();


	
	}

    }
