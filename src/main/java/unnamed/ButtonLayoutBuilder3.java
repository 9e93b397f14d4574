/*
 * Builds three appearance states for a widget, "default", "mouseHover" and "pressed", in that
 * order, with textures loaded through the supplied TextureLoader. Each state has the same shape:
 * an Appearance from the widget is added to the widget, then given an eight-sprite border Group, a
 * ScaledGroup holding one center sprite, and one more center sprite added straight to the
 * Appearance. Every element uses the ElementMap on top of elementStack and follows the same call
 * order: configure, add to the parent, attach, then finish. A parent is finished only after all
 * its children. The states differ only in texture choices, the fill sprite's height and the X/Y
 * values.
 */
package unnamed;

import java.util.Stack;

public class ButtonLayoutBuilder3 implements ElementInitializer {
	/**
	 * Holds the loader from the latest initialize call, and every loadTexture call below reads
	 * this field.
	 */
	private TextureLoader assets;
	/**
	 * Each initialize call pushes its ElementMap here and reads it back with peek.
	 */
	private Stack<ElementMap> elementStack = new Stack<>();

	@Override
	public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
		// Set before any sprite is built, because the texture loads below go through this field
		// rather than the parameter.
		assets = textureLoader;
		{
			elementStack.push(elementMap);
		}

		// peek returns the map pushed just above, so e is this call's elementMap argument, and
		// every element below is given this same map.
		ElementMap e = elementStack.peek();

		// "default" state: border group, scaled fill and center sprite
		Appearance _appearance0_ = widget.getAppearance();
		// The state name labels this Appearance; the three blocks in this method use "default",
		// "mouseHover" and "pressed".
		_appearance0_.setElementMap(e);
		_appearance0_.setState("default");
		// The Appearance is added to the widget before attach, the same add-then-attach order each
		// child below uses with its own parent.
		widget.add(_appearance0_);
		_appearance0_.attach();
		// Sprites and scaled groups come from checkOut, but the border group is built with new and
		// gets init before it is configured.
		Group _group1_ = new Group();
		_group1_.init();
		_group1_.setElementMap(e);
		_appearance0_.add(_group1_);
		_group1_.attach();
		// Border sprites go clockwise from NORTH_WEST round to WEST. Corners are 4 by 4, the NORTH
		// and SOUTH edges are 5 wide by 4 high, and the EAST and WEST edges are 4 wide by 13 high.
		// Each sprite is configured, added to the group, attached, then finished.
		Sprite _sprite2_ = Sprite.checkOut();
		_sprite2_.setElementMap(e);
		_sprite2_.setHeight(4);
		_sprite2_.setPosition(Anchor.NORTH_WEST);
		_sprite2_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite2_.setWidth(4);
		_sprite2_.setX(763);
		_sprite2_.setY(385);
		_group1_.add(_sprite2_);
		_sprite2_.attach();
		_sprite2_.finish();
		Sprite _sprite3_ = Sprite.checkOut();
		_sprite3_.setElementMap(e);
		_sprite3_.setHeight(4);
		_sprite3_.setPosition(Anchor.NORTH);
		_sprite3_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite3_.setWidth(5);
		_sprite3_.setX(456);
		_sprite3_.setY(485);
		_group1_.add(_sprite3_);
		_sprite3_.attach();
		_sprite3_.finish();
		Sprite _sprite4_ = Sprite.checkOut();
		_sprite4_.setElementMap(e);
		_sprite4_.setHeight(4);
		_sprite4_.setPosition(Anchor.NORTH_EAST);
		_sprite4_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite4_.setWidth(4);
		_sprite4_.setX(392);
		_sprite4_.setY(408);
		_group1_.add(_sprite4_);
		_sprite4_.attach();
		_sprite4_.finish();
		// In this state the EAST and WEST edges use default_0.tga, while the corners and the NORTH
		// and SOUTH edges use default_1.tga.
		Sprite _sprite5_ = Sprite.checkOut();
		_sprite5_.setElementMap(e);
		_sprite5_.setHeight(13);
		_sprite5_.setPosition(Anchor.EAST);
		_sprite5_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite5_.setWidth(4);
		_sprite5_.setX(1016);
		_sprite5_.setY(66);
		_group1_.add(_sprite5_);
		_sprite5_.attach();
		_sprite5_.finish();
		Sprite _sprite6_ = Sprite.checkOut();
		_sprite6_.setElementMap(e);
		_sprite6_.setHeight(4);
		_sprite6_.setPosition(Anchor.SOUTH_EAST);
		_sprite6_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite6_.setWidth(4);
		_sprite6_.setX(425);
		_sprite6_.setY(422);
		_group1_.add(_sprite6_);
		_sprite6_.attach();
		_sprite6_.finish();
		Sprite _sprite7_ = Sprite.checkOut();
		_sprite7_.setElementMap(e);
		_sprite7_.setHeight(4);
		_sprite7_.setPosition(Anchor.SOUTH);
		_sprite7_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite7_.setWidth(5);
		_sprite7_.setX(359);
		_sprite7_.setY(422);
		_group1_.add(_sprite7_);
		_sprite7_.attach();
		_sprite7_.finish();
		Sprite _sprite8_ = Sprite.checkOut();
		_sprite8_.setElementMap(e);
		_sprite8_.setHeight(4);
		_sprite8_.setPosition(Anchor.SOUTH_WEST);
		_sprite8_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite8_.setWidth(4);
		_sprite8_.setX(392);
		_sprite8_.setY(415);
		_group1_.add(_sprite8_);
		_sprite8_.attach();
		_sprite8_.finish();
		Sprite _sprite9_ = Sprite.checkOut();
		_sprite9_.setElementMap(e);
		_sprite9_.setHeight(13);
		_sprite9_.setPosition(Anchor.WEST);
		_sprite9_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite9_.setWidth(4);
		_sprite9_.setX(1016);
		_sprite9_.setY(34);
		_group1_.add(_sprite9_);
		_sprite9_.attach();
		_sprite9_.finish();
		// Called only after all eight border sprites are finished, so the children finish before
		// their parent.
		_group1_.finish();
		// Enabled and scaled are both set true before this group joins the appearance. It holds
		// only the center fill sprite.
		ScaledGroup _scaledGroup10_ = ScaledGroup.checkOut();
		_scaledGroup10_.setElementMap(e);
		_scaledGroup10_.setEnabled(true);
		_scaledGroup10_.setScaled(true);
		_appearance0_.add(_scaledGroup10_);
		_scaledGroup10_.attach();
		// In the default state the fill is 4 wide by 1 high from default_1.tga; the hover and
		// pressed fills are 4 by 2 from default_0.tga.
		Sprite _sprite11_ = Sprite.checkOut();
		_sprite11_.setElementMap(e);
		_sprite11_.setHeight(1);
		_sprite11_.setPosition(Anchor.CENTER);
		_sprite11_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite11_.setWidth(4);
		_sprite11_.setX(49);
		_sprite11_.setY(548);
		_scaledGroup10_.add(_sprite11_);
		_sprite11_.attach();
		_sprite11_.finish();
		_scaledGroup10_.finish();
		// This sprite goes straight onto the appearance, outside the scaled group. It is 4 by 6
		// from default_1.tga in all three states, with X 122 each time and Y of 554, 572 and 563.
		Sprite _sprite12_ = Sprite.checkOut();
		_sprite12_.setElementMap(e);
		_sprite12_.setHeight(6);
		_sprite12_.setPosition(Anchor.CENTER);
		_sprite12_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite12_.setWidth(4);
		_sprite12_.setX(122);
		_sprite12_.setY(554);
		_appearance0_.add(_sprite12_);
		_sprite12_.attach();
		_sprite12_.finish();
		// Closes the default state once its group, scaled group and center sprite are all
		// finished.
		_appearance0_.finish();

