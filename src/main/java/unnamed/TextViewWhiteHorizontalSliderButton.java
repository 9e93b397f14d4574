package unnamed;

import java.util.Stack;

/**
 * Builds four appearance states on the widget, each with one 12x12 centered sprite drawn from the
 * same texture at a different position.
 */
public class TextViewWhiteHorizontalSliderButton implements ElementInitializer {
   private Stack<ElementMap> elementStack = new Stack<>();
   private TextureLoader textures;

   /**
    * Each call adds four more appearances to the widget through addChild, so calling it twice on
    * one widget calls addChild eight times.
    */
   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
      // The field is overwritten on every call, so every texture below is loaded through the
      // loader passed in now.
      this.textures = loader;
      // The pushed map is never popped here, so the stack grows by one entry per call.
      this.elementStack.push(map);
      // Peek returns the map pushed just above, so current is always this call's map argument,
      // never an older entry.
      ElementMap current = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(current);
      // Each state block follows the same order: attach appearance, init attributes, build and
      // attach sprite, then signal children added on sprite and appearance.
      appearance.setState("default");
      // The widget is asked for its appearance again for every state, so one block's setup steps
      // cannot be reordered relative to the next.
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite.setWidth(12);
      // Only X and Y change between the four states: 701,266 here, 755,415 for hover, 285,518 for
      // pressed and 906,266 for disabled.
      sprite.setX(701);
      sprite.setY(266);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      // The previous appearance stays attached to the widget; only the local variable is reused.
      appearance = widget.getAppearance();
      appearance.setElementMap(current);
      // Same sprite setup as the default state; only the position differs.
      appearance.setState("mouseHover");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite.setWidth(12);
      sprite.setX(755);
      sprite.setY(415);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      appearance = widget.getAppearance();
      appearance.setElementMap(current);
      // Pressed state uses the shared texture at its own position.
      appearance.setState("pressed");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite.setWidth(12);
      sprite.setX(285);
      sprite.setY(518);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
      appearance = widget.getAppearance();
      appearance.setElementMap(current);
      // Disabled state is the last one attached.
      appearance.setState("disabled");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      sprite = Sprite.checkOut();
      sprite.setElementMap(current);
      sprite.setHeight(12);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(this.textures.loadTexture("default_1.tga"));
      sprite.setWidth(12);
      sprite.setX(906);
      sprite.setY(266);
      appearance.addChild(sprite);
      sprite.onAttributesInitialized();
      sprite.onChildrenAdded();
      appearance.onChildrenAdded();
   }
}
