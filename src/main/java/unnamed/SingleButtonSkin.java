/*
 * Builds a single-appearance button skin. It takes one Appearance from the parent widget, binds it
 * to the given ElementMap and registers it without a state name. The appearance holds one centered
 * 31×23 sprite from default_1.tga at X 199, Y 429.
 */
package unnamed;

import java.util.Stack;

public class SingleButtonSkin implements ElementInitializer{

    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    private TextureLoader textureAtlas;

    public SingleButtonSkin() {

    }

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader_, PlacedWidget parent_) {
        textureAtlas = textureLoader_;
        elementStack.push(elementMap);
        ElementMap current;
        current = elementStack.peek();


        //APPEARANCE
         Appearance element_0 = parent_.getAppearance();
         element_0.setElementMap(current);
         parent_.addAppearance(element_0);
         element_0.open();
                // Unlike the multi-state button skin, no rotation is set on this sprite.
                Sprite child0_fill = Sprite.checkOut();
                child0_fill.setElementMap(current);
                child0_fill.setHeight(23);
                child0_fill.setPosition(Anchor.CENTER);
                child0_fill.setTexture(textureAtlas.load("default_1.tga"));
                child0_fill.setWidth(31);
                child0_fill.setX(199);
                child0_fill.setY(429);
                element_0.addChild(child0_fill);
                // The sprite has no children, so it is opened and closed immediately after being
                // attached. The appearance closes only after that.
                child0_fill.open();
                child0_fill.close();
         element_0.close();


	
	}

    }
