package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Adds padding, then one appearance per button state: default, mouseHover and pressed, each with
 * its own sprite.
 */
public class TabbedContainerDecreaseButtonEast implements ElementInitializer
{
	/**
	 * Replaced on every initialize call; each state's sprite loads its texture through it.
	 */
	private TextureLoader resources;
	
	/**
	 * Each initialize pushes one map and nothing pops it, so repeated calls leave earlier maps
	 * underneath.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	

	@Override
	public void initialize(ElementMap map, TextureLoader res, PlacedWidget widget)
	{
		// Resources
		resources = res;
		elementStack.push(map);
		// The map just pushed; the padding, appearances and sprites all bind to this one.
		ElementMap _ElementMap = elementStack.peek();
		
		{
			
			PaddingElement padding = new PaddingElement();
			{
				// Widget setup
				padding.setup();

				// ElementMap
				padding.setElementMap(_ElementMap);
				
				// Insets are top, left, bottom, right, so this pads 3 above and below, 1 on the
				// left and 0 on the right.
				padding.setInsets(new Insets(3, 1, 3, 0));

				// The padding is attached before any appearance is.
				widget.addElement(padding);

				// Widget done
				padding.finishSetup();
				// finishChildren runs even though the padding has no children, closing it before
				// the appearances are added.
				padding.finishChildren();
			}
			// getAppearance is called once per state; each result is set to a different state and
			// added again, so whether the three are separate objects depends on PlacedWidget.
			Appearance appearance = widget.getAppearance();
			{
				// Widget setup

				// ElementMap
				appearance.setElementMap(_ElementMap);
				// State names must match the strings the widget looks up when it changes state.
				appearance.setState("default");

				widget.addElement(appearance);

				// Widget done
				appearance.finishSetup();
				// Checked out only after the appearance is added and finished.
				Sprite sprite = Sprite.checkOut();
				{
					// Widget setup

					// ElementMap
					sprite.setElementMap(_ElementMap);
					
					sprite.setHeight(9);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(resources.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					// These are the same regions as the first three states of the south increase
					// button: 615,256, 282,485 and 683,165.
					sprite.setX(615);
					sprite.setY(256);

					appearance.addElement(sprite);

					// Widget done
					sprite.finishSetup();
					sprite.finishChildren();
				}
				// Closed only after its sprite is added and finished.
				appearance.finishChildren();
			}
			Appearance appearance2 = widget.getAppearance();
			{
				// Widget setup

				// ElementMap
				appearance2.setElementMap(_ElementMap);
				// mouseHover keeps the texture, size and anchor of default; only X and Y change.
				appearance2.setState("mouseHover");

				widget.addElement(appearance2);

				// Widget done
				appearance2.finishSetup();
				Sprite sprite = Sprite.checkOut();
				{
					// Widget setup

					// ElementMap
					sprite.setElementMap(_ElementMap);
					
					sprite.setHeight(9);
					sprite.setPosition(Anchor.CENTER);
					sprite.setTexture(resources.loadTexture("default_1.tga"));
					sprite.setWidth(11);
					sprite.setX(282);
					sprite.setY(485);

					appearance2.addElement(sprite);

					// Widget done
					sprite.finishSetup();
					sprite.finishChildren();
				}
				appearance2.finishChildren();
			}
			Appearance appearance3 = widget.getAppearance();
			{
				// Widget setup

				// ElementMap
				appearance3.setElementMap(_ElementMap);
				appearance3.setState("pressed");

				widget.addElement(appearance3);

				// Widget done
				appearance3.finishSetup();
				Sprite sprite = Sprite.checkOut();
				{
					// Widget setup

					// ElementMap
					sprite.setElementMap(_ElementMap);
					
					sprite.setHeight(9);
					sprite.setPosition(Anchor.CENTER);
					// Unlike the other two states, the pressed sprite loads from a different
					// texture file.
					sprite.setTexture(resources.loadTexture("default_0.tga"));
					sprite.setWidth(11);
					sprite.setX(683);
					sprite.setY(165);

					appearance3.addElement(sprite);

					// Widget done
					sprite.finishSetup();
					sprite.finishChildren();
				}
				appearance3.finishChildren();
			}
			
		}
	}

}