		// "mouseHover" state
		Appearance _appearance13_ = widget.getAppearance();
		// getAppearance is called again for each state, and each result is added to the widget on
		// its own.
		_appearance13_.setElementMap(e);
		_appearance13_.setState("mouseHover");
		widget.add(_appearance13_);
		_appearance13_.attach();
		// The border layout and sizes match the default state. Apart from the X/Y values, the only
		// change is that the NORTH edge uses default_0.tga.
		Group _group14_ = new Group();
		_group14_.init();
		_group14_.setElementMap(e);
		_appearance13_.add(_group14_);
		_group14_.attach();
		Sprite _sprite15_ = Sprite.checkOut();
		_sprite15_.setElementMap(e);
		_sprite15_.setHeight(4);
		_sprite15_.setPosition(Anchor.NORTH_WEST);
		_sprite15_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite15_.setWidth(4);
		_sprite15_.setX(1017);
		_sprite15_.setY(463);
		_group14_.add(_sprite15_);
		_sprite15_.attach();
		_sprite15_.finish();
		Sprite _sprite16_ = Sprite.checkOut();
		_sprite16_.setElementMap(e);
		_sprite16_.setHeight(4);
		_sprite16_.setPosition(Anchor.NORTH);
		_sprite16_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite16_.setWidth(5);
		_sprite16_.setX(223);
		_sprite16_.setY(104);
		_group14_.add(_sprite16_);
		_sprite16_.attach();
		_sprite16_.finish();
		Sprite _sprite17_ = Sprite.checkOut();
		_sprite17_.setElementMap(e);
		_sprite17_.setHeight(4);
		_sprite17_.setPosition(Anchor.NORTH_EAST);
		_sprite17_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite17_.setWidth(4);
		_sprite17_.setX(763);
		_sprite17_.setY(399);
		_group14_.add(_sprite17_);
		_sprite17_.attach();
		_sprite17_.finish();
		Sprite _sprite18_ = Sprite.checkOut();
		_sprite18_.setElementMap(e);
		_sprite18_.setHeight(13);
		_sprite18_.setPosition(Anchor.EAST);
		_sprite18_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite18_.setWidth(4);
		_sprite18_.setX(1016);
		_sprite18_.setY(50);
		_group14_.add(_sprite18_);
		_sprite18_.attach();
		_sprite18_.finish();
		Sprite _sprite19_ = Sprite.checkOut();
		_sprite19_.setElementMap(e);
		_sprite19_.setHeight(4);
		_sprite19_.setPosition(Anchor.SOUTH_EAST);
		_sprite19_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite19_.setWidth(4);
		_sprite19_.setX(118);
		_sprite19_.setY(410);
		_group14_.add(_sprite19_);
		_sprite19_.attach();
		_sprite19_.finish();
		Sprite _sprite20_ = Sprite.checkOut();
		_sprite20_.setElementMap(e);
		_sprite20_.setHeight(4);
		_sprite20_.setPosition(Anchor.SOUTH);
		_sprite20_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite20_.setWidth(5);
		_sprite20_.setX(590);
		_sprite20_.setY(776);
		_group14_.add(_sprite20_);
		_sprite20_.attach();
		_sprite20_.finish();
		Sprite _sprite21_ = Sprite.checkOut();
		_sprite21_.setElementMap(e);
		_sprite21_.setHeight(4);
		_sprite21_.setPosition(Anchor.SOUTH_WEST);
		_sprite21_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite21_.setWidth(4);
		_sprite21_.setX(392);
		_sprite21_.setY(422);
		_group14_.add(_sprite21_);
		_sprite21_.attach();
		_sprite21_.finish();
		Sprite _sprite22_ = Sprite.checkOut();
		_sprite22_.setElementMap(e);
		_sprite22_.setHeight(13);
		_sprite22_.setPosition(Anchor.WEST);
		_sprite22_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite22_.setWidth(4);
		_sprite22_.setX(485);
		_sprite22_.setY(42);
		_group14_.add(_sprite22_);
		_sprite22_.attach();
		_sprite22_.finish();
		_group14_.finish();
		// Gets the same enabled and scaled flags as the default state's scaled group.
		ScaledGroup _scaledGroup23_ = ScaledGroup.checkOut();
		_scaledGroup23_.setElementMap(e);
		_scaledGroup23_.setEnabled(true);
		_scaledGroup23_.setScaled(true);
		_appearance13_.add(_scaledGroup23_);
		_scaledGroup23_.attach();
		// The hover fill is 2 high from default_0.tga, against 1 high from default_1.tga in the
		// default state.
		Sprite _sprite24_ = Sprite.checkOut();
		_sprite24_.setElementMap(e);
		_sprite24_.setHeight(2);
		_sprite24_.setPosition(Anchor.CENTER);
		_sprite24_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite24_.setWidth(4);
		_sprite24_.setX(485);
		_sprite24_.setY(295);
		_scaledGroup23_.add(_sprite24_);
		_sprite24_.attach();
		_sprite24_.finish();
		_scaledGroup23_.finish();
		Sprite _sprite25_ = Sprite.checkOut();
		_sprite25_.setElementMap(e);
		_sprite25_.setHeight(6);
		_sprite25_.setPosition(Anchor.CENTER);
		_sprite25_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite25_.setWidth(4);
		_sprite25_.setX(122);
		_sprite25_.setY(572);
		_appearance13_.add(_sprite25_);
		_sprite25_.attach();
		_sprite25_.finish();
		// Finishing here closes mouseHover before the pressed Appearance is requested.
		_appearance13_.finish();

