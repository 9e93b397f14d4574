/*
 * Builds four state appearances for a placed widget, in the order "default", "mouseHover",
 * "pressed" and "disabled". Each is centred and holds one 13 by 14 sprite cut from the same
 * texture. The element map passed in is pushed on a stack, and the map on top is shared by every
 * appearance and sprite built in the call. Each appearance and sprite is attached to its parent
 * and gets onAdded before its own child is built, and onInitialized after, so a sprite is
 * initialized before the appearance that holds it.
 */
package unnamed;

import java.util.Stack;

public class ButtonAppearanceBuilder24 implements ElementInitializer {
   private TextureLoader atlas;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.atlas = textureLoader;
      // The map is pushed just before peek, so map is always the argument of this call; maps from
      // earlier calls stay on the stack beneath it.
      this.elementStack.push(elementMap);
      ElementMap map = this.elementStack.peek();
      Appearance defaultAppearance = widget.getAppearance();
      defaultAppearance.setElementMap(map);
      ((AlignableAppearance)defaultAppearance).setAlignment(CompassAnchor.CENTER);
      defaultAppearance.setState("default");
      widget.addChild(defaultAppearance);
      defaultAppearance.onAdded();
      // The sprite is added only after its appearance has been added to the widget and got
      // onAdded.
      Sprite defaultSprite = Sprite.checkOut();
      defaultSprite.setElementMap(map);
      defaultSprite.setHeight(14);
      defaultSprite.setPosition(Anchor.CENTER);
      defaultSprite.setTexture(this.atlas.getTexture("default_1.tga"));
      defaultSprite.setWidth(13);
      defaultSprite.setX(40);
      defaultSprite.setY(598);
      defaultAppearance.addChild(defaultSprite);
      defaultSprite.onAdded();
      defaultSprite.onInitialized();
      defaultAppearance.onInitialized();
      Appearance hoverAppearance = widget.getAppearance();
      hoverAppearance.setElementMap(map);
      ((AlignableAppearance)hoverAppearance).setAlignment(CompassAnchor.CENTER);
      hoverAppearance.setState("mouseHover");
      widget.addChild(hoverAppearance);
      hoverAppearance.onAdded();
      Sprite hoverSprite = Sprite.checkOut();
      hoverSprite.setElementMap(map);
      hoverSprite.setHeight(14);
      hoverSprite.setPosition(Anchor.CENTER);
      hoverSprite.setTexture(this.atlas.getTexture("default_1.tga"));
      hoverSprite.setWidth(13);
      hoverSprite.setX(40);
      // Only the hover sprite uses Y 581; the default and pressed sprites share X 40 and Y 598, so
      // those two states are set up identically apart from the state name.
      hoverSprite.setY(581);
      hoverAppearance.addChild(hoverSprite);
      hoverSprite.onAdded();
      hoverSprite.onInitialized();
      hoverAppearance.onInitialized();
      Appearance pressedAppearance = widget.getAppearance();
      pressedAppearance.setElementMap(map);
      ((AlignableAppearance)pressedAppearance).setAlignment(CompassAnchor.CENTER);
      pressedAppearance.setState("pressed");
      widget.addChild(pressedAppearance);
      pressedAppearance.onAdded();
      Sprite pressedSprite = Sprite.checkOut();
      pressedSprite.setElementMap(map);
      pressedSprite.setHeight(14);
      pressedSprite.setPosition(Anchor.CENTER);
      pressedSprite.setTexture(this.atlas.getTexture("default_1.tga"));
      pressedSprite.setWidth(13);
      pressedSprite.setX(40);
      pressedSprite.setY(598);
      pressedAppearance.addChild(pressedSprite);
      pressedSprite.onAdded();
      pressedSprite.onInitialized();
      pressedAppearance.onInitialized();
      Appearance disabledAppearance = widget.getAppearance();
      disabledAppearance.setElementMap(map);
      ((AlignableAppearance)disabledAppearance).setAlignment(CompassAnchor.CENTER);
      disabledAppearance.setState("disabled");
      widget.addChild(disabledAppearance);
      disabledAppearance.onAdded();
      Sprite disabledSprite = Sprite.checkOut();
      disabledSprite.setElementMap(map);
      disabledSprite.setHeight(14);
      disabledSprite.setPosition(Anchor.CENTER);
      disabledSprite.setTexture(this.atlas.getTexture("default_1.tga"));
      disabledSprite.setWidth(13);
      // The disabled sprite is the only one with a different X and Y, 457 and 389.
      disabledSprite.setX(457);
      disabledSprite.setY(389);
      disabledAppearance.addChild(disabledSprite);
      disabledSprite.onAdded();
      disabledSprite.onInitialized();
      disabledAppearance.onInitialized();
   }
}
