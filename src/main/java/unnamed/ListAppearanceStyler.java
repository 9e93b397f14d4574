/*
 * Builds the appearance tree for the child widget that the parent finds under the theme element
 * name "list". The tree is an Appearance tinted white at half alpha, holding a padding element, a
 * sprite layer and a half-transparent white color element. The sprite layer gets nine sprites from
 * one texture, one per anchor from north-west to south-east plus center. Each element is taken
 * from its pool, given the current element map and attached to its parent. It then receives
 * onAttributesSet and, once its own children are in, onChildrenAdded. If the parent has no such
 * widget, nothing is built.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ListAppearanceStyler implements ElementInitializer {
   private TextureLoader               textures;
   /**
    * Holds the element maps pushed by initialize; the top one is the map bound to every element
    * built in that call.
    */
   private Stack<ElementMap>           elementStack = new Stack<ElementMap>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget parent) {
      this.textures = textureLoader;
      this.elementStack.push(elementMap);
      // peek returns the map just pushed, so currentMap is the elementMap passed to this call.
      ElementMap currentMap = this.elementStack.peek();

      // A null result skips the whole build; the false argument is passed straight through to the
      // lookup.
      final Widget listWidget = parent.getWidgetByThemeElementName("list",false);
      if (listWidget != null) {
         // The widget is cast to PlacedWidget, so a "list" element of any other type throws
         // ClassCastException here.
         Appearance appearance = ((PlacedWidget) listWidget).getAppearance();
         // The widget's own appearance is rebound to this call's map and tinted before it is added
         // as a child of the list widget.
         appearance.setElementMap(currentMap);
         appearance.setModulationColor(new Color2(1F, 1F, 1F, 0.5F));
         listWidget.addChild(appearance);

         // Every element follows the same order: configure, attach, onAttributesSet, add its
         // children, then onChildrenAdded. The appearance's onChildrenAdded waits until padding,
         // layer and color element are all attached.
         appearance.onAttributesSet();

         Padding padding = Padding.checkOut();
         padding.setElementMap(currentMap);
         // java.awt.Insets takes top, left, bottom, right, so this pads 2 at the top and nothing
         // on the other sides.
         padding.setInsets(new Insets(2, 0, 0, 0));
         appearance.addChild(padding);

         padding.onAttributesSet();

         {
            // Padding gets no children, so onChildrenAdded follows right after its attributes.
            padding.onChildrenAdded();

            // Scaled layer for the nine sprites; its onChildrenAdded is held until all of them are
            // added.
            SpriteLayer layer = SpriteLayer.checkOut();
            layer.setElementMap(currentMap);
            layer.setScaled(true);
            appearance.addChild(layer);

            layer.onAttributesSet();

            {
               // Corner sprites are 5 by 5 with x 201 and y 653. Edge sprites are 1 wide and 5
               // high with x 86 and y 507. The center is 1 by 1 at x 950, y 432. Each sprite loads
               // the texture through its own loadTexture call.
               Sprite spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.NORTH_WEST);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(5);
               spriteElement.setX(201);
               spriteElement.setY(653);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               // The variable is reused; the previous sprite is already held by the layer, so only
               // the local reference changes.
               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.NORTH);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(1);
               spriteElement.setX(86);
               spriteElement.setY(507);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               // The north-east corner repeats the north-west values flipped horizontally.
               // South-west is flipped vertically and south-east both ways, so the four corners
               // share one set of values.
               spriteElement.setFlipHorizontaly(true);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.NORTH_EAST);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(5);
               spriteElement.setX(201);
               spriteElement.setY(653);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.WEST);
               // The west and east edges reuse the north edge's values turned a quarter
               // counter-clockwise and clockwise; the south edge instead flips them vertically.
               spriteElement.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(1);
               spriteElement.setX(86);
               spriteElement.setY(507);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setHeight(1);
               spriteElement.setPosition(Anchor.CENTER);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(1);
               spriteElement.setX(950);
               spriteElement.setY(432);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.EAST);
               spriteElement.setRotation(Rotation.QUARTER_CLOCKWISE);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(1);
               spriteElement.setX(86);
               spriteElement.setY(507);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setFlipVerticaly(true);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.SOUTH_WEST);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(5);
               spriteElement.setX(201);
               spriteElement.setY(653);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setFlipVerticaly(true);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.SOUTH);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(1);
               spriteElement.setX(86);
               spriteElement.setY(507);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();

               spriteElement = Sprite.checkOut();
               spriteElement.setElementMap(currentMap);
               spriteElement.setFlipHorizontaly(true);
               spriteElement.setFlipVerticaly(true);
               spriteElement.setHeight(5);
               spriteElement.setPosition(Anchor.SOUTH_EAST);
               spriteElement.setTexture(this.textures.loadTexture("default_1.tga"));
               spriteElement.setWidth(5);
               spriteElement.setX(201);
               spriteElement.setY(653);
               layer.addChild(spriteElement);

               spriteElement.onAttributesSet();

               spriteElement.onChildrenAdded();
            }

            // Reached only after all nine sprites are added and closed.
            layer.onChildrenAdded();

            // Last child of the appearance, after the padding and the layer, tinted like the
            // appearance.
            ColorElement colorElement = ColorElement.checkOut();
            colorElement.setElementMap(currentMap);
            colorElement.setColor(new Color2(1F, 1F, 1F, 0.5F));
            appearance.addChild(colorElement);

            colorElement.onAttributesSet();

            colorElement.onChildrenAdded();
         } 

         // Closes the appearance once its three children, padding, sprite layer and color element,
         // are in place.
         appearance.onChildrenAdded();
      }
   } 
}