		// "pressed" state
		Appearance _appearance26_ = widget.getAppearance();
		// "pressed" is the third and last state built by this method.
		_appearance26_.setElementMap(e);
		_appearance26_.setState("pressed");
		widget.add(_appearance26_);
		_appearance26_.attach();
		// In the pressed border the NORTH_WEST corner uses default_0.tga and the NORTH edge is
		// back on default_1.tga. The other textures and all sizes match the earlier states.
		Group _group27_ = new Group();
		_group27_.init();
		_group27_.setElementMap(e);
		_appearance26_.add(_group27_);
		_group27_.attach();
		Sprite _sprite28_ = Sprite.checkOut();
		_sprite28_.setElementMap(e);
		_sprite28_.setHeight(4);
		_sprite28_.setPosition(Anchor.NORTH_WEST);
		_sprite28_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite28_.setWidth(4);
		_sprite28_.setX(1013);
		_sprite28_.setY(305);
		_group27_.add(_sprite28_);
		_sprite28_.attach();
		_sprite28_.finish();
		Sprite _sprite29_ = Sprite.checkOut();
		_sprite29_.setElementMap(e);
		_sprite29_.setHeight(4);
		_sprite29_.setPosition(Anchor.NORTH);
		_sprite29_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite29_.setWidth(5);
		_sprite29_.setX(207);
		_sprite29_.setY(616);
		_group27_.add(_sprite29_);
		_sprite29_.attach();
		_sprite29_.finish();
		Sprite _sprite30_ = Sprite.checkOut();
		_sprite30_.setElementMap(e);
		_sprite30_.setHeight(4);
		_sprite30_.setPosition(Anchor.NORTH_EAST);
		_sprite30_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite30_.setWidth(4);
		_sprite30_.setX(425);
		_sprite30_.setY(408);
		_group27_.add(_sprite30_);
		_sprite30_.attach();
		_sprite30_.finish();
		Sprite _sprite31_ = Sprite.checkOut();
		_sprite31_.setElementMap(e);
		_sprite31_.setHeight(13);
		_sprite31_.setPosition(Anchor.EAST);
		_sprite31_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite31_.setWidth(4);
		_sprite31_.setX(44);
		_sprite31_.setY(28);
		_group27_.add(_sprite31_);
		_sprite31_.attach();
		_sprite31_.finish();
		Sprite _sprite32_ = Sprite.checkOut();
		_sprite32_.setElementMap(e);
		_sprite32_.setHeight(4);
		_sprite32_.setPosition(Anchor.SOUTH_EAST);
		_sprite32_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite32_.setWidth(4);
		_sprite32_.setX(677);
		_sprite32_.setY(385);
		_group27_.add(_sprite32_);
		_sprite32_.attach();
		_sprite32_.finish();
		Sprite _sprite33_ = Sprite.checkOut();
		_sprite33_.setElementMap(e);
		_sprite33_.setHeight(4);
		_sprite33_.setPosition(Anchor.SOUTH);
		_sprite33_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite33_.setWidth(5);
		_sprite33_.setX(890);
		_sprite33_.setY(485);
		_group27_.add(_sprite33_);
		_sprite33_.attach();
		_sprite33_.finish();
		Sprite _sprite34_ = Sprite.checkOut();
		_sprite34_.setElementMap(e);
		_sprite34_.setHeight(4);
		_sprite34_.setPosition(Anchor.SOUTH_WEST);
		_sprite34_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite34_.setWidth(4);
		_sprite34_.setX(31);
		_sprite34_.setY(375);
		_group27_.add(_sprite34_);
		_sprite34_.attach();
		_sprite34_.finish();
		Sprite _sprite35_ = Sprite.checkOut();
		_sprite35_.setElementMap(e);
		_sprite35_.setHeight(13);
		_sprite35_.setPosition(Anchor.WEST);
		_sprite35_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite35_.setWidth(4);
		_sprite35_.setX(852);
		_sprite35_.setY(692);
		_group27_.add(_sprite35_);
		_sprite35_.attach();
		_sprite35_.finish();
		_group27_.finish();
		// Same enabled and scaled flags as the two earlier scaled groups.
		ScaledGroup _scaledGroup36_ = ScaledGroup.checkOut();
		_scaledGroup36_.setElementMap(e);
		_scaledGroup36_.setEnabled(true);
		_scaledGroup36_.setScaled(true);
		_appearance26_.add(_scaledGroup36_);
		_scaledGroup36_.attach();
		// Same size and texture as the hover fill; only X and Y differ.
		Sprite _sprite37_ = Sprite.checkOut();
		_sprite37_.setElementMap(e);
		_sprite37_.setHeight(2);
		_sprite37_.setPosition(Anchor.CENTER);
		_sprite37_.setTexture(assets.loadTexture("default_0.tga"));
		_sprite37_.setWidth(4);
		_sprite37_.setX(483);
		_sprite37_.setY(58);
		_scaledGroup36_.add(_sprite37_);
		_sprite37_.attach();
		_sprite37_.finish();
		_scaledGroup36_.finish();
		// The unscaled center sprite keeps the same 4 by 6 size and default_1.tga as in the other
		// two states.
		Sprite _sprite38_ = Sprite.checkOut();
		_sprite38_.setElementMap(e);
		_sprite38_.setHeight(6);
		_sprite38_.setPosition(Anchor.CENTER);
		_sprite38_.setTexture(assets.loadTexture("default_1.tga"));
		_sprite38_.setWidth(4);
		_sprite38_.setX(122);
		_sprite38_.setY(563);
		_appearance26_.add(_sprite38_);
		_sprite38_.attach();
		_sprite38_.finish();
		// Last call of initialize; by now all three states are built and added to the widget.
		_appearance26_.finish();
	}
}
