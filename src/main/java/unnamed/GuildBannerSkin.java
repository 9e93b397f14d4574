/*
 * Skins a guild banner widget with a single appearance that holds one centred 42 by 52 sprite from
 * its own texture file. The element map passed in is pushed and read back with peek. The
 * appearance is added and attached first, then the sprite is set up, added, attached and closed,
 * and finally the appearance is closed.
 */
package unnamed;

import java.util.Stack;

public class GuildBannerSkin implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> stateStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      this.textureProvider = textureLoader;
      this.stateStack.push(elementMap);
      ElementMap current = this.stateStack.peek();
      Appearance appearance = widget.getAppearance();
      // No setState call is made, so this appearance keeps whatever state getAppearance gave it.
      appearance.setElementMap(current);
      widget.addElement(appearance);
      appearance.onAttach();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(52);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textureProvider.loadTexture("guild_0.tga"));
      sprite.setWidth(42);
      sprite.setX(190);
      sprite.setY(146);
      appearance.addElement(sprite);
      sprite.onAttach();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
