/*
 * Sets up four visual states of a widget (default, mouseHover, pressed, disabled) from an element
 * map and a texture loader. The map is pushed on a stack and read back by peek. Each state then
 * repeats the same steps: take an appearance from the widget, bind it to the map and the state
 * name, then add and refresh it. Next it checks out a pooled sprite, registers it in the map under
 * a per-state name, sizes and places it on the shared atlas texture, attaches it, and checks the
 * sprite and the appearance back in.
 */
package unnamed;

import java.util.Stack;

public class ChangeDirectionSEStyler implements ElementInitializer
{

	private TextureLoader resources;

   /**
    * Grows by one map on each initialize call; peek right after push always yields the map just
    * passed in.
    */
   private Stack<ElementMap>	 elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget2)
	{
		this.resources = resources;
      this.elementStack.push(elementMap);
      ElementMap elementMapPeek = elementStack.peek();

		{
			// default
			Appearance appearance = widget2.getAppearance();
			appearance.setElementMap(elementMapPeek);
			// The state name keys this appearance within the widget; the four blocks differ only
			// in this name, the registered sprite name and the sprite's X and Y.
			appearance.setState("default");
			widget2.addAppearance(appearance);
			appearance.refresh();

			String _var = "pmChangeDirectionSEDefault";
			// Sprite and appearance come from a pool and are checked back in once attached.
			// They are not used after checkIn.
			Sprite rect = Sprite.checkOut();
			rect.setElementMap(elementMapPeek);

         {
            // When the map is null the sprite is not registered, but it is still built and
            // attached to the appearance.
            if (elementMapPeek != null && _var != null) elementMapPeek.register(_var,rect);
         }
			AtlasTexture texture = resources.getTexture("default_1.tga");
			// Width 36, height 29, the center anchor and the texture are the same for all four
			// states.
			rect.setHeight(29);
			rect.setPosition(Anchor.CENTER);
			rect.setTexture(texture);
			rect.setWidth(36);
			rect.setX(758);
			rect.setY(581);
			appearance.addSprite(rect);
			rect.refresh();
			rect.checkIn();
			appearance.checkIn();
		}
		{
			// mouseHover
			Appearance appearance = widget2.getAppearance();
         appearance.setElementMap(elementMapPeek);
			appearance.setState("mouseHover");
			widget2.addAppearance(appearance);
			appearance.refresh();

			String _var = "pmChangeDirectionSEOver";
			Sprite rect = Sprite.checkOut();
			rect.setElementMap(elementMapPeek);

         {
            if (elementMapPeek != null && _var != null) elementMapPeek.register(_var,rect);
         }
			AtlasTexture texture = resources.getTexture("default_1.tga");
			rect.setHeight(29);
			rect.setPosition(Anchor.CENTER);
			rect.setTexture(texture);
			rect.setWidth(36);
			rect.setX(797);
			rect.setY(581);
			appearance.addSprite(rect);
			rect.refresh();
			rect.checkIn();
			appearance.checkIn();
		}
		{
			// pressed
			Appearance appearance = widget2.getAppearance();
         appearance.setElementMap(elementMapPeek);
			appearance.setState("pressed");
			widget2.addAppearance(appearance);
			appearance.refresh();

			String _var = "pmChangeDirectionSEPressed";
			Sprite rect = Sprite.checkOut();
			rect.setElementMap(elementMapPeek);

         {
            if (elementMapPeek != null && _var != null) elementMapPeek.register(_var,rect);
         }
			AtlasTexture texture = resources.getTexture("default_1.tga");
			rect.setHeight(29);
			rect.setPosition(Anchor.CENTER);
			rect.setTexture(texture);
			rect.setWidth(36);
			rect.setX(503);
			rect.setY(516);
			appearance.addSprite(rect);
			rect.refresh();
			rect.checkIn();
			appearance.checkIn();
		}
		{
			// disabled
			Appearance appearance = widget2.getAppearance();
         appearance.setElementMap(elementMapPeek);
			appearance.setState("disabled");
			widget2.addAppearance(appearance);
			appearance.refresh();

			String _var = "pmChangeDirectionSEDisabled";
			Sprite rect = Sprite.checkOut();
			rect.setElementMap(elementMapPeek);

         {
            if (elementMapPeek != null && _var != null) elementMapPeek.register(_var,rect);
         }
			AtlasTexture texture = resources.getTexture("default_1.tga");
			rect.setHeight(29);
			rect.setPosition(Anchor.CENTER);
			rect.setTexture(texture);
			rect.setWidth(36);
			rect.setX(425);
			rect.setY(516);
			appearance.addSprite(rect);
			rect.refresh();
			rect.checkIn();
			appearance.checkIn();
		}

	}
}
