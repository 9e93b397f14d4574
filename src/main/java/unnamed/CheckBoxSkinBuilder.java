/*
 * Gives a placed widget four centered appearances, one each for the states "default",
 * "mouseHover", "pressed" and "disabled". Each appearance holds a single 51 by 51 CENTER sprite
 * loaded from default_0.tga. Every appearance comes from owner.getAppearance(), is cast to
 * AlignableAppearance for center alignment, and is attached to the owner before its sprite.
 * onChildrenAdded closes it once the sprite's own lifecycle is done. The four sprites differ only
 * in their x and y values.
 */
package unnamed;

import java.util.Stack;

public class CheckBoxSkinBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> themeStack = new Stack();

   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget owner) {
      this.textures = loader;
      this.themeStack.push(map);
      // Pushing and then peeking yields the map just passed in. The stack is never popped.
      ElementMap elementMap = this.themeStack.peek();
      Appearance appearance5 = owner.getAppearance();
      appearance5.setElementMap(elementMap);
      ((AlignableAppearance)appearance5).setAlignment(Alignment.CENTER);
      appearance5.setState("default");
      owner.addChild(appearance5);
      appearance5.onAttributesInitialized();
      // Attributes are all set before the sprite is attached, and the sprite's two lifecycle calls
      // run before its appearance's onChildrenAdded.
      Sprite sprite6 = Sprite.checkOut();
      sprite6.setElementMap(elementMap);
      sprite6.setHeight(51);
      sprite6.setPosition(Anchor.CENTER);
      sprite6.setTexture(this.textures.loadTexture("default_0.tga"));
      sprite6.setWidth(51);
      sprite6.setX(303);
      sprite6.setY(51);
      appearance5.addChild(sprite6);
      sprite6.onAttributesInitialized();
      sprite6.onChildrenAdded();
      appearance5.onChildrenAdded();
      // Same steps as the default state; only the state name and the sprite's x and y, 962 and 61,
      // differ.
      Appearance appearance7 = owner.getAppearance();
      appearance7.setElementMap(elementMap);
      ((AlignableAppearance)appearance7).setAlignment(Alignment.CENTER);
      appearance7.setState("mouseHover");
      owner.addChild(appearance7);
      appearance7.onAttributesInitialized();
      Sprite sprite8 = Sprite.checkOut();
      sprite8.setElementMap(elementMap);
      sprite8.setHeight(51);
      sprite8.setPosition(Anchor.CENTER);
      sprite8.setTexture(this.textures.loadTexture("default_0.tga"));
      sprite8.setWidth(51);
      sprite8.setX(962);
      sprite8.setY(61);
      appearance7.addChild(sprite8);
      sprite8.onAttributesInitialized();
      sprite8.onChildrenAdded();
      appearance7.onChildrenAdded();
      Appearance appearance9 = owner.getAppearance();
      appearance9.setElementMap(elementMap);
      ((AlignableAppearance)appearance9).setAlignment(Alignment.CENTER);
      appearance9.setState("pressed");
      owner.addChild(appearance9);
      appearance9.onAttributesInitialized();
      Sprite sprite10 = Sprite.checkOut();
      sprite10.setElementMap(elementMap);
      sprite10.setHeight(51);
      sprite10.setPosition(Anchor.CENTER);
      sprite10.setTexture(this.textures.loadTexture("default_0.tga"));
      sprite10.setWidth(51);
      sprite10.setX(2);
      sprite10.setY(44);
      appearance9.addChild(sprite10);
      sprite10.onAttributesInitialized();
      sprite10.onChildrenAdded();
      appearance9.onChildrenAdded();
      Appearance appearance11 = owner.getAppearance();
      appearance11.setElementMap(elementMap);
      ((AlignableAppearance)appearance11).setAlignment(Alignment.CENTER);
      appearance11.setState("disabled");
      owner.addChild(appearance11);
      appearance11.onAttributesInitialized();
      Sprite sprite12 = Sprite.checkOut();
      sprite12.setElementMap(elementMap);
      sprite12.setHeight(51);
      sprite12.setPosition(Anchor.CENTER);
      sprite12.setTexture(this.textures.loadTexture("default_0.tga"));
      sprite12.setWidth(51);
      // The disabled sprite shares x 962 with the mouseHover one and differs only in y, 7 against
      // 61.
      sprite12.setX(962);
      sprite12.setY(7);
      appearance11.addChild(sprite12);
      sprite12.onAttributesInitialized();
      sprite12.onChildrenAdded();
      appearance11.onChildrenAdded();
   }
}
