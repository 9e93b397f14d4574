/*
 * Builds a themed button look at runtime by attaching sprite trees to a widget's appearance and to
 * a child element named horizontalButton. initialize stores the texture loader and pushes the
 * element map, and every element made afterwards takes that map and textures from that loader,
 * including the sprite from addFallbackTexture. horizontalButton gets three appearances, default,
 * mouseHover and pressed, each with an eight-piece border group, a scaled centre group and a
 * rotated centre sprite. The widget's own appearance gets one scaled group laid out as a nine-cell
 * grid.
 */
package unnamed;

import java.util.Stack;

public class ThemeButtonStyler implements ElementInitializer
{
    /**
     * Kept from the latest initialize call so addFallbackTexture, which takes no loader argument,
     * can fetch textures; it is null until initialize has run.
     */
    private TextureLoader resources;
    /**
     * Only initialize pushes onto this stack and only peek reads it, so the top is the map from
     * the latest initialize call; peek on an empty stack throws EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Must run before addFallbackTexture, which relies on the loader and element map set here. The
     * three horizontalButton states are built only when that element is found, but the scaled grid
     * on the widget's own appearance is built in every case.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget)
    {
        this.resources = resources;
        // Pushed before the peek below, so newElementMap is the same map the caller passed in.
        this.elementStack.push(elementMap);

        ElementMap newElementMap = this.elementStack.peek();

        // All sprites built for the widget itself, as opposed to horizontalButton, end up under
        // this appearance.
        Appearance _widget_appearance = widget.getAppearance();
        _widget_appearance.setElementMap(newElementMap);
        // The appearance is attached to the widget before beginBuild so that getParentOfType below
        // can walk up to a PlacedWidget.
        widget.addChild(_widget_appearance);

        // Opens the appearance; its matching endBuild is the last call of this method, after the
        // grid and the fallback sprite are in place.
        _widget_appearance.beginBuild();
        // Searches from the appearance's enclosing PlacedWidget rather than from the widget argument
        // directly.
        PlacedWidget _widget_appearance_widget = _widget_appearance.getParentOfType(PlacedWidget.class);

        // locate referenced element(s): horizontalButton
        Widget _horizontalButton;
        // A null result skips all three button states below, while the widget's own grid after the
        // block is still built.
        _horizontalButton = _widget_appearance_widget.getWidgetByThemeElementName("horizontalButton", false);

        if (_horizontalButton != null) {
            // The cast assumes the located element is a PlacedWidget; any other Widget type throws
            // ClassCastException here.
            Appearance _horizontalButton_default = ((PlacedWidget) _horizontalButton).getAppearance();
            // getAppearance is called again for each of the three states. Each result gets the
            // shared map and a state name before it is attached to horizontalButton.
            _horizontalButton_default.setElementMap(newElementMap);
            // set state for Appearance(s)
            _horizontalButton_default.setState("default");
            // Attached before beginBuild, the same attach-then-build order used for the widget's
            // own appearance.
            _horizontalButton.addChild(_horizontalButton_default);
            _horizontalButton_default.beginBuild();
            // The border group is constructed directly and has onCheckOut called by hand, whereas
            // sprites and scaled groups come from their static checkOut methods.
            ElementGroup _elementGroup_elementGroup = new ElementGroup();
            _elementGroup_elementGroup.onCheckOut();
            _elementGroup_elementGroup.setElementMap(newElementMap);
            _horizontalButton_default.addChild(_elementGroup_elementGroup);
            _elementGroup_elementGroup.beginBuild();
            // Eight border pieces follow, one per compass anchor in the order NORTH_WEST, NORTH,
            // NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST. Corners are 4 by 4, north and
            // south edges 5 wide and 4 high, east and west edges 4 wide and 13 high, and these
            // sizes are the same in all three states.
            Sprite _sprite_154 = Sprite.checkOut();
            _sprite_154.setElementMap(newElementMap);
            _sprite_154.setHeight(4);
            _sprite_154.setPosition(Anchor.NORTH_WEST);
            // Each sprite's setX and setY values are set apart from its anchor, and the same
            // anchor carries different values in each state.
            _sprite_154.setTexture(resources.getTexture("default_1.tga"));
            _sprite_154.setWidth(4);
            _sprite_154.setX(763);
            _sprite_154.setY(385);
            _elementGroup_elementGroup.addChild(_sprite_154);
            // Each sprite is a leaf, so its endBuild follows beginBuild at once, after addChild
            // has placed it in the group.
            _sprite_154.beginBuild();
            _sprite_154.endBuild();
            Sprite _sprite_155 = Sprite.checkOut();
            _sprite_155.setElementMap(newElementMap);
            _sprite_155.setHeight(4);
            _sprite_155.setPosition(Anchor.NORTH);
            _sprite_155.setTexture(resources.getTexture("default_1.tga"));
            _sprite_155.setWidth(5);
            _sprite_155.setX(456);
            _sprite_155.setY(485);
            _elementGroup_elementGroup.addChild(_sprite_155);
            _sprite_155.beginBuild();
            _sprite_155.endBuild();
            Sprite _sprite_156 = Sprite.checkOut();
            _sprite_156.setElementMap(newElementMap);
            _sprite_156.setHeight(4);
            _sprite_156.setPosition(Anchor.NORTH_EAST);
            _sprite_156.setTexture(resources.getTexture("default_1.tga"));
            _sprite_156.setWidth(4);
            _sprite_156.setX(392);
            _sprite_156.setY(408);
            _elementGroup_elementGroup.addChild(_sprite_156);
            _sprite_156.beginBuild();
            _sprite_156.endBuild();
            Sprite _sprite_157 = Sprite.checkOut();
            _sprite_157.setElementMap(newElementMap);
            _sprite_157.setHeight(13);
            _sprite_157.setPosition(Anchor.EAST);
            // In the default state the east and west edges take default_0.tga, while the corners
            // and the north and south edges take default_1.tga.
            _sprite_157.setTexture(resources.getTexture("default_0.tga"));
            _sprite_157.setWidth(4);
            _sprite_157.setX(1016);
            _sprite_157.setY(66);
            _elementGroup_elementGroup.addChild(_sprite_157);
            _sprite_157.beginBuild();
            _sprite_157.endBuild();
            Sprite _sprite_158 = Sprite.checkOut();
            _sprite_158.setElementMap(newElementMap);
            _sprite_158.setHeight(4);
            _sprite_158.setPosition(Anchor.SOUTH_EAST);
            _sprite_158.setTexture(resources.getTexture("default_1.tga"));
            _sprite_158.setWidth(4);
            _sprite_158.setX(425);
            _sprite_158.setY(422);
            _elementGroup_elementGroup.addChild(_sprite_158);
            _sprite_158.beginBuild();
            _sprite_158.endBuild();
            Sprite _sprite_159 = Sprite.checkOut();
            _sprite_159.setElementMap(newElementMap);
            _sprite_159.setHeight(4);
            _sprite_159.setPosition(Anchor.SOUTH);
            _sprite_159.setTexture(resources.getTexture("default_1.tga"));
            _sprite_159.setWidth(5);
            _sprite_159.setX(359);
            _sprite_159.setY(422);
            _elementGroup_elementGroup.addChild(_sprite_159);
            _sprite_159.beginBuild();
            _sprite_159.endBuild();
            Sprite _sprite_160 = Sprite.checkOut();
            _sprite_160.setElementMap(newElementMap);
            _sprite_160.setHeight(4);
            _sprite_160.setPosition(Anchor.SOUTH_WEST);
            _sprite_160.setTexture(resources.getTexture("default_1.tga"));
            _sprite_160.setWidth(4);
            _sprite_160.setX(392);
            _sprite_160.setY(415);
            _elementGroup_elementGroup.addChild(_sprite_160);
            _sprite_160.beginBuild();
            _sprite_160.endBuild();
            Sprite _sprite_161 = Sprite.checkOut();
            _sprite_161.setElementMap(newElementMap);
            _sprite_161.setHeight(13);
            _sprite_161.setPosition(Anchor.WEST);
            _sprite_161.setTexture(resources.getTexture("default_0.tga"));
            _sprite_161.setWidth(4);
            _sprite_161.setX(1016);
            _sprite_161.setY(34);
            _elementGroup_elementGroup.addChild(_sprite_161);
            _sprite_161.beginBuild();
            _sprite_161.endBuild();
            // Closes the border group once its eighth sprite, WEST, is built. The scaled group
            // that follows is a sibling under the same appearance, not a child of the border.
            _elementGroup_elementGroup.endBuild();
            // Both flags are turned on before the group is attached. In the default state it holds
            // a single CENTER sprite one unit high.
            ScaledGroup _scaledGroup_scaledGroup = ScaledGroup.checkOut();
            _scaledGroup_scaledGroup.setElementMap(newElementMap);
            _scaledGroup_scaledGroup.setEnabled(true);
            _scaledGroup_scaledGroup.setScaled(true);
            _horizontalButton_default.addChild(_scaledGroup_scaledGroup);
            _scaledGroup_scaledGroup.beginBuild();
            Sprite _sprite_162 = Sprite.checkOut();
            _sprite_162.setElementMap(newElementMap);
            _sprite_162.setHeight(1);
            _sprite_162.setPosition(Anchor.CENTER);
            _sprite_162.setTexture(resources.getTexture("default_1.tga"));
            _sprite_162.setWidth(4);
            _sprite_162.setX(49);
            _sprite_162.setY(548);
            _scaledGroup_scaledGroup.addChild(_sprite_162);
            _sprite_162.beginBuild();
            _sprite_162.endBuild();
            _scaledGroup_scaledGroup.endBuild();
            // The last piece of each state is a CENTER sprite added straight to the appearance,
            // outside both groups, and turned a quarter clockwise. Its 4 by 6 size and its texture
            // are the same in all three states.
            Sprite _sprite_163 = Sprite.checkOut();
            _sprite_163.setElementMap(newElementMap);
            _sprite_163.setHeight(6);
            _sprite_163.setPosition(Anchor.CENTER);
            _sprite_163.setRotation(Rotation.QUARTER_CLOCKWISE);
            _sprite_163.setTexture(resources.getTexture("default_1.tga"));
            _sprite_163.setWidth(4);
            _sprite_163.setX(122);
            _sprite_163.setY(554);
            _horizontalButton_default.addChild(_sprite_163);
            _sprite_163.beginBuild();
            _sprite_163.endBuild();
            // The default appearance is closed before the mouseHover appearance is opened, so the
            // three states are built one after another, each as a complete subtree, never
            // interleaved.
            _horizontalButton_default.endBuild();
            // Same construction as the default state. Only the state name, the sprite coordinates,
            // some textures and the centre sprite height change.
            Appearance _horizontalButton_mouseHover = ((PlacedWidget) _horizontalButton).getAppearance();
            _horizontalButton_mouseHover.setElementMap(newElementMap);
            // set state for Appearance(s)
            _horizontalButton_mouseHover.setState("mouseHover");
            _horizontalButton.addChild(_horizontalButton_mouseHover);
            _horizontalButton_mouseHover.beginBuild();
            ElementGroup _elementGroup_elementGroup_1 = new ElementGroup();
            _elementGroup_elementGroup_1.onCheckOut();
            _elementGroup_elementGroup_1.setElementMap(newElementMap);
            _horizontalButton_mouseHover.addChild(_elementGroup_elementGroup_1);
            _elementGroup_elementGroup_1.beginBuild();
            Sprite _sprite_164 = Sprite.checkOut();
            _sprite_164.setElementMap(newElementMap);
            _sprite_164.setHeight(4);
            _sprite_164.setPosition(Anchor.NORTH_WEST);
            _sprite_164.setTexture(resources.getTexture("default_1.tga"));
            _sprite_164.setWidth(4);
            _sprite_164.setX(1017);
            _sprite_164.setY(463);
            _elementGroup_elementGroup_1.addChild(_sprite_164);
            _sprite_164.beginBuild();
            _sprite_164.endBuild();
            Sprite _sprite_165 = Sprite.checkOut();
            _sprite_165.setElementMap(newElementMap);
            _sprite_165.setHeight(4);
            _sprite_165.setPosition(Anchor.NORTH);
            // Unlike the default state, the north edge here uses default_0.tga.
            _sprite_165.setTexture(resources.getTexture("default_0.tga"));
            _sprite_165.setWidth(5);
            _sprite_165.setX(223);
            _sprite_165.setY(104);
            _elementGroup_elementGroup_1.addChild(_sprite_165);
            _sprite_165.beginBuild();
            _sprite_165.endBuild();
            Sprite _sprite_166 = Sprite.checkOut();
            _sprite_166.setElementMap(newElementMap);
            _sprite_166.setHeight(4);
            _sprite_166.setPosition(Anchor.NORTH_EAST);
            _sprite_166.setTexture(resources.getTexture("default_1.tga"));
            _sprite_166.setWidth(4);
            _sprite_166.setX(763);
            _sprite_166.setY(399);
            _elementGroup_elementGroup_1.addChild(_sprite_166);
            _sprite_166.beginBuild();
            _sprite_166.endBuild();
            Sprite _sprite_167 = Sprite.checkOut();
            _sprite_167.setElementMap(newElementMap);
            _sprite_167.setHeight(13);
            _sprite_167.setPosition(Anchor.EAST);
            _sprite_167.setTexture(resources.getTexture("default_0.tga"));
            _sprite_167.setWidth(4);
            _sprite_167.setX(1016);
            _sprite_167.setY(50);
            _elementGroup_elementGroup_1.addChild(_sprite_167);
            _sprite_167.beginBuild();
            _sprite_167.endBuild();
            Sprite _sprite_168 = Sprite.checkOut();
            _sprite_168.setElementMap(newElementMap);
            _sprite_168.setHeight(4);
            _sprite_168.setPosition(Anchor.SOUTH_EAST);
            _sprite_168.setTexture(resources.getTexture("default_1.tga"));
            _sprite_168.setWidth(4);
            _sprite_168.setX(118);
            _sprite_168.setY(410);
            _elementGroup_elementGroup_1.addChild(_sprite_168);
            _sprite_168.beginBuild();
            _sprite_168.endBuild();
            Sprite _sprite_169 = Sprite.checkOut();
            _sprite_169.setElementMap(newElementMap);
            _sprite_169.setHeight(4);
            _sprite_169.setPosition(Anchor.SOUTH);
            _sprite_169.setTexture(resources.getTexture("default_1.tga"));
            _sprite_169.setWidth(5);
            _sprite_169.setX(590);
            _sprite_169.setY(776);
            _elementGroup_elementGroup_1.addChild(_sprite_169);
            _sprite_169.beginBuild();
            _sprite_169.endBuild();
            Sprite _sprite_170 = Sprite.checkOut();
            _sprite_170.setElementMap(newElementMap);
            _sprite_170.setHeight(4);
            _sprite_170.setPosition(Anchor.SOUTH_WEST);
            _sprite_170.setTexture(resources.getTexture("default_1.tga"));
            _sprite_170.setWidth(4);
            _sprite_170.setX(392);
            _sprite_170.setY(422);
            _elementGroup_elementGroup_1.addChild(_sprite_170);
            _sprite_170.beginBuild();
            _sprite_170.endBuild();
            Sprite _sprite_171 = Sprite.checkOut();
            _sprite_171.setElementMap(newElementMap);
            _sprite_171.setHeight(13);
            _sprite_171.setPosition(Anchor.WEST);
            _sprite_171.setTexture(resources.getTexture("default_0.tga"));
            _sprite_171.setWidth(4);
            _sprite_171.setX(485);
            _sprite_171.setY(42);
            _elementGroup_elementGroup_1.addChild(_sprite_171);
            _sprite_171.beginBuild();
            _sprite_171.endBuild();
            _elementGroup_elementGroup_1.endBuild();
            ScaledGroup _scaledGroup_scaledGroup_1 = ScaledGroup.checkOut();
            _scaledGroup_scaledGroup_1.setElementMap(newElementMap);
            _scaledGroup_scaledGroup_1.setEnabled(true);
            _scaledGroup_scaledGroup_1.setScaled(true);
            _horizontalButton_mouseHover.addChild(_scaledGroup_scaledGroup_1);
            _scaledGroup_scaledGroup_1.beginBuild();
            // The scaled centre sprite is two units high here and in the pressed state, against
            // one in the default state, and it uses default_0.tga instead of default_1.tga.
            Sprite _sprite_172 = Sprite.checkOut();
            _sprite_172.setElementMap(newElementMap);
            _sprite_172.setHeight(2);
            _sprite_172.setPosition(Anchor.CENTER);
            _sprite_172.setTexture(resources.getTexture("default_0.tga"));
            _sprite_172.setWidth(4);
            _sprite_172.setX(485);
            _sprite_172.setY(295);
            _scaledGroup_scaledGroup_1.addChild(_sprite_172);
            _sprite_172.beginBuild();
            _sprite_172.endBuild();
            _scaledGroup_scaledGroup_1.endBuild();
            Sprite _sprite_173 = Sprite.checkOut();
            _sprite_173.setElementMap(newElementMap);
            _sprite_173.setHeight(6);
            _sprite_173.setPosition(Anchor.CENTER);
            _sprite_173.setRotation(Rotation.QUARTER_CLOCKWISE);
            _sprite_173.setTexture(resources.getTexture("default_1.tga"));
            _sprite_173.setWidth(4);
            _sprite_173.setX(122);
            _sprite_173.setY(572);
            _horizontalButton_mouseHover.addChild(_sprite_173);
            _sprite_173.beginBuild();
            _sprite_173.endBuild();
            // Ends the mouseHover subtree; the pressed subtree below repeats the same layout once
            // more.
            _horizontalButton_mouseHover.endBuild();
            Appearance _horizontalButton_pressed = ((PlacedWidget) _horizontalButton).getAppearance();
            _horizontalButton_pressed.setElementMap(newElementMap);
            // set state for Appearance(s)
            _horizontalButton_pressed.setState("pressed");
            _horizontalButton.addChild(_horizontalButton_pressed);
            _horizontalButton_pressed.beginBuild();
            ElementGroup _elementGroup_elementGroup_2 = new ElementGroup();
            _elementGroup_elementGroup_2.onCheckOut();
            _elementGroup_elementGroup_2.setElementMap(newElementMap);
            _horizontalButton_pressed.addChild(_elementGroup_elementGroup_2);
            _elementGroup_elementGroup_2.beginBuild();
            Sprite _sprite_174 = Sprite.checkOut();
            _sprite_174.setElementMap(newElementMap);
            _sprite_174.setHeight(4);
            _sprite_174.setPosition(Anchor.NORTH_WEST);
            // In the pressed state the north-west corner, not the north edge, takes default_0.tga,
            // alongside the east and west edges.
            _sprite_174.setTexture(resources.getTexture("default_0.tga"));
            _sprite_174.setWidth(4);
            _sprite_174.setX(1013);
            _sprite_174.setY(305);
            _elementGroup_elementGroup_2.addChild(_sprite_174);
            _sprite_174.beginBuild();
            _sprite_174.endBuild();
            Sprite _sprite_175 = Sprite.checkOut();
            _sprite_175.setElementMap(newElementMap);
            _sprite_175.setHeight(4);
            _sprite_175.setPosition(Anchor.NORTH);
            _sprite_175.setTexture(resources.getTexture("default_1.tga"));
            _sprite_175.setWidth(5);
            _sprite_175.setX(207);
            _sprite_175.setY(616);
            _elementGroup_elementGroup_2.addChild(_sprite_175);
            _sprite_175.beginBuild();
            _sprite_175.endBuild();
            Sprite _sprite_176 = Sprite.checkOut();
            _sprite_176.setElementMap(newElementMap);
            _sprite_176.setHeight(4);
            _sprite_176.setPosition(Anchor.NORTH_EAST);
            _sprite_176.setTexture(resources.getTexture("default_1.tga"));
            _sprite_176.setWidth(4);
            _sprite_176.setX(425);
            _sprite_176.setY(408);
            _elementGroup_elementGroup_2.addChild(_sprite_176);
            _sprite_176.beginBuild();
            _sprite_176.endBuild();
            Sprite _sprite_177 = Sprite.checkOut();
            _sprite_177.setElementMap(newElementMap);
            _sprite_177.setHeight(13);
            _sprite_177.setPosition(Anchor.EAST);
            _sprite_177.setTexture(resources.getTexture("default_0.tga"));
            _sprite_177.setWidth(4);
            _sprite_177.setX(44);
            _sprite_177.setY(28);
            _elementGroup_elementGroup_2.addChild(_sprite_177);
            _sprite_177.beginBuild();
            _sprite_177.endBuild();
            Sprite _sprite_178 = Sprite.checkOut();
            _sprite_178.setElementMap(newElementMap);
            _sprite_178.setHeight(4);
            _sprite_178.setPosition(Anchor.SOUTH_EAST);
            _sprite_178.setTexture(resources.getTexture("default_1.tga"));
            _sprite_178.setWidth(4);
            _sprite_178.setX(677);
            _sprite_178.setY(385);
            _elementGroup_elementGroup_2.addChild(_sprite_178);
            _sprite_178.beginBuild();
            _sprite_178.endBuild();
            Sprite _sprite_179 = Sprite.checkOut();
            _sprite_179.setElementMap(newElementMap);
            _sprite_179.setHeight(4);
            _sprite_179.setPosition(Anchor.SOUTH);
            _sprite_179.setTexture(resources.getTexture("default_1.tga"));
            _sprite_179.setWidth(5);
            _sprite_179.setX(890);
            _sprite_179.setY(485);
            _elementGroup_elementGroup_2.addChild(_sprite_179);
            _sprite_179.beginBuild();
            _sprite_179.endBuild();
            Sprite _sprite_180 = Sprite.checkOut();
            _sprite_180.setElementMap(newElementMap);
            _sprite_180.setHeight(4);
            _sprite_180.setPosition(Anchor.SOUTH_WEST);
            _sprite_180.setTexture(resources.getTexture("default_1.tga"));
            _sprite_180.setWidth(4);
            _sprite_180.setX(31);
            _sprite_180.setY(375);
            _elementGroup_elementGroup_2.addChild(_sprite_180);
            _sprite_180.beginBuild();
            _sprite_180.endBuild();
            Sprite _sprite_181 = Sprite.checkOut();
            _sprite_181.setElementMap(newElementMap);
            _sprite_181.setHeight(13);
            _sprite_181.setPosition(Anchor.WEST);
            _sprite_181.setTexture(resources.getTexture("default_0.tga"));
            _sprite_181.setWidth(4);
            _sprite_181.setX(852);
            _sprite_181.setY(692);
            _elementGroup_elementGroup_2.addChild(_sprite_181);
            _sprite_181.beginBuild();
            _sprite_181.endBuild();
            _elementGroup_elementGroup_2.endBuild();
            ScaledGroup _scaledGroup_scaledGroup_2 = ScaledGroup.checkOut();
            _scaledGroup_scaledGroup_2.setElementMap(newElementMap);
            _scaledGroup_scaledGroup_2.setEnabled(true);
            _scaledGroup_scaledGroup_2.setScaled(true);
            _horizontalButton_pressed.addChild(_scaledGroup_scaledGroup_2);
            _scaledGroup_scaledGroup_2.beginBuild();
            Sprite _sprite_182 = Sprite.checkOut();
            _sprite_182.setElementMap(newElementMap);
            _sprite_182.setHeight(2);
            _sprite_182.setPosition(Anchor.CENTER);
            _sprite_182.setTexture(resources.getTexture("default_0.tga"));
            _sprite_182.setWidth(4);
            _sprite_182.setX(483);
            _sprite_182.setY(58);
            _scaledGroup_scaledGroup_2.addChild(_sprite_182);
            _sprite_182.beginBuild();
            _sprite_182.endBuild();
            _scaledGroup_scaledGroup_2.endBuild();
            Sprite _sprite_183 = Sprite.checkOut();
            _sprite_183.setElementMap(newElementMap);
            _sprite_183.setHeight(6);
            _sprite_183.setPosition(Anchor.CENTER);
            _sprite_183.setRotation(Rotation.QUARTER_CLOCKWISE);
            _sprite_183.setTexture(resources.getTexture("default_1.tga"));
            _sprite_183.setWidth(4);
            _sprite_183.setX(122);
            _sprite_183.setY(563);
            _horizontalButton_pressed.addChild(_sprite_183);
            _sprite_183.beginBuild();
            _sprite_183.endBuild();
            // After this endBuild all three states of horizontalButton are complete, and control
            // continues to the widget's own grid.
            _horizontalButton_pressed.endBuild();
        }
        
        // Built whether or not horizontalButton was found; this scaled group goes directly under
        // the widget's appearance, not under any button state.
        ScaledGroup _scaledGroup_scaledGroup_3 = ScaledGroup.checkOut();
        _scaledGroup_scaledGroup_3.setElementMap(newElementMap);
        _scaledGroup_scaledGroup_3.setEnabled(true);
        _scaledGroup_scaledGroup_3.setScaled(true);
        _widget_appearance.addChild(_scaledGroup_scaledGroup_3);
        _scaledGroup_scaledGroup_3.beginBuild();
        // The grid sprites come in row order: NORTH_WEST, NORTH, NORTH_EAST, then WEST, CENTER,
        // EAST, then SOUTH_WEST and SOUTH. Top and bottom rows are 3 high and the middle row 1
        // high; the middle column is 2 wide against 4 for the outer columns.
        Sprite _sprite_184 = Sprite.checkOut();
        _sprite_184.setElementMap(newElementMap);
        _sprite_184.setHeight(3);
        _sprite_184.setPosition(Anchor.NORTH_WEST);
        _sprite_184.setTexture(resources.getTexture("default_1.tga"));
        _sprite_184.setWidth(4);
        _sprite_184.setX(1014);
        _sprite_184.setY(614);
        _scaledGroup_scaledGroup_3.addChild(_sprite_184);
        _sprite_184.beginBuild();
        _sprite_184.endBuild();
        Sprite _sprite_185 = Sprite.checkOut();
        _sprite_185.setElementMap(newElementMap);
        _sprite_185.setHeight(3);
        _sprite_185.setPosition(Anchor.NORTH);
        // The north cell is the only cell of this grid that uses default_0.tga.
        _sprite_185.setTexture(resources.getTexture("default_0.tga"));
        _sprite_185.setWidth(2);
        _sprite_185.setX(231);
        _sprite_185.setY(348);
        _scaledGroup_scaledGroup_3.addChild(_sprite_185);
        _sprite_185.beginBuild();
        _sprite_185.endBuild();
        Sprite _sprite_186 = Sprite.checkOut();
        _sprite_186.setElementMap(newElementMap);
        _sprite_186.setHeight(3);
        _sprite_186.setPosition(Anchor.NORTH_EAST);
        _sprite_186.setTexture(resources.getTexture("default_1.tga"));
        _sprite_186.setWidth(4);
        _sprite_186.setX(943);
        _sprite_186.setY(485);
        _scaledGroup_scaledGroup_3.addChild(_sprite_186);
        _sprite_186.beginBuild();
        _sprite_186.endBuild();
        Sprite _sprite_187 = Sprite.checkOut();
        _sprite_187.setElementMap(newElementMap);
        _sprite_187.setHeight(1);
        _sprite_187.setPosition(Anchor.WEST);
        _sprite_187.setTexture(resources.getTexture("default_1.tga"));
        _sprite_187.setWidth(4);
        _sprite_187.setX(393);
        _sprite_187.setY(371);
        _scaledGroup_scaledGroup_3.addChild(_sprite_187);
        _sprite_187.beginBuild();
        _sprite_187.endBuild();
        Sprite _sprite_188 = Sprite.checkOut();
        _sprite_188.setElementMap(newElementMap);
        _sprite_188.setHeight(1);
        _sprite_188.setPosition(Anchor.CENTER);
        _sprite_188.setTexture(resources.getTexture("default_1.tga"));
        _sprite_188.setWidth(2);
        _sprite_188.setX(681);
        _sprite_188.setY(453);
        _scaledGroup_scaledGroup_3.addChild(_sprite_188);
        _sprite_188.beginBuild();
        _sprite_188.endBuild();
        Sprite _sprite_189 = Sprite.checkOut();
        _sprite_189.setElementMap(newElementMap);
        _sprite_189.setHeight(1);
        _sprite_189.setPosition(Anchor.EAST);
        _sprite_189.setTexture(resources.getTexture("default_1.tga"));
        _sprite_189.setWidth(4);
        _sprite_189.setX(1017);
        _sprite_189.setY(368);
        _scaledGroup_scaledGroup_3.addChild(_sprite_189);
        _sprite_189.beginBuild();
        _sprite_189.endBuild();
        Sprite _sprite_190 = Sprite.checkOut();
        _sprite_190.setElementMap(newElementMap);
        _sprite_190.setHeight(3);
        _sprite_190.setPosition(Anchor.SOUTH_WEST);
        _sprite_190.setTexture(resources.getTexture("default_1.tga"));
        _sprite_190.setWidth(4);
        _sprite_190.setX(1000);
        _sprite_190.setY(614);
        _scaledGroup_scaledGroup_3.addChild(_sprite_190);
        _sprite_190.beginBuild();
        _sprite_190.endBuild();
        Sprite _sprite_191 = Sprite.checkOut();
        _sprite_191.setElementMap(newElementMap);
        _sprite_191.setHeight(3);
        _sprite_191.setPosition(Anchor.SOUTH);
        _sprite_191.setTexture(resources.getTexture("default_1.tga"));
        _sprite_191.setWidth(2);
        _sprite_191.setX(593);
        _sprite_191.setY(653);
        _scaledGroup_scaledGroup_3.addChild(_sprite_191);
        _sprite_191.beginBuild();
        _sprite_191.endBuild();
        // Supplies the ninth cell, SOUTH_EAST, which completes the bottom row of the grid. It runs
        // before the group's endBuild, so the sprite is added while the group is still open.
        addFallbackTexture(_scaledGroup_scaledGroup_3);
        _scaledGroup_scaledGroup_3.endBuild();
        // Closes the appearance that was opened right after it was attached to the widget.
        _widget_appearance.endBuild();
    }

    /**
     * Adds one 4 by 3 SOUTH_EAST sprite textured with default_1.tga to the given container and
     * returns it as a BuildableElement. It reads the loader and element map left by initialize, so
     * initialize must have run first; before that, peek throws EmptyStackException.
     */
    public BuildableElement addFallbackTexture(BuildableElement container)
    {
        // The map comes from the stack top rather than from a parameter, so it is whichever map
        // the latest initialize pushed.
        ElementMap elementMap = elementStack.peek();
        Sprite _sprite_154 = Sprite.checkOut();
        _sprite_154.setElementMap(elementMap);
        _sprite_154.setHeight(3);
        _sprite_154.setPosition(Anchor.SOUTH_EAST);
        _sprite_154.setTexture(resources.getTexture("default_1.tga"));
        _sprite_154.setWidth(4);
        _sprite_154.setX(993);
        _sprite_154.setY(614);
        // Attached to the container before beginBuild, matching the order used for every sprite in
        // initialize.
        container.addChild(_sprite_154);
        _sprite_154.beginBuild();
        _sprite_154.endBuild();
        
        return _sprite_154;
    }
}
