/*
 * Builds a framed panel under the root: an appearance tinted by a modulation colour holds a scaled
 * node with nine sprites (four corners, four edges and a centre), then a padding element that
 * insets content inside the frame. Each node is checked out or created, bound to the caller's
 * element map, attached to its parent, activated and then released, children before their parent.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class FrameBorderBuilder4 implements ElementInitializer {
   private TextureLoader textureProvider;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget root) {
      this.textureProvider = textures;
      // Peek returns the map just pushed, so all nodes below share the caller's map.
      this.elementStack.push(elementMap);
      ElementMap _Active = this.elementStack.peek();
      Appearance _Appearance = root.getAppearance();
      _Appearance.setElementMap(_Active);
      // The first three colour components are 1.0 and the fourth is 0.5.
      _Appearance.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.5F));
      root.addChild(_Appearance);
      // The appearance is attached and activated before any of its children are built.
      _Appearance.activate();
      ScaledNode _ScaledNode = ScaledNode.checkOut();
      _ScaledNode.setElementMap(_Active);
      // Scaling is enabled on the node that parents all nine sprites; the padding is added to the
      // appearance, outside this node.
      _ScaledNode.setScaled(true);
      _Appearance.addChild(_ScaledNode);
      _ScaledNode.activate();
      // The top row (north-west, north, north-east) is rotated a quarter clockwise and textured
      // from default_1.tga; the corners are 20 wide and 14 or 15 high, and the north edge is 20 by
      // 1.
      Sprite _NorthWestSprite = Sprite.checkOut();
      _NorthWestSprite.setElementMap(_Active);
      _NorthWestSprite.setHeight(14);
      _NorthWestSprite.setPosition(Anchor.NORTH_WEST);
      _NorthWestSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
      _NorthWestSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _NorthWestSprite.setWidth(20);
      _NorthWestSprite.setX(740);
      _NorthWestSprite.setY(282);
      _ScaledNode.addChild(_NorthWestSprite);
      _NorthWestSprite.activate();
      _NorthWestSprite.release();
      Sprite _NorthSprite = Sprite.checkOut();
      _NorthSprite.setElementMap(_Active);
      _NorthSprite.setHeight(1);
      _NorthSprite.setPosition(Anchor.NORTH);
      _NorthSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
      _NorthSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _NorthSprite.setWidth(20);
      _NorthSprite.setX(688);
      _NorthSprite.setY(245);
      _ScaledNode.addChild(_NorthSprite);
      _NorthSprite.activate();
      _NorthSprite.release();
      Sprite _NorthEastSprite = Sprite.checkOut();
      _NorthEastSprite.setElementMap(_Active);
      _NorthEastSprite.setHeight(15);
      _NorthEastSprite.setPosition(Anchor.NORTH_EAST);
      _NorthEastSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
      _NorthEastSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _NorthEastSprite.setWidth(20);
      _NorthEastSprite.setX(931);
      _NorthEastSprite.setY(548);
      _ScaledNode.addChild(_NorthEastSprite);
      _NorthEastSprite.activate();
      _NorthEastSprite.release();
      // The west and east edges are 1 wide and 14 or 15 high and take default_0.tga, unlike every
      // other piece.
      Sprite _WestSprite = Sprite.checkOut();
      _WestSprite.setElementMap(_Active);
      _WestSprite.setHeight(14);
      _WestSprite.setPosition(Anchor.WEST);
      _WestSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
      _WestSprite.setTexture(this.textureProvider.loadTexture("default_0.tga"));
      _WestSprite.setWidth(1);
      _WestSprite.setX(1020);
      _WestSprite.setY(349);
      _ScaledNode.addChild(_WestSprite);
      _WestSprite.activate();
      _WestSprite.release();
      // The centre piece is 1 by 1 and uses default_1.tga.
      Sprite _CenterSprite = Sprite.checkOut();
      _CenterSprite.setElementMap(_Active);
      _CenterSprite.setHeight(1);
      _CenterSprite.setPosition(Anchor.CENTER);
      _CenterSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
      _CenterSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _CenterSprite.setWidth(1);
      _CenterSprite.setX(827);
      _CenterSprite.setY(445);
      _ScaledNode.addChild(_CenterSprite);
      _CenterSprite.activate();
      _CenterSprite.release();
      Sprite _EastSprite = Sprite.checkOut();
      _EastSprite.setElementMap(_Active);
      _EastSprite.setHeight(15);
      _EastSprite.setPosition(Anchor.EAST);
      _EastSprite.setRotation(Rotation.QUARTER_CLOCKWISE);
      _EastSprite.setTexture(this.textureProvider.loadTexture("default_0.tga"));
      _EastSprite.setWidth(1);
      _EastSprite.setX(487);
      _EastSprite.setY(348);
      _ScaledNode.addChild(_EastSprite);
      _EastSprite.activate();
      _EastSprite.release();
      // The bottom row repeats the top row's sizes, textures and x and y values, but each piece is
      // flipped vertically and rotated a quarter counter-clockwise instead.
      Sprite _SouthWestSprite = Sprite.checkOut();
      _SouthWestSprite.setElementMap(_Active);
      _SouthWestSprite.setFlipVerticaly(true);
      _SouthWestSprite.setHeight(14);
      _SouthWestSprite.setPosition(Anchor.SOUTH_WEST);
      _SouthWestSprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      _SouthWestSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _SouthWestSprite.setWidth(20);
      _SouthWestSprite.setX(740);
      _SouthWestSprite.setY(282);
      _ScaledNode.addChild(_SouthWestSprite);
      _SouthWestSprite.activate();
      _SouthWestSprite.release();
      Sprite _SouthSprite = Sprite.checkOut();
      _SouthSprite.setElementMap(_Active);
      _SouthSprite.setFlipVerticaly(true);
      _SouthSprite.setHeight(1);
      _SouthSprite.setPosition(Anchor.SOUTH);
      _SouthSprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      _SouthSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _SouthSprite.setWidth(20);
      _SouthSprite.setX(688);
      _SouthSprite.setY(245);
      _ScaledNode.addChild(_SouthSprite);
      _SouthSprite.activate();
      _SouthSprite.release();
      Sprite _SouthEastSprite = Sprite.checkOut();
      _SouthEastSprite.setElementMap(_Active);
      _SouthEastSprite.setFlipVerticaly(true);
      _SouthEastSprite.setHeight(15);
      _SouthEastSprite.setPosition(Anchor.SOUTH_EAST);
      _SouthEastSprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
      _SouthEastSprite.setTexture(this.textureProvider.loadTexture("default_1.tga"));
      _SouthEastSprite.setWidth(20);
      _SouthEastSprite.setX(931);
      _SouthEastSprite.setY(548);
      _ScaledNode.addChild(_SouthEastSprite);
      _SouthEastSprite.activate();
      _SouthEastSprite.release();
      // Released only after all nine sprites are attached.
      _ScaledNode.release();
      // The padding is created directly rather than checked out, and is reset to its defaults
      // before it is configured.
      PaddingElement _Padding = new PaddingElement();
      _Padding.resetDefaults();
      _Padding.setElementMap(_Active);
      // java.awt.Insets takes top, left, bottom, right, so this gives 14 above and below and 7 on
      // each side.
      _Padding.setInsets(new Insets(14, 7, 14, 7));
      _Appearance.addChild(_Padding);
      _Padding.activate();
      _Padding.release();
      // The appearance is released last, after both of its children.
      _Appearance.release();
   }
}
