/*
 * Builds the widget tree for a vertical button theme element. initialize attaches an appearance to
 * the root widget and pads it. It then looks up the "verticalButton" template widget and gives it
 * three state appearances: default, mouseHover and pressed. Each state is assembled the same way:
 * a Group of eight border sprites anchored at the corners and edges, a ScaledGroup holding one
 * centered sprite, and a second centered sprite placed directly in the appearance. Every element
 * gets the same element map, is added to its parent, begun, and ended after its children, so begin
 * and end calls nest exactly like the tree.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * The only state kept between calls is in its two fields: each call to initialize pushes one more
 * map onto the stack and replaces the stored texture loader.
 */
public class VerticalButtonRenderer implements ElementInitializer {

	/**
	 * Each initialize call pushes its element map here and reads it straight back with peek, so
	 * the map given to every element is the one passed in that call; nothing in this class pops
	 * it.
	 */
	private Stack<ElementMap> elementStack = new Stack<ElementMap>();

	/**
	 * Set at the start of initialize and used for every getTexture lookup in it; each later call
	 * overwrites it.
	 */
	private TextureLoader themes;

	@Override
	public void initialize(ElementMap element, TextureLoader textures, PlacedWidget rootWidget) {
		this.themes = textures;

		elementStack.push(element);

		ElementMap map = elementStack.peek();

		// The root widget's appearance is begun here and ended only at the last line of
		// initialize, so the padding and any state appearances are built while it is still open.
		Appearance widgetApp = rootWidget.getAppearance();
		widgetApp.setElementMap(map);
		rootWidget.addChild(widgetApp);
		widgetApp.beginElement();

		PaddingElement listPadding = new PaddingElement();
		listPadding.initialize();
		listPadding.setElementMap(map);
		// java.awt.Insets takes top, left, bottom and right, so this pads 4 on the left and right
		// and nothing above or below.
		listPadding.setInsets(new Insets(0, 4, 0, 4));
		widgetApp.addChild(listPadding);
		// The padding has no children, so it is begun and ended at once.
		listPadding.beginElement();
		listPadding.endElement();

		// Only the nearest enclosing PlacedWidget is searched for "verticalButton". When none is found,
		// no state appearances are built, but the root appearance is still opened and closed.
		Widget btmpl = widgetApp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
		// Inside this block btmpl is cast to PlacedWidget for each state, which throws
		// ClassCastException if the widget found is some other Widget type.
		if (btmpl != null) {
			// <editor-fold defaultstate="collapsed" desc="State:
			// Default">
			Appearance defaultApp = ((PlacedWidget) btmpl).getAppearance();
			// Default state: its ScaledGroup is enabled and its top group keeps whatever enabled
			// setting it starts with, whereas the mouseHover and pressed states disable both.
			defaultApp.setElementMap(map);
			defaultApp.setState("default");
			btmpl.addChild(defaultApp);
			defaultApp.beginElement();

			// Top
			Group defaultTop = new Group();
			// Group is built with new and initialize, while Sprite and ScaledGroup instances are
			// obtained through checkOut instead.
			defaultTop.initialize();
			defaultTop.setElementMap(map);
			defaultApp.addChild(defaultTop);
			defaultTop.beginElement();

			// Corner sprites are 1 wide and 4 high, top and bottom edge sprites are 11 by 4, and
			// left and right side sprites are 1 by 13; the same sizes and anchors repeat in all
			// three states.
			Sprite dtls = Sprite.checkOut();
			dtls.setElementMap(map);
			dtls.setHeight(4);
			dtls.setPosition(Anchor.NORTH_WEST);
			dtls.setTexture(themes.getTexture("default_1.tga"));
			dtls.setWidth(1);
			dtls.setX(681);
			dtls.setY(479);
			defaultTop.addChild(dtls);
			// A sprite has no children, so its begin is followed directly by its end.
			dtls.beginElement();

			dtls.endElement();

			Sprite dts = Sprite.checkOut();
			dts.setElementMap(map);
			dts.setHeight(4);
			dts.setPosition(Anchor.NORTH);
			dts.setTexture(themes.getTexture("default_1.tga"));
			dts.setWidth(11);
			dts.setX(26);
			dts.setY(384);
			defaultTop.addChild(dts);
			dts.beginElement();

			dts.endElement();

			Sprite dtlr = Sprite.checkOut();
			dtlr.setElementMap(map);
			dtlr.setHeight(4);
			dtlr.setPosition(Anchor.NORTH_EAST);
			dtlr.setTexture(themes.getTexture("default_1.tga"));
			dtlr.setWidth(1);
			dtlr.setX(950);
			dtlr.setY(478);
			defaultTop.addChild(dtlr);
			dtlr.beginElement();

			dtlr.endElement();

			// The east and west side sprites take default_0.tga, while the corners and the top and
			// bottom edges take default_1.tga.
			Sprite dfr = Sprite.checkOut();
			dfr.setElementMap(map);
			dfr.setHeight(13);
			dfr.setPosition(Anchor.EAST);
			dfr.setTexture(themes.getTexture("default_0.tga"));
			dfr.setWidth(1);
			dfr.setX(70);
			dfr.setY(160);
			defaultTop.addChild(dfr);
			dfr.beginElement();

			dfr.endElement();

			// Bottom
			Sprite dbrs = Sprite.checkOut();
			// Although labelled Bottom, these sprites are still added to defaultTop, so that one
			// group holds all eight border pieces.
			dbrs.setElementMap(map);
			dbrs.setHeight(4);
			dbrs.setPosition(Anchor.SOUTH_EAST);
			dbrs.setTexture(themes.getTexture("default_1.tga"));
			dbrs.setWidth(1);
			dbrs.setX(490);
			dbrs.setY(730);
			defaultTop.addChild(dbrs);
			dbrs.beginElement();

			dbrs.endElement();

			Sprite dbs = Sprite.checkOut();
			dbs.setElementMap(map);
			dbs.setHeight(4);
			dbs.setPosition(Anchor.SOUTH);
			dbs.setTexture(themes.getTexture("default_1.tga"));
			dbs.setWidth(11);
			dbs.setX(457);
			dbs.setY(382);
			defaultTop.addChild(dbs);
			dbs.beginElement();

			dbs.endElement();

			Sprite dbls = Sprite.checkOut();
			dbls.setElementMap(map);
			dbls.setHeight(4);
			dbls.setPosition(Anchor.SOUTH_WEST);
			dbls.setTexture(themes.getTexture("default_1.tga"));
			dbls.setWidth(1);
			dbls.setX(950);
			dbls.setY(478);
			defaultTop.addChild(dbls);
			dbls.beginElement();

			dbls.endElement();

			Sprite dfl = Sprite.checkOut();
			dfl.setElementMap(map);
			dfl.setHeight(13);
			dfl.setPosition(Anchor.WEST);
			dfl.setTexture(themes.getTexture("default_0.tga"));
			dfl.setWidth(1);
			dfl.setX(70);
			dfl.setY(160);
			defaultTop.addChild(dfl);
			dfl.beginElement();

			dfl.endElement();
			// The group is ended only after all eight sprites, top and bottom pieces alike, have
			// been added and ended.
			defaultTop.endElement();

			// Center
			ScaledGroup scaledGroup1 = ScaledGroup.checkOut();
			// setScaled(true) is applied to the ScaledGroup in all three states; only this default
			// one is also enabled.
			scaledGroup1.setElementMap(map);
			scaledGroup1.setEnabled(true);
			scaledGroup1.setScaled(true);

			defaultApp.addChild(scaledGroup1);
			scaledGroup1.beginElement();

			// Despite its name, this 11 by 2 sprite is anchored at CENTER and is the ScaledGroup's
			// only child.
			Sprite defaultBottom = Sprite.checkOut();
			defaultBottom.setElementMap(map);
			defaultBottom.setHeight(2);
			defaultBottom.setPosition(Anchor.CENTER);
			defaultBottom.setTexture(themes.getTexture("default_1.tga"));
			defaultBottom.setWidth(11);
			defaultBottom.setX(455);
			defaultBottom.setY(338);
			scaledGroup1.addChild(defaultBottom);
			defaultBottom.beginElement();

			defaultBottom.endElement();
			// The ScaledGroup must be ended before the next sprite is added, or that sprite would
			// be begun while the group is still the open element.
			scaledGroup1.endElement();

			// A second centered sprite, 11 by 5 from default_0.tga, goes straight into the
			// appearance rather than into the ScaledGroup.
			Sprite defaultCenter = Sprite.checkOut();
			defaultCenter.setElementMap(map);
			defaultCenter.setHeight(5);
			defaultCenter.setPosition(Anchor.CENTER);
			defaultCenter.setTexture(themes.getTexture("default_0.tga"));
			defaultCenter.setWidth(11);
			defaultCenter.setX(78);
			defaultCenter.setY(541);
			defaultApp.addChild(defaultCenter);
			defaultCenter.beginElement();

			defaultCenter.endElement();

			// Ends the default appearance before the mouseHover one is begun, so the begin and end
			// calls of the template's children never overlap.
			defaultApp.endElement();

			// </editor-fold>

			// <editor-fold defaultstate="collapsed" desc="State:
			// MouseHover">
			Appearance mouseHoverApp = ((PlacedWidget) btmpl).getAppearance();
			// mouseHover repeats the default layout with the same sizes and anchors; it differs in
			// its X and Y values, in disabling its top group and ScaledGroup, and in taking its 11
			// by 5 center sprite from default_1.tga.
			mouseHoverApp.setElementMap(map);
			mouseHoverApp.setState("mouseHover");
			btmpl.addChild(mouseHoverApp);
			mouseHoverApp.beginElement();

			// Top
			Group mouseHoverTop = new Group();
			mouseHoverTop.initialize();
			mouseHoverTop.setElementMap(map);
			// Disabled here; the default state's top group never has setEnabled called.
			mouseHoverTop.setEnabled(false);
			mouseHoverApp.addChild(mouseHoverTop);
			mouseHoverTop.beginElement();

			Sprite hltls = Sprite.checkOut();
			hltls.setElementMap(map);
			hltls.setHeight(4);
			hltls.setPosition(Anchor.NORTH_WEST);
			hltls.setTexture(themes.getTexture("default_1.tga"));
			hltls.setWidth(1);
			hltls.setX(86);
			hltls.setY(485);
			mouseHoverTop.addChild(hltls);
			hltls.beginElement();

			hltls.endElement();

			Sprite hlts = Sprite.checkOut();
			hlts.setElementMap(map);
			hlts.setHeight(4);
			hlts.setPosition(Anchor.NORTH);
			hlts.setTexture(themes.getTexture("default_1.tga"));
			hlts.setWidth(11);
			hlts.setX(487);
			hlts.setY(250);
			mouseHoverTop.addChild(hlts);
			hlts.beginElement();

			hlts.endElement();

			Sprite hltlr = Sprite.checkOut();
			hltlr.setElementMap(map);
			hltlr.setHeight(4);
			hltlr.setPosition(Anchor.NORTH_EAST);
			hltlr.setTexture(themes.getTexture("default_1.tga"));
			hltlr.setWidth(1);
			hltlr.setX(950);
			hltlr.setY(478);
			mouseHoverTop.addChild(hltlr);
			hltlr.beginElement();

			hltlr.endElement();

			// Both side sprites of this state share the X and Y pair 1020 and 157, just as both
			// default side sprites share 70 and 160.
			Sprite hfr = Sprite.checkOut();
			hfr.setElementMap(map);
			hfr.setHeight(13);
			hfr.setPosition(Anchor.EAST);
			hfr.setTexture(themes.getTexture("default_0.tga"));
			hfr.setWidth(1);
			hfr.setX(1020);
			hfr.setY(157);
			mouseHoverTop.addChild(hfr);
			hfr.beginElement();

			hfr.endElement();

			// Bottom
			Sprite hbrs = Sprite.checkOut();
			hbrs.setElementMap(map);
			hbrs.setHeight(4);
			hbrs.setPosition(Anchor.SOUTH_EAST);
			hbrs.setTexture(themes.getTexture("default_1.tga"));
			hbrs.setWidth(1);
			hbrs.setX(248);
			hbrs.setY(485);
			mouseHoverTop.addChild(hbrs);
			hbrs.beginElement();

			hbrs.endElement();

			Sprite hbs = Sprite.checkOut();
			hbs.setElementMap(map);
			hbs.setHeight(4);
			hbs.setPosition(Anchor.SOUTH);
			hbs.setTexture(themes.getTexture("default_1.tga"));
			hbs.setWidth(11);
			hbs.setX(261);
			hbs.setY(251);
			mouseHoverTop.addChild(hbs);
			hbs.beginElement();

			hbs.endElement();

			Sprite hbls = Sprite.checkOut();
			hbls.setElementMap(map);
			hbls.setHeight(4);
			hbls.setPosition(Anchor.SOUTH_WEST);
			hbls.setTexture(themes.getTexture("default_1.tga"));
			hbls.setWidth(1);
			hbls.setX(950);
			hbls.setY(478);
			mouseHoverTop.addChild(hbls);
			hbls.beginElement();

			hbls.endElement();

			Sprite hfl = Sprite.checkOut();
			hfl.setElementMap(map);
			hfl.setHeight(13);
			hfl.setPosition(Anchor.WEST);
			hfl.setTexture(themes.getTexture("default_0.tga"));
			hfl.setWidth(1);
			hfl.setX(1020);
			hfl.setY(157);
			mouseHoverTop.addChild(hfl);
			hfl.beginElement();

			hfl.endElement();
			mouseHoverTop.endElement();

			// Center
			ScaledGroup scaledGroup2 = ScaledGroup.checkOut();
			scaledGroup2.setElementMap(map);
			// Disabled, unlike the default state's ScaledGroup, though it is still scaled.
			scaledGroup2.setEnabled(false);
			scaledGroup2.setScaled(true);

			mouseHoverApp.addChild(scaledGroup2);
			scaledGroup2.beginElement();

			Sprite mouseHoverBottom = Sprite.checkOut();
			mouseHoverBottom.setElementMap(map);
			mouseHoverBottom.setHeight(2);
			mouseHoverBottom.setPosition(Anchor.CENTER);
			mouseHoverBottom.setTexture(themes.getTexture("default_1.tga"));
			mouseHoverBottom.setWidth(11);
			mouseHoverBottom.setX(32);
			mouseHoverBottom.setY(485);
			scaledGroup2.addChild(mouseHoverBottom);
			mouseHoverBottom.beginElement();

			mouseHoverBottom.endElement();
			scaledGroup2.endElement();

			Sprite mouseHoverCenter = Sprite.checkOut();
			mouseHoverCenter.setElementMap(map);
			mouseHoverCenter.setHeight(5);
			mouseHoverCenter.setPosition(Anchor.CENTER);
			// Uses default_1.tga where the default state's matching center sprite uses
			// default_0.tga.
			mouseHoverCenter.setTexture(themes.getTexture("default_1.tga"));
			mouseHoverCenter.setWidth(11);
			mouseHoverCenter.setX(39);
			mouseHoverCenter.setY(692);
			mouseHoverApp.addChild(mouseHoverCenter);
			mouseHoverCenter.beginElement();

			mouseHoverCenter.endElement();

			// Ends the mouseHover appearance before the pressed state begins, keeping the nesting
			// of begin and end calls flat under the template.
			mouseHoverApp.endElement();
			// </editor-fold>

			// <editor-fold defaultstate="collapsed" desc="State:
			// Pressed">
			Appearance pressedApp = ((PlacedWidget) btmpl).getAppearance();
			// pressed follows the mouseHover pattern: same sizes and anchors, top group and
			// ScaledGroup disabled, center sprite from default_1.tga, with its own X and Y values.
			pressedApp.setElementMap(map);
			pressedApp.setState("pressed");
			btmpl.addChild(pressedApp);
			pressedApp.beginElement();

			// Top
			Group pressedTop = new Group();
			pressedTop.initialize();
			pressedTop.setElementMap(map);
			// Disabled like the mouseHover top group.
			pressedTop.setEnabled(false);
			pressedApp.addChild(pressedTop);
			pressedTop.beginElement();

			Sprite ptls = Sprite.checkOut();
			ptls.setElementMap(map);
			ptls.setHeight(4);
			ptls.setPosition(Anchor.NORTH_WEST);
			ptls.setTexture(themes.getTexture("default_1.tga"));
			ptls.setWidth(1);
			ptls.setX(160);
			ptls.setY(487);
			pressedTop.addChild(ptls);
			ptls.beginElement();

			ptls.endElement();

			Sprite pts = Sprite.checkOut();
			pts.setElementMap(map);
			pts.setHeight(4);
			pts.setPosition(Anchor.NORTH);
			pts.setTexture(themes.getTexture("default_1.tga"));
			pts.setWidth(11);
			pts.setX(776);
			pts.setY(250);
			pressedTop.addChild(pts);
			pts.beginElement();

			pts.endElement();

			Sprite ptlr = Sprite.checkOut();
			ptlr.setElementMap(map);
			ptlr.setHeight(4);
			ptlr.setPosition(Anchor.NORTH_EAST);
			ptlr.setTexture(themes.getTexture("default_1.tga"));
			ptlr.setWidth(1);
			ptlr.setX(950);
			ptlr.setY(478);
			pressedTop.addChild(ptlr);
			ptlr.beginElement();

			ptlr.endElement();

			// The side sprites here share the X and Y pair 1020 and 141.
			Sprite pfr = Sprite.checkOut();
			pfr.setElementMap(map);
			pfr.setHeight(13);
			pfr.setPosition(Anchor.EAST);
			pfr.setTexture(themes.getTexture("default_0.tga"));
			pfr.setWidth(1);
			pfr.setX(1020);
			pfr.setY(141);
			pressedTop.addChild(pfr);
			pfr.beginElement();

			pfr.endElement();

			// Bottom
			Sprite pbrs = Sprite.checkOut();
			pbrs.setElementMap(map);
			pbrs.setHeight(4);
			pbrs.setPosition(Anchor.SOUTH_EAST);
			pbrs.setTexture(themes.getTexture("default_1.tga"));
			pbrs.setWidth(1);
			pbrs.setX(296);
			pbrs.setY(490);
			pressedTop.addChild(pbrs);
			pbrs.beginElement();

			pbrs.endElement();

			Sprite pbs = Sprite.checkOut();
			pbs.setElementMap(map);
			pbs.setHeight(4);
			pbs.setPosition(Anchor.SOUTH);
			pbs.setTexture(themes.getTexture("default_1.tga"));
			pbs.setWidth(11);
			pbs.setX(816);
			pbs.setY(338);
			pressedTop.addChild(pbs);
			pbs.beginElement();

			pbs.endElement();

			Sprite pbls = Sprite.checkOut();
			pbls.setElementMap(map);
			pbls.setHeight(4);
			pbls.setPosition(Anchor.SOUTH_WEST);
			pbls.setTexture(themes.getTexture("default_1.tga"));
			pbls.setWidth(1);
			pbls.setX(950);
			pbls.setY(478);
			pressedTop.addChild(pbls);
			pbls.beginElement();

			pbls.endElement();

			Sprite pfl = Sprite.checkOut();
			pfl.setElementMap(map);
			pfl.setHeight(13);
			pfl.setPosition(Anchor.WEST);
			pfl.setTexture(themes.getTexture("default_0.tga"));
			pfl.setWidth(1);
			pfl.setX(1020);
			pfl.setY(141);
			pressedTop.addChild(pfl);
			pfl.beginElement();

			pfl.endElement();
			pressedTop.endElement();

			// Center
			ScaledGroup scaledGroup3 = ScaledGroup.checkOut();
			scaledGroup3.setElementMap(map);
			// Disabled, matching the mouseHover ScaledGroup.
			scaledGroup3.setEnabled(false);
			scaledGroup3.setScaled(true);

			pressedApp.addChild(scaledGroup3);
			scaledGroup3.beginElement();

			Sprite pressedBottom = Sprite.checkOut();
			pressedBottom.setElementMap(map);
			pressedBottom.setHeight(2);
			pressedBottom.setPosition(Anchor.CENTER);
			pressedBottom.setTexture(themes.getTexture("default_1.tga"));
			pressedBottom.setWidth(11);
			pressedBottom.setX(286);
			pressedBottom.setY(548);
			scaledGroup3.addChild(pressedBottom);
			pressedBottom.beginElement();

			pressedBottom.endElement();
			scaledGroup3.endElement();

			Sprite pressedCenter = Sprite.checkOut();
			pressedCenter.setElementMap(map);
			pressedCenter.setHeight(5);
			pressedCenter.setPosition(Anchor.CENTER);
			pressedCenter.setTexture(themes.getTexture("default_1.tga"));
			pressedCenter.setWidth(11);
			pressedCenter.setX(1007);
			pressedCenter.setY(731);
			pressedApp.addChild(pressedCenter);
			pressedCenter.beginElement();

			pressedCenter.endElement();

			// Ends the last state appearance; all three were added to the same template widget.
			pressedApp.endElement();
			// </editor-fold>
		}
		// Runs whether or not the template was found, ending the root appearance begun near the
		// start of the method only after everything nested in it has ended.
		widgetApp.endElement();
	}
}
