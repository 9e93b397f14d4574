package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the button skin: a vertical padding, then one centered appearance per state, each holding
 * the same rotated sprite at a different texture offset.
 */
public class TableDarkScrollBarVerticalIncreaseButton implements ElementInitializer {

    private TextureLoader textureLoader;
    
    /**
     * Grows by one map per initialize call; nothing here pops it.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, PlacedWidget owner) {
    	// Stored so the sprite blocks load textures through the field rather than the parameter.
    	this.textureLoader = textureLoader;
    	// The map is pushed and then read back from the top of the stack, so every child below
    	// registers into the map passed in.
    	this.elementStack.push(elementMap);
    	final ElementMap elements = elementStack.peek();
    	{
    		final PaddingElement element = new PaddingElement();
    		element.reset();
    		element.setElementMap(elements);
    		// Insets are top, left, bottom, right: three pixels above and below only.
    		element.setInsets(new Insets(3, 0, 3, 0));
    		owner.addChild(element);
    		// Each element is finished after being attached to its parent and recycled last;
    		// children are added between finish and recycle of the holder.
    		element.finish();
    		element.recycle();
    	}
		{
			// Fetched once per state; each result gets its own state name and is added to the
			// owner.
			final Appearance element = owner.getAppearance();
			element.setElementMap(elements);
			((AlignableAppearance)element).setAlignment(CompassAnchor.CENTER);			
			// State names must match the names the owner switches between; the three blocks differ
			// only in this name and in the sprite offset.
			element.setState("default");
			owner.addChild(element);
			element.finish();
			final Appearance holder = element;
			{
				final Sprite element1 = Sprite.checkOut();
				element1.setElementMap(elements);
				element1.setHeight(18);
				element1.setPosition(Anchor.CENTER);
				// All three states use the same 16 by 18 size, center position, rotation and
				// texture; only X and Y change.
				element1.setRotation(Rotation.QUARTER_CLOCKWISE);
				element1.setTexture(this.textureLoader.load("default_1.tga"));
				element1.setWidth(16);
				// X and Y select the sprite's region inside the shared texture, differing per
				// state.
				element1.setX(335);
				element1.setY(670);
				// The sprite goes under its state appearance, not under the owner.
				holder.addChild(element1);
				element1.finish();
				element1.recycle();
			}
			// Recycled only after its sprite has been finished and recycled.
			element.recycle();
		}
		{
			final Appearance element = owner.getAppearance();
			element.setElementMap(elements);
			((AlignableAppearance)element).setAlignment(CompassAnchor.CENTER);			
			element.setState("mouseHover");
			owner.addChild(element);
			element.finish();
			final Appearance holder = element;
			{
				final Sprite element1 = Sprite.checkOut();
				element1.setElementMap(elements);
				element1.setHeight(18);
				element1.setPosition(Anchor.CENTER);
				element1.setRotation(Rotation.QUARTER_CLOCKWISE);
				element1.setTexture(this.textureLoader.load("default_1.tga"));
				element1.setWidth(16);
				// Hover offset 372, 593; default uses 335, 670 and pressed 280, 751.
				element1.setX(372);
				element1.setY(593);
				holder.addChild(element1);
				element1.finish();
				element1.recycle();
			}
			element.recycle();
		}
		{
			final Appearance element = owner.getAppearance();
			element.setElementMap(elements);
			((AlignableAppearance)element).setAlignment(CompassAnchor.CENTER);			
			element.setState("pressed");
			owner.addChild(element);
			element.finish();
			final Appearance holder = element;
			{
				final Sprite element1 = Sprite.checkOut();
				element1.setElementMap(elements);
				element1.setHeight(18);
				element1.setPosition(Anchor.CENTER);
				element1.setRotation(Rotation.QUARTER_CLOCKWISE);
				element1.setTexture(this.textureLoader.load("default_1.tga"));
				element1.setWidth(16);
				element1.setX(280);
				element1.setY(751);
				holder.addChild(element1);
				element1.finish();
				element1.recycle();
			}
			element.recycle();
		}
    }       
}
