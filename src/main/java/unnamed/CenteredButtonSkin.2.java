package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class CenteredButtonSkin implements ElementInitializer {
   private TextureLoader resources;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap config, TextureLoader textureLoader, ThemedWidget widget) {
      this.resources = textureLoader;
      // The config is pushed onto the stack and read back from its top, so every element built
      // below shares this one map. The stack is never popped, so it keeps one more entry per call.
      this.elementStack.push(config);
      ElementMap elementMap = this.elementStack.peek();
      ThemedWidget basicElement = widget;
      Padding padding = new Padding();
      padding.onCheckOut();
      padding.setElementMap(elementMap);
      padding.setInsets(new Insets(1, 1, 1, 1));
      // Each child goes through the same order: attach it to its parent, then call
      // onAttributesInitialized, then onChildrenAdded once its own children are in place.
      widget.addChild(padding);
      padding.onAttributesInitialized();
      padding.onChildrenAdded();

      // getAppearance is called again for each state. Each result is given a state name and added
      // as a child of the widget.
      Appearance defaultAppearance = widget.getAppearance();
      defaultAppearance.setElementMap(elementMap);
      defaultAppearance.setState("default");
      widget.addChild(defaultAppearance);
      defaultAppearance.onAttributesInitialized();
      // Each state sprite is 10 by 12 and centred. It is cut from the same texture sheet at a
      // different X/Y, so the states differ only in their sheet position.
      Sprite defaultSprite = Sprite.checkOut();
      defaultSprite.setElementMap(elementMap);
      defaultSprite.setHeight(12);
      defaultSprite.setPosition(Anchor.CENTER);
      defaultSprite.setTexture(this.resources.loadTexture("default_1.tga"));
      defaultSprite.setWidth(10);
      defaultSprite.setX(839);
      defaultSprite.setY(698);
      defaultAppearance.addChild(defaultSprite);
      defaultSprite.onAttributesInitialized();
      defaultSprite.onChildrenAdded();

      // Closed only after its sprite is attached, so the appearance sees the finished subtree.
      defaultAppearance.onChildrenAdded();

      Appearance hoverAppearance = widget.getAppearance();
      hoverAppearance.setElementMap(elementMap);
      hoverAppearance.setState("mouseHover");
      widget.addChild(hoverAppearance);
      hoverAppearance.onAttributesInitialized();
      Sprite hoverSprite = Sprite.checkOut();
      hoverSprite.setElementMap(elementMap);
      hoverSprite.setHeight(12);
      hoverSprite.setPosition(Anchor.CENTER);
      hoverSprite.setTexture(this.resources.loadTexture("default_1.tga"));
      hoverSprite.setWidth(10);
      hoverSprite.setX(201);
      hoverSprite.setY(676);
      hoverAppearance.addChild(hoverSprite);
      hoverSprite.onAttributesInitialized();
      hoverSprite.onChildrenAdded();

      hoverAppearance.onChildrenAdded();

      Appearance pressedAppearance = widget.getAppearance();
      pressedAppearance.setElementMap(elementMap);
      pressedAppearance.setState("pressed");
      widget.addChild(pressedAppearance);
      pressedAppearance.onAttributesInitialized();
      Sprite pressedSprite = Sprite.checkOut();
      pressedSprite.setElementMap(elementMap);
      pressedSprite.setHeight(12);
      pressedSprite.setPosition(Anchor.CENTER);
      pressedSprite.setTexture(this.resources.loadTexture("default_1.tga"));
      pressedSprite.setWidth(10);
      pressedSprite.setX(839);
      pressedSprite.setY(713);
      pressedAppearance.addChild(pressedSprite);
      pressedSprite.onAttributesInitialized();
      pressedSprite.onChildrenAdded();

      pressedAppearance.onChildrenAdded();
   }
}
