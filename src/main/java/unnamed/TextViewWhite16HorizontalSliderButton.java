package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds appearance for a button GUI artifact. 
 */

public class TextViewWhite16HorizontalSliderButton implements ElementInitializer {

	/**
	 * Overwritten on every initialize call and read only inside it, so the last loader passed in
	 * is the one kept.
	 */
	private TextureLoader resources;
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();
	

	
	/**
	 * Builds padding of 1 on every side, then default, mouseHover and pressed appearances, each
	 * holding one centered 10 by 12 sprite from the same texture file.
	 */
	@Override
	public void initialize(ElementMap parentMap, TextureLoader loader, PlacedWidget widget) {
		resources = loader;
		ElementMap em = parentMap;
		elementStack.push(em);
		// em is now the map just pushed, so every element below registers in the caller's map; the
		// stack keeps growing on every call.
		em = elementStack.peek(); //Change em reference to top element
		
		
		{
			final PlacedWidget dec = widget;
				
		{
			PaddingElement oi;
			oi = new PaddingElement();
			// The padding element is made with new and checked out by hand before its element map
			// is set, while sprites come from Sprite.checkOut.
			oi.onCheckOut();
			
			oi.setElementMap(em);
			oi.setInsets(new Insets(1, 1, 1, 1));
			// Each element is attached to its parent before onAttach, and onChildrenAdded runs
			// only after its own children are added.
			dec.addChild(oi); 
			oi.onAttach();
			
			oi.onChildrenAdded();
		}
				
		{
			Appearance oi;
			// Each state block asks the widget for an appearance and tags it with a state name;
			// only the X/Y offsets into the texture differ between states.
			oi = dec.getAppearance();
			oi.setElementMap(em);
			oi.setState("default");
			dec.addChild(oi); 
			oi.onAttach();
				
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(em);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(resources.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			// Default and pressed share X 839 and lie 15 apart in Y (698 and 713); mouseHover
			// alone uses different offsets.
			sprite.setX(839);
			sprite.setY(698);
			oi.addChild(sprite); 
			sprite.onAttach();
			
			sprite.onChildrenAdded();
		}


			// Runs only after the sprite's own onChildrenAdded, so children always finish before
			// their parent.
			oi.onChildrenAdded();
		}
			
		
		{
			Appearance oi;
			oi = dec.getAppearance();
			oi.setElementMap(em);
			oi.setState("mouseHover");
			dec.addChild(oi); 
			oi.onAttach();
				
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(em);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(resources.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(201);
			sprite.setY(676);
			oi.addChild(sprite); 
			sprite.onAttach();
			
			sprite.onChildrenAdded();
		}


			oi.onChildrenAdded();
		}
			
		
		{
			Appearance oi;
			oi = dec.getAppearance();
			oi.setElementMap(em);
			oi.setState("pressed");
			dec.addChild(oi); 
			oi.onAttach();
				
		{
			Sprite sprite = Sprite.checkOut();
			sprite.setElementMap(em);
			sprite.setHeight(12);
			sprite.setPosition(Anchor.CENTER);
			sprite.setTexture(resources.loadTexture("default_1.tga"));
			sprite.setWidth(10);
			sprite.setX(839);
			sprite.setY(713);
			oi.addChild(sprite); 
			sprite.onAttach();
			
			sprite.onChildrenAdded();
		}


			oi.onChildrenAdded();
		}
			
		
		}
	}

}
