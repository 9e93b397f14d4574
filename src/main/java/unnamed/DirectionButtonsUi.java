/*
 * Configures a widget with four appearance states, each backed by one 36 by 29 sprite taken from
 * the same texture and registered in the element map under a state-specific name. Each state
 * follows the same sequence: fetch the widget's appearance, bind the map, select the state, hand
 * the appearance back, prepare it, then check out, register, size, attach and commit a sprite
 * before committing the appearance. The four blocks differ only in their names and one coordinate.
 */
package unnamed;

import java.util.Stack;

/**
 * Builds the appearance states (default, mouseHover, pressed, disabled) and their sprites
 * for the south-west direction change button.
 */
public class DirectionButtonsUi implements ElementInitializer
{
	private TextureLoader assets;
	/**
	 * Each call pushes the given map here; peeking right after returns that same map, so
	 * elementMap is unchanged by those two steps.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
	{

		assets=textureLoader;
		elementStack.push(elementMap);
		elementMap = elementStack.peek();
		Appearance appearance;
		Sprite sprite;

        appearance = widget.getAppearance();

	    appearance.setElementMap(elementMap);

		appearance.setState("default");

		widget.setAppearance(appearance);

		appearance.prepare();

		String spriteName = "pmChangeDirectionSWDefault";
		// Each state gets its own sprite instance from Sprite.checkOut rather than sharing one.
		sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);
		// Registration is skipped when no element map was passed, but the sprite is still
		// configured and attached. The name is a literal, so only the map check can fail.
		if (elementMap!=null && spriteName!=null)
			elementMap.addSprite(spriteName, sprite);

		sprite.setHeight(29);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(assets.getTexture("default_1.tga"));
		sprite.setWidth(36);
		// X is the only sprite setting that differs between states: 542 here, then 800 for
		// mouseHover, 464 for pressed and 898 for disabled.
		sprite.setX(542);
		sprite.setY(516);

		appearance.attach(sprite);

		sprite.prepare();
		sprite.commit();

	    appearance.commit();




	   appearance = widget.getAppearance();

	   appearance.setElementMap(elementMap);

	   appearance.setState("mouseHover");

	   widget.setAppearance(appearance);

	   appearance.prepare();

		spriteName = "pmChangeDirectionSWOver";
		sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);
		if (elementMap!=null && spriteName!=null)
			elementMap.addSprite(spriteName, sprite);

		sprite.setHeight(29);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(assets.getTexture("default_1.tga"));
		sprite.setWidth(36);
		sprite.setX(800);
		sprite.setY(516);

		appearance.attach(sprite);

		sprite.prepare();
		sprite.commit();

	   appearance.commit();



	   appearance = widget.getAppearance();

	   appearance.setElementMap(elementMap);

	   appearance.setState("pressed");

	   widget.setAppearance(appearance);

	   appearance.prepare();

		spriteName = "pmChangeDirectionSWPressed";
		sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);
		if (elementMap!=null && spriteName!=null)
			elementMap.addSprite(spriteName, sprite);

		sprite.setHeight(29);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(assets.getTexture("default_1.tga"));
		sprite.setWidth(36);
		sprite.setX(464);
		sprite.setY(516);

		appearance.attach(sprite);

		sprite.prepare();
		sprite.commit();

	   appearance.commit();




	   appearance = widget.getAppearance();

	   appearance.setElementMap(elementMap);

	   appearance.setState("disabled");

	   widget.setAppearance(appearance);

	   appearance.prepare();

		spriteName = "pmChangeDirectionSWDisabled";
		sprite = Sprite.checkOut();

		sprite.setElementMap(elementMap);
		if (elementMap!=null && spriteName!=null)
			elementMap.addSprite(spriteName, sprite);

		sprite.setHeight(29);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(assets.getTexture("default_1.tga"));
		sprite.setWidth(36);
		sprite.setX(898);
		sprite.setY(516);

		appearance.attach(sprite);

		sprite.prepare();
		sprite.commit();

	   appearance.commit();





	}
}
