/*
 * Fills a button widget with eight state appearances: default, pressed, mouseHover, disabled,
 * selected, and the pressed, hover and disabled variants of selected. Every block keeps the same
 * order. It fetches the widget's appearance, gives it the element map and a state name, then adds
 * and attaches it. Next it checks out one centered 33 by 35 sprite from default_1.tga, registers
 * it in the map under its own id, and adds, attaches and initializes it. Only then does it
 * initialize the appearance. The blocks differ only in state name, sprite id, x and y.
 */
package unnamed;

import java.util.Stack;

public class FightBarButtons implements ElementInitializer
{
	/**
	 * Set on each initialize call and read each time a sprite's texture is loaded.
	 */
	private TextureLoader textures;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, 
		PlacedWidget widget)
	{
		this.textures = textureLoader;
		// The map is pushed and peeked straight away, so every block below uses the map just
		// passed in.
		this.elementStack.push(elementMap);
		ElementMap currentMap = 
			this.elementStack.peek();

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("default");
			widget.addElement(appearance);

			// The appearance is attached right after it is added to the widget and before its
			// sprite is built.
			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonDefaultPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				// Registration is skipped only when no element map was given, since spriteId is a
				// literal and never null. With a map, the sprite is stored under an id such as
				// fightBarButtonDefaultPixmap.
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(252);
				sprite.setY(615);
				// The sprite is added to the appearance before its onAttached and onInitialized
				// run, the same add, attach, initialize order used for the appearance.
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			// The appearance is initialized only after its sprite has been attached and
			// initialized.
			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			// Same layout as the default block. Only the state name, the sprite id and the
			// position, x 680 and y 649, change.
			appearance.setState("pressed");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonPressedPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(680);
				sprite.setY(649);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			// Hover sits 41 to the left of pressed on x (639 against 680) with the same y of 649.
			appearance.setState("mouseHover");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonOverPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(639);
				sprite.setY(649);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			// Disabled, selected and mouseHoverSelected share y 653 and use x 129, 93 and 165.
			appearance.setState("disabled");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonDisabledPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(129);
				sprite.setY(653);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			// Each getAppearance call is followed by a new state name, so every block describes a
			// separate state.
			appearance.setState("selected");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonSelectedPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(93);
				sprite.setY(653);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			// pressedSelected uses the same x and y as the pressed state, 680 and 649, but under
			// its own sprite id.
			appearance.setState("pressedSelected");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonSelectedPressedPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(680);
				sprite.setY(649);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			appearance.setState("mouseHoverSelected");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonSelectedOverPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(165);
				sprite.setY(653);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}

		{	// Appearance
			Appearance appearance = 
				widget.getAppearance();
			appearance.setElementMap(currentMap);
			// disabledSelected shares x 93 with selected but uses y 615, the same y as the default
			// state.
			appearance.setState("disabledSelected");
			widget.addElement(appearance);

			appearance.onAttached();

			{	// Sprite, index: 0
				String spriteId = 
					"fightBarButtonSelectedDisabledPixmap";
				Sprite sprite = Sprite.checkOut();
				sprite.setElementMap(currentMap);
				if (currentMap != null && spriteId != null)
				{
					currentMap.registerElement(
						spriteId, sprite);
				}
				sprite.setHeight(35);
				sprite.setPosition(Anchor.CENTER);
				sprite.setTexture(
					this.textures.loadTexture("default_1.tga"));
				sprite.setWidth(33);
				sprite.setX(93);
				sprite.setY(615);
				appearance.addElement(sprite);

				sprite.onAttached();
				sprite.onInitialized();
			}

			appearance.onInitialized();
		}
	}
}
