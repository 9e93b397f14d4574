/*
 * Builds the look of a button widget for eight named states, from default through
 * disabledSelected. For each state, initialize asks the widget for an appearance, binds it to the
 * element map, names the state, attaches it to the widget and updates it. It then checks out a 73
 * by 72 centered sprite with the default_0.tga texture, attaches that sprite to the appearance and
 * updates it. The states differ only in the sprite's X and Y. Each sprite is checked in before the
 * appearance it belongs to.
 */
package unnamed;

import java.util.Stack;

public class ButtonStatesBuilder implements ElementInitializer {
   /**
    * Holds the loader passed to the most recent initialize call.
    */
   private TextureLoader textures;
   /**
    * Grows by one map on each initialize call, and peek returns the map just pushed, so every
    * element built in a call uses that call's elementMap argument.
    */
   private Stack<ElementMap> elements = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textures = textureLoader;
      this.elements.push(elementMap);
      ElementMap currentMap = this.elements.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      // The state name is set before the appearance is added to the widget, so it is already
      // tagged when the widget receives it.
      appearance.setState("default");
      widget.add(appearance);
      appearance.update();
      // All sprite settings are applied before appearance.add, and update runs after the add, once
      // the sprite sits inside the appearance.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      // Default puts the sprite at (782, 572), while disabled uses (782, 497); from block to block
      // only these two setters change.
      sprite.setX(782);
      sprite.setY(572);
      appearance.add(sprite);
      sprite.update();
      // The sprite is checked in before its appearance, the reverse of the order in which they
      // were obtained.
      sprite.checkIn();
      appearance.checkIn();
      // Each following state repeats the same steps with a fresh appearance from the widget,
      // changing only the state name and the sprite position.
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("mouseHover");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(589);
      sprite.setY(555);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("pressed");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(300);
      sprite.setY(664);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("disabled");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(782);
      sprite.setY(497);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      // The selected variants start here: selected, mouseHoverSelected, pressedSelected and
      // disabledSelected mirror the first four states, each with its own position.
      appearance.setState("selected");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(2);
      sprite.setY(541);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("mouseHoverSelected");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(947);
      sprite.setY(505);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("pressedSelected");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(947);
      sprite.setY(580);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("disabledSelected");
      widget.add(appearance);
      appearance.update();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(72);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.getTexture("default_0.tga"));
      sprite.setWidth(73);
      sprite.setX(492);
      sprite.setY(555);
      appearance.add(sprite);
      sprite.update();
      sprite.checkIn();
      appearance.checkIn();
   }
}
