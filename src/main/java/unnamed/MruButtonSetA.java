/*
 * Gives a widget four looks, one per state named default, mouseHover, pressed and disabled, each a
 * single 27 by 27 sprite from the texture file mru_0.tga placed at its own x and y. initialize
 * stores the loader and pushes the element map onto a per-instance stack, then reads it back. It
 * then repeats one fixed sequence per state: take an appearance from the widget, bind it to the
 * map, centre it, name its state, add it to the widget, finish it, attach one configured sprite
 * and release it.
 */
package unnamed;

import java.util.Stack;

public class MruButtonSetA implements ElementInitializer {

	/**
	 * Overwritten on every initialize call and read only within that same call.
	 */
	private TextureLoader textures;
	/**
	 * Grows by one entry per initialize call; nothing in this class pops it.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		textures = textureLoader;
		elementStack.push(elementMap);
		// peek returns the map pushed on the line above, so element is always the elementMap
		// argument.
		ElementMap element = this.elementStack.peek();
		// The result must also be an AlignableAppearance, or the cast below throws
		// ClassCastException.
		Appearance spriteButtonAppearance = widget.getAppearance();
		spriteButtonAppearance.setElementMap(element);
		((AlignableAppearance) spriteButtonAppearance)
				.setAlignment(CompassAnchor.CENTER);
		spriteButtonAppearance.setState("default");
		widget.addAppearance(spriteButtonAppearance);
		spriteButtonAppearance.finish();
		Sprite sprite = Sprite.checkOut();
		sprite.setElementMap(element);
		sprite.setHeight(27);
		sprite.setPosition(Anchor.CENTER);
		sprite.setTexture(textures.loadTexture("mru_0.tga"));
		sprite.setWidth(27);
		sprite.setX(992);
		sprite.setY(483);
		spriteButtonAppearance.addSprite(sprite);
		sprite.complete();
		// checkIn comes only after addSprite and complete, so the sprite is fully set before it is
		// handed back.
		sprite.checkIn();
		spriteButtonAppearance.release();
		Appearance spriteButtonAppearance2 = widget.getAppearance();
		spriteButtonAppearance2.setElementMap(element);
		((AlignableAppearance) spriteButtonAppearance2)
				.setAlignment(CompassAnchor.CENTER);
		spriteButtonAppearance2.setState("mouseHover");
		widget.addAppearance(spriteButtonAppearance2);
		spriteButtonAppearance2.finish();
		Sprite sprite2 = Sprite.checkOut();
		sprite2.setElementMap(element);
		sprite2.setHeight(27);
		sprite2.setPosition(Anchor.CENTER);
		sprite2.setTexture(textures.loadTexture("mru_0.tga"));
		sprite2.setWidth(27);
		sprite2.setX(157);
		sprite2.setY(360);
		spriteButtonAppearance2.addSprite(sprite2);
		sprite2.complete();
		sprite2.checkIn();
		spriteButtonAppearance2.release();
		Appearance spriteButtonAppearance3 = widget.getAppearance();
		spriteButtonAppearance3.setElementMap(element);
		((AlignableAppearance) spriteButtonAppearance3)
				.setAlignment(CompassAnchor.CENTER);
		spriteButtonAppearance3.setState("pressed");
		widget.addAppearance(spriteButtonAppearance3);
		spriteButtonAppearance3.finish();
		Sprite sprite3 = Sprite.checkOut();
		sprite3.setElementMap(element);
		sprite3.setHeight(27);
		sprite3.setPosition(Anchor.CENTER);
		sprite3.setTexture(textures.loadTexture("mru_0.tga"));
		sprite3.setWidth(27);
		// Pressed reuses the default coordinates (992, 483), so only the hover and disabled looks
		// differ from the resting one.
		sprite3.setX(992);
		sprite3.setY(483);
		spriteButtonAppearance3.addSprite(sprite3);
		sprite3.complete();
		sprite3.checkIn();
		spriteButtonAppearance3.release();
		Appearance spriteButtonAppearance4 = widget.getAppearance();
		spriteButtonAppearance4.setElementMap(element);
		((AlignableAppearance) spriteButtonAppearance4)
				.setAlignment(CompassAnchor.CENTER);
		spriteButtonAppearance4.setState("disabled");
		widget.addAppearance(spriteButtonAppearance4);
		spriteButtonAppearance4.finish();
		Sprite sprite4 = Sprite.checkOut();
		sprite4.setElementMap(element);
		sprite4.setHeight(27);
		sprite4.setPosition(Anchor.CENTER);
		sprite4.setTexture(textures.loadTexture("mru_0.tga"));
		sprite4.setWidth(27);
		sprite4.setX(362);
		sprite4.setY(363);
		spriteButtonAppearance4.addSprite(sprite4);
		sprite4.complete();
		sprite4.checkIn();
		spriteButtonAppearance4.release();
	}
}
