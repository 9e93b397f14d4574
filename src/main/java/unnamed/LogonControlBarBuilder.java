/*
 * Builds the logon control bar's widget tree inside the given container. The container's
 * appearance becomes the root, and the element map passed in is pushed on a stack and read back
 * with peek. Every widget is bound to that map. The root holds an image background with one
 * centred sprite and a border group with eight sprites at edge and corner anchors, all from
 * preWorld_0.tga. Each widget is configured, attached to its parent, prepared, then recycled, with
 * parents recycled after their children.
 */
package unnamed;

import java.util.Stack;

public class LogonControlBarBuilder implements ElementInitializer {
    private TextureLoader textureProvider;
    /**
     * Holds each map passed to initialize; the top entry is the map every widget of the current
     * call is bound to and registered in.
     */
    private Stack<ElementMap> elementMapStack;

    public LogonControlBarBuilder() {
        super();
        this.elementMapStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureProvider, final PlacedWidget container) {
        this.textureProvider = textureProvider;
        this.elementMapStack.push(elementMap);
        // peek() right after push returns the same map; every element below is registered on it.
        final ElementMap dummyElementDoc = this.elementMapStack.peek();
        // The root is attached to the container and prepared before any child is attached to it,
        // the same attach-then-prepare order every widget below follows.
        final Appearance dialogSkin = container.getAppearance();
        dialogSkin.setElementMap(dummyElementDoc);
        container.attach(dialogSkin);
        dialogSkin.prepare();
        final String elementId = "logonControlBarContainerBackground";
        // Image backgrounds and sprites are obtained with checkOut and handed back with recycle;
        // the border Group is instead created with new and init.
        final ImageBackground dialogBackground = ImageBackground.checkOut();
        dialogBackground.setElementMap(dummyElementDoc);
        // Registration is skipped when the map is null; the elements are still built and attached.
        if (dummyElementDoc != null && elementId != null) {
            dummyElementDoc.register(elementId, dialogBackground);
        }
        dialogBackground.setScaled(true);
        dialogSkin.attach(dialogBackground);
        dialogBackground.prepare();
        final Sprite sincfm_sprite_back = Sprite.checkOut();
        sincfm_sprite_back.setElementMap(dummyElementDoc);
        sincfm_sprite_back.setHeight(21);
        sincfm_sprite_back.setPosition(Anchor.CENTER);
        // Every sprite uses this same texture and differs only in anchor, flip, X, Y, width and
        // height; this one is 1 wide and 21 high at 1019,1001.
        sincfm_sprite_back.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_back.setWidth(1);
        sincfm_sprite_back.setX(1019);
        sincfm_sprite_back.setY(1001);
        dialogBackground.attach(sincfm_sprite_back);
        sincfm_sprite_back.prepare();
        // Recycle follows prepare right after the sprite is attached, and the background on the
        // next line is recycled only after its child.
        sincfm_sprite_back.recycle();
        dialogBackground.recycle();
        final String elementId2 = "logonControlBarContainerBorder";
        // Registered under a second id so the border can be looked up in the map separately from
        // the background.
        final Group dialogBorder = new Group();
        dialogBorder.init();
        dialogBorder.setElementMap(dummyElementDoc);
        if (dummyElementDoc != null && elementId2 != null) {
            dummyElementDoc.register(elementId2, dialogBorder);
        }
        dialogSkin.attach(dialogBorder);
        dialogBorder.prepare();
        final Sprite sincfm_sprite_up_west = Sprite.checkOut();
        sincfm_sprite_up_west.setElementMap(dummyElementDoc);
        sincfm_sprite_up_west.setHeight(5);
        // Corner pieces are 4 wide, the top and bottom edges are 1 wide, and the side edges are 4
        // wide and 21 high.
        sincfm_sprite_up_west.setPosition(Anchor.NORTH_WEST);
        sincfm_sprite_up_west.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_up_west.setWidth(4);
        sincfm_sprite_up_west.setX(1012);
        sincfm_sprite_up_west.setY(965);
        dialogBorder.attach(sincfm_sprite_up_west);
        sincfm_sprite_up_west.prepare();
        sincfm_sprite_up_west.recycle();
        final Sprite sincfm_sprite_up = Sprite.checkOut();
        sincfm_sprite_up.setElementMap(dummyElementDoc);
        sincfm_sprite_up.setHeight(5);
        sincfm_sprite_up.setPosition(Anchor.NORTH);
        sincfm_sprite_up.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_up.setWidth(1);
        sincfm_sprite_up.setX(1019);
        sincfm_sprite_up.setY(965);
        dialogBorder.attach(sincfm_sprite_up);
        sincfm_sprite_up.prepare();
        sincfm_sprite_up.recycle();
        final Sprite sincfm_sprite_up_est = Sprite.checkOut();
        sincfm_sprite_up_est.setElementMap(dummyElementDoc);
        // This north-east corner reuses the north-west region (1012,965, 4 by 5), mirrored by the
        // horizontal flip instead of using a separate region.
        sincfm_sprite_up_est.setFlipHorizontaly(true);
        sincfm_sprite_up_est.setHeight(5);
        sincfm_sprite_up_est.setPosition(Anchor.NORTH_EAST);
        sincfm_sprite_up_est.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_up_est.setWidth(4);
        sincfm_sprite_up_est.setX(1012);
        sincfm_sprite_up_est.setY(965);
        dialogBorder.attach(sincfm_sprite_up_est);
        sincfm_sprite_up_est.prepare();
        sincfm_sprite_up_est.recycle();
        final Sprite sincfm_sprite_left = Sprite.checkOut();
        sincfm_sprite_left.setElementMap(dummyElementDoc);
        sincfm_sprite_left.setFlipHorizontaly(true);
        sincfm_sprite_left.setHeight(21);
        // Although named left, this sprite is anchored EAST and flipped, mirroring the
        // WEST-anchored sprite named right that uses the same 1012,1001 region, 4 by 21.
        sincfm_sprite_left.setPosition(Anchor.EAST);
        sincfm_sprite_left.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_left.setWidth(4);
        sincfm_sprite_left.setX(1012);
        sincfm_sprite_left.setY(1001);
        dialogBorder.attach(sincfm_sprite_left);
        sincfm_sprite_left.prepare();
        sincfm_sprite_left.recycle();
        final Sprite sincfm_sprite_down_est = Sprite.checkOut();
        sincfm_sprite_down_est.setElementMap(dummyElementDoc);
        sincfm_sprite_down_est.setFlipHorizontaly(true);
        sincfm_sprite_down_est.setHeight(4);
        // The two bottom corners use different regions: this flipped one starts at 1012,958 and
        // the south-west one at 1012,951.
        sincfm_sprite_down_est.setPosition(Anchor.SOUTH_EAST);
        sincfm_sprite_down_est.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_down_est.setWidth(4);
        sincfm_sprite_down_est.setX(1012);
        sincfm_sprite_down_est.setY(958);
        dialogBorder.attach(sincfm_sprite_down_est);
        sincfm_sprite_down_est.prepare();
        sincfm_sprite_down_est.recycle();
        final Sprite sincfm_sprite_down = Sprite.checkOut();
        sincfm_sprite_down.setElementMap(dummyElementDoc);
        sincfm_sprite_down.setHeight(4);
        sincfm_sprite_down.setPosition(Anchor.SOUTH);
        sincfm_sprite_down.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_down.setWidth(1);
        // The bottom edge starts at 1008,964, unlike the top edge at 1019,965, and is 4 high
        // rather than 5.
        sincfm_sprite_down.setX(1008);
        sincfm_sprite_down.setY(964);
        dialogBorder.attach(sincfm_sprite_down);
        sincfm_sprite_down.prepare();
        sincfm_sprite_down.recycle();
        final Sprite sincfm_sprite_down_west = Sprite.checkOut();
        sincfm_sprite_down_west.setElementMap(dummyElementDoc);
        sincfm_sprite_down_west.setHeight(4);
        sincfm_sprite_down_west.setPosition(Anchor.SOUTH_WEST);
        sincfm_sprite_down_west.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_down_west.setWidth(4);
        sincfm_sprite_down_west.setX(1012);
        sincfm_sprite_down_west.setY(951);
        dialogBorder.attach(sincfm_sprite_down_west);
        sincfm_sprite_down_west.prepare();
        sincfm_sprite_down_west.recycle();
        final Sprite sincfm_sprite_right = Sprite.checkOut();
        sincfm_sprite_right.setElementMap(dummyElementDoc);
        sincfm_sprite_right.setHeight(21);
        sincfm_sprite_right.setPosition(Anchor.WEST);
        sincfm_sprite_right.setTexture(this.textureProvider.getTexture("preWorld_0.tga"));
        sincfm_sprite_right.setWidth(4);
        sincfm_sprite_right.setX(1012);
        sincfm_sprite_right.setY(1001);
        dialogBorder.attach(sincfm_sprite_right);
        sincfm_sprite_right.prepare();
        sincfm_sprite_right.recycle();
        // The border group and then the root are recycled last, after every child they hold.
        dialogBorder.recycle();
        dialogSkin.recycle();
    }
}
