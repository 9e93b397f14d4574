/*
 * Wraps a pooled ScreenElement so it can be drawn, lit, hit-tested and highlighted. Binding
 * retains the screen element, registers this wrapper with ElementManager, caches the element's ids
 * and sort key, and builds a pooled EntitySprite from the element definition. Each render call
 * drops hidden, out-of-bounds or unlit elements. It then combines lighting, an optional colour
 * override and two ColorEffectController tweens in a shared scratch colour, clamps that colour,
 * and pushes it to the sprite only when it differs from the stored one. Finally it adds the
 * element once to the caller's list. Release unregisters the wrapper and returns the screen
 * element and sprite to their pools, unless owners added by retain remain.
 */
package com.bratenor.baseImpl.graphics.alea.display;

import com.bratenor.baseImpl.graphics.isometric.highlight.HighLightEntity;
import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;
import com.bratenor.framework.graphics.engine.material.Material;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;
import com.bratenor.wakfu.client.WakfuClientInstance;
import com.sun.opengl.util.texture.TextureCoords;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.AbstractObjectFactory;
import unnamed.Application;
import unnamed.BlendFactor;
import unnamed.Bounds;
import unnamed.ColorEffectController;
import unnamed.ColorTweener;
import unnamed.DisplayFlags;
import unnamed.DrawLayer;
import unnamed.ElementDefinition;
import unnamed.ElementLibrary;
import unnamed.ElementManager;
import unnamed.ElementPool;
import unnamed.Node;
import unnamed.Highlightable;
import unnamed.HighlightShader;
import unnamed.Hit;
import unnamed.IsoMath;
import unnamed.MathUtil;
import unnamed.PixelLayer;
import unnamed.Point2i;
import unnamed.PooledObject;
import unnamed.ProjectionUtils;
import unnamed.RenderContext;
import unnamed.SampleSource;
import unnamed.ScreenInfo;
import unnamed.ScreenElementTracker;
import unnamed.StateTransitions;
import unnamed.TimedObject;
import unnamed.ValueStore;

/**
 * a Displayed ScreenElement.
 */
public class DisplayedScreenElement extends PooledObject implements ValueStore, Highlightable, SampleSource, TimedObject
{
    /**
     * Shared factory; new instances come from ObjectFactory.create.
     */
    public static final ObjectFactory objectFactory = new ObjectFactory();
    /** The same pool, under the name ElementPool uses. */
    public static final ObjectFactory pool = objectFactory;

    /**
     * Null until setScreenElement or attachEntity binds one, and null again after onRelease; most
     * methods dereference it without a check.
     */
    public ScreenElement screenElement;
    /**
     * Property flags copied from the definition by setScreenElement and tested by hasFlag;
     * attachEntity leaves them as they were, and onRelease zeroes them.
     */
    protected byte flags;
    /**
     * Owned sprite, replaced by each updateSprite with the old one returned to its pool; null
     * after onRelease.
     */
    public EntitySprite entitySprite;

    /**
     * Cleared by updateSprite for definitions without DisplayFlags.VISIBLE or by setVisible;
     * render draws nothing while it is false, and onRelease sets it back to true.
     */
    boolean visible = true;
    /**
     * Set when render drops the element for bounds or near-zero light, and cleared only when
     * render accepts it; isVisible is false while this is set.
     */
    boolean culled = false;
    /**
     * Set once render adds the element to the list, so later render calls skip it; onObtain clears
     * it.
     */
    public boolean queued = false;

    /**
     * Running sum of every offsetTexture argument; compound addition on a short wraps on overflow.
     */
    private short textureOffset = 0;

    /**
     * The last colour stored by clampAndStoreColor, compared with each new colour so that an
     * unchanged colour triggers no sprite update.
     */
    private final float[] color = new float[4]; // RGBA
    private float[] colorOverride;


    /**
     * Clip id of the screen element, returned by readCount and getKey.
     */
    private int renderLayer = 0;
    private int zIndex = 0;
    /**
     * Variant of the screen element; it keys the short colour effect in render and is returned by
     * readShort.
     */
    private short colorFilterId = 0;
    /**
     * isVisible and isActive need the value 3; setInteriorZone sets 0 or 2, render replaces the
     * value through StateTransitions, and onObtain restores 3.
     */
    private byte state = 3;
    /**
     * Position key built from cell and altitude; it keys the long colour effect in render and is
     * returned by getTimeMillis.
     */
    private long filterId;

    /**
     * Scratch colour shared by every instance; render builds the element's colour here and then
     * passes it on to be clamped and stored.
     */
    private static final float[] tmpColor = new float[4];

    /**
     * Scratch buffer for the premultiplied colour override, shared by all instances and
     * overwritten on every render call.
     */
    private static final float[] overrideColor = new float[4];

    private static final Logger logger = Logger.getLogger(DisplayedScreenElement.class);

    public float getAlpha()
    {
        return color[3];
    }

    /**
     * Binds the screen element, first unregistering this element and calling the inherited delete
     * if another one is already bound. The new element is retained, its flags are copied, and this
     * element is registered after filterId is computed. Then the clip id, variant and sort key are
     * cached, and updateSprite builds the sprite, so the screen element's definition must already
     * be set.
     */
    public void setScreenElement(ScreenElement screenElement)
    {
        if (this.screenElement != null)
        {
            ElementManager.getInstance().unregister(this);
            delete();
        }

        this.screenElement = screenElement;
        this.flags = this.screenElement.element.getPropertyFlags();

        this.screenElement.retain();
        this.filterId = ScreenElementTracker.positionKey(this.screenElement.getCellX(), this.screenElement.getCellY(), this.screenElement.getAltitude());
        ElementManager.getInstance().register(this);

        renderLayer = this.screenElement.getClipId();
        colorFilterId = this.screenElement.getVariant();
        zIndex = this.screenElement.getSortKey();
        updateSprite();
    }

    /**
     * Rebuilds the sprite from the definition: it picks texture and size, adjusts y for odd cells,
     * and builds a temporary geometry. It then takes a fresh pooled EntitySprite, places and
     * colours it from the screen element, and starts it at a random texture offset.
     */
    public void updateSprite()
    {
        ElementDefinition element = screenElement.element;

        final int textureId = element.getTextureId();

        float y = screenElement.screenY;
        float x = screenElement.screenX;
        Node texture;
        int width;
        int height;
        // Definitions without the VISIBLE display flag hide the element, load a fixed texture and
        // use a size of 1 by 1.
        if ((DisplayFlags.VISIBLE & element.getDisplayFlags()) == 0)
        {
            this.visible = false;
            texture = Application.getApplication().loadTexture(19067);
            if(visible && texture != null)
            {
	            width = texture.getSize().getX();
				height = texture.getSize().getY();

	            x = IsoMath.cellToScreenX(screenElement.cellX, screenElement.cellY) - width*.5f;

	            y = IsoMath.cellToScreenY(screenElement.cellX, screenElement.cellY, screenElement.altitude) + height *.5f;
            }
            else
            {
	            width = 1;
	            height = 1;
            }
        }
        else
        {
	        texture = Application.getApplication().loadTexture(textureId);
            width = element.getWidth();
            height = element.getHeight();
        }

        // Cells with an odd coordinate sum move half a unit. Cell (1, 2) has sum 3, and 2 > -1, so
        // y changes by -0.5. Cell (-3, 0) has sum -3, which gives a remainder of -1, and 0 > 3 is
        // false, so y changes by +0.5.
        if (((screenElement.cellX + screenElement.cellY) % 2) != 0)
        {
            y += (screenElement.cellY > -screenElement.cellX) ? -0.5f : 0.5f;
        }

        GLGeometrySprite geometrySprite = GLGeometrySprite.FACTORY.obtain();
        // Source colour added as is and destination scaled by one minus source alpha, which suits
        // the premultiplied RGB that render builds for overrides.
        geometrySprite.setBlendFactors(BlendFactor.One, BlendFactor.InvSrcAlpha);
        // Bounds take y before x.
        geometrySprite.setBounds(y, x, width, height);


        // Every new sprite starts at opaque mid grey, and that colour is also what the next
        // clampAndStoreColor compares against.
        resetColor();

	    // The old sprite goes back to its pool before a new one is obtained, so repeated rebuilds
	    // hold only one sprite.
	    if (entitySprite != null)
        {
            entitySprite.returnToPool();
        }

        entitySprite = EntitySprite.FACTORY.obtain();

        configureEntity(entitySprite);

        entitySprite.setGeometry(geometrySprite);
        entitySprite.setTexture(texture);
        entitySprite.setColor(color[0], color[1], color[2], color[3]);

        // left and bottom are the origin that hitTest measures from, and isInBounds tests all four
        // edges; the box uses screenX and screenY even when a hidden element's x and y were
        // recomputed.
        entitySprite.left = screenElement.screenX; // to frustum check against mouse cursor
        entitySprite.right = screenElement.screenX + width; // to frustum check against mouse cursor
        entitySprite.bottom = screenElement.screenY - height; // to frustum check against mouse cursor
        entitySprite.top = screenElement.screenY; // to frustum check against mouse cursor

        // The random int is narrowed to its low 16 bits and added to the running offset, so each
        // rebuild moves further from the previous one.
        offsetTexture((short)MathUtil.randomInt(Integer.MAX_VALUE));

        // offsetTexture above reads the geometry through the sprite, so that call must come before
        // this return to the pool.
        geometrySprite.returnToPool();
    }

    /** Builds the element's entity: its sprite, from the element definition (updateSprite). */
    public void initEntity()
    {
        updateSprite();
    }

    /**
     * Places the element in the drawing order: its screen element's depth and pool key, from its
     * cell and state (ScreenElement.updateDepth).
     */
    protected void updateLayout()
    {
        screenElement.updateDepth();
    }

    /**
     * Takes the screen element as this one's without building a sprite for it (an element that
     * draws entities of its own): it is retained, registered under its position, and its clip id,
     * variant and sort key are cached, as setScreenElement does.
     */
    protected final void attachEntity(ScreenElement screenElement)
    {
        if (this.screenElement != null)
        {
            ElementManager.getInstance().unregister(this);
            delete();
        }

        this.screenElement = screenElement;
        this.screenElement.retain();
        this.filterId = ScreenElementTracker.positionKey(this.screenElement.getCellX(), this.screenElement.getCellY(), this.screenElement.getAltitude());
        ElementManager.getInstance().register(this);

        renderLayer = this.screenElement.getClipId();
        colorFilterId = this.screenElement.getVariant();
        zIndex = this.screenElement.getSortKey();
    }

    /**
     * Makes the entity this element's: owned by it, at its screen element's cell, altitude and
     * height, drawn in the cell's order for its state on the ground sub-layer, and shown when the
     * screen element is (configureEntity without the definition's drawn-last shift).
     */
    protected final void attachEntity(Entity entity)
    {
        entity.owner = this;

        if (screenElement.isVisible())
        {
            entity.renderFlags |= 2;
        }

        entity.refresh();

        entity.worldX = screenElement.cellX;
        entity.worldY = screenElement.cellY;
        entity.worldZ = screenElement.altitude - screenElement.height;
        entity.elevation = screenElement.height;
        entity.drawOrder = (DrawLayer.computeOrder(screenElement.cellX, screenElement.cellY, screenElement.state, DrawLayer.GROUND.getSubLayer()));
    }

    /** The screen the element is displayed on: the world view's. */
    protected final ScreenInfo getScreen()
    {
        return WakfuClientInstance.getInstance().getScreenInfo();
    }

    /** The point (x, y) is on the element's pixels (hitTest). */
    public boolean containsPoint(int x, int y)
    {
        return hitTest(x, y);
    }

    /** Draws the element in its parent's colour: its sprite takes that colour (drawSprite); nothing without a sprite. */
    public void draw(float[] parentColor)
    {
        if (entitySprite == null)
        {
            return;
        }
        drawSprite(entitySprite, parentColor);
    }

    /** Draws the sprite in the colour: its material takes the colour's RGB, as fillFloats gives it. */
    protected final void drawSprite(EntitySprite sprite, float[] color)
    {
        setSpriteColor(sprite, color);
    }

    /**
     * Opaque mid grey, 0.5 on each colour channel, used as the starting colour of every sprite
     * built by updateSprite.
     */
    protected final void resetColor()
    {
        color[0] = 0.5f;
        color[1] = 0.5f;
        color[2] = 0.5f;
        color[3] = 1f;
    }

	/**
	 * copies position and draw order information from {@linkplain #screenElement} to <code>entity</code>
	 *
	 * @param entity
	 */
	protected final void configureEntity(Entity entity)
	{
		entity.owner = this;

        if (screenElement.isVisible())
        {
            entity.renderFlags |= 2;
        }

        entity.refresh();

        entity.worldX = screenElement.cellX;
        entity.worldY = screenElement.cellY;
        entity.worldZ = screenElement.altitude - screenElement.height;
		entity.elevation = screenElement.height;

        int state = screenElement.state;

        // Drawn-last elements move 0.9 of a cell on both world axes, and their state rises by
        // SUB_LAYER_COUNT - 1. The draw order still uses the unshifted cell with that raised
        // state.
        if (screenElement.element.isDrawnLast())
        {
            entity.worldX += 0.9f;
            entity.worldY += 0.9f;

			state += DrawLayer.SUB_LAYER_COUNT - 1;
        }

        entity.drawOrder = (DrawLayer.computeOrder(screenElement.cellX, screenElement.cellY, state, DrawLayer.GROUND.getSubLayer()));
    }

	/**
	 * Uses height as the sprite's sub-layer within the cell. A negative height moves to the
	 * diagonal cell before it: height -1 becomes SUB_LAYER_COUNT - 1 at cell (x-1, y-1). Heights
	 * below -SUB_LAYER_COUNT stay negative after the single addition. A sprite must exist.
	 */
	public void setHeight(int height)
	{
		int x = screenElement.cellX, y = screenElement.cellY;

		if (height < 0)
		{
			x--;
			y--;
			height += DrawLayer.SUB_LAYER_COUNT;
		}

		entitySprite.drawOrder = (DrawLayer.computeOrder(x, y, screenElement.state, height));
	}

    /**
     * Adds to the running offset and reads the definition's texture coordinates for the new total,
     * passing them top, left, bottom, right; a sprite must exist.
     */
    public void offsetTexture(short offset)
    {
        textureOffset += offset;

        TextureCoords texCoord = screenElement.element.getTextureCoords(textureOffset);
        entitySprite.getGeometry().setTexCoords(texCoord.top(), texCoord.left(), texCoord.bottom(), texCoord.right());
    }

    /**
     * Swaps the definition for gfxId while keeping the element anchored. The old origin is taken
     * out of the screen position and the new origin applied, so screenY 100 with old originY 20
     * and new originY 30 becomes 80 and then 110. The sprite is then rebuilt. An unknown id is
     * logged and changes nothing.
     */
    public final void replaceGfx(int gfxId)
    {
        ElementDefinition el = ElementLibrary.getElement(gfxId);

        if (el == null)
        {
            logger.error("Unable to replace element gfxId : " + gfxId + " unknown");
            return;
        }

        screenElement.screenY -= screenElement.element.getOriginY();
        screenElement.screenX += screenElement.element.getOriginX();

        screenElement.element = el;

        screenElement.screenY += el.getOriginY();
        screenElement.screenX -= el.getOriginX();

        updateSprite();
    }

    /**
     * Gives this element to the pool's release.
     */
    public final void accept(ElementPool recyclerContainer)
    {
        recyclerContainer.release(this);
    }

    /** Same as accept, the name the displayed maps call to give the element back. */
    public final void returnTo(ElementPool recyclerContainer)
    {
        accept(recyclerContainer);
    }

    /** Same as setScreenElement, the name the displayed maps call. */
    public final void bindScreenElement(ScreenElement screenElement)
    {
        setScreenElement(screenElement);
    }

    /**
     * False with no entity; otherwise tests the entity's screen box against bounds, passed as top,
     * left, bottom, right.
     */
    @SuppressWarnings({"SuspiciousNameCombination"})
    private boolean isInBounds(Bounds bounds)
    {
        Entity entity = getEntity();
        return !(entity == null ||
                !bounds.intersects(
                        entity.top,
                        entity.left,
                        entity.bottom,
                        entity.right));
    }

    /** Same as render, the name the displayed maps call. */
    public final void queueRender(RenderContext renderContext, ArrayList<DisplayedScreenElement> renderList, Bounds bounds)
    {
        render(renderContext, renderList, bounds);
    }

    /**
     * Checks run in the order hidden, out of bounds, already queued. This lets an element that is
     * already queued still be marked culled when it leaves the bounds.
     */
    public void render(RenderContext renderContext, ArrayList<DisplayedScreenElement> renderList, Bounds bounds)
    {
        if (!visible)
        {
            return;
        }
        else if (!isInBounds(bounds))
        {
            culled = true;
            return;
        }

        if (queued)
        {
	        return;
        }

        float[] light;

        // An override takes only its alpha from lighting, halves it, and premultiplies RGB by it.
        // Example: lit alpha 0.8 gives 0.4, so (1, 0.5, 0) becomes (0.4, 0.2, 0). setColorOverride
        // keeps the caller's array, and this writes the result into a scratch buffer.
        if (colorOverride != null)
        {
	        overrideColor[3] = renderContext.computeLighting(this)[3];
            overrideColor[3] *= 0.5f;
            overrideColor[0] = colorOverride[0] * overrideColor[3];
            overrideColor[1] = colorOverride[1] * overrideColor[3];
            overrideColor[2] = colorOverride[2] * overrideColor[3];

            light = overrideColor;
        }
        else
        {
	        light = renderContext.computeLighting(this);
        }

	    assert light != null;
	    // Copies the lighting into the scratch colour so the tweens below do not change the array
	    // that lighting returned.
	    System.arraycopy(light, 0, tmpColor, 0, 4);

        // Each effect multiplies RGB by its own channel times alpha, and alpha by alpha, so alpha
        // enters RGB twice. A tween of (1, 1, 1, 0.5) turns (0.8, 0.8, 0.8, 1) into (0.4, 0.4,
        // 0.4, 0.5).
        ColorTweener colorTweener = ColorEffectController.getInstance().getLongEffect(filterId);
        if (colorTweener != null)
        {
            float alpha = colorTweener.alpha;
            tmpColor[0] *= colorTweener.red * alpha;
            tmpColor[1] *= colorTweener.green * alpha;
            tmpColor[2] *= colorTweener.blue * alpha;
            tmpColor[3] *= alpha;
        }

        colorTweener = ColorEffectController.getInstance().getShortEffect(colorFilterId);
        if (colorTweener != null)
        {
            float alpha = colorTweener.alpha;
            tmpColor[0] *= colorTweener.red * alpha;
            tmpColor[1] *= colorTweener.green * alpha;
            tmpColor[2] *= colorTweener.blue * alpha;
            tmpColor[3] *= alpha;
        }

	    // Tests the untweened light, which for an override is the halved alpha; below 0.004 the
	    // element is culled before its state or stored colour change.
	    if (light[3] < 0.004f)
        {
	        culled = true;
            return;
	    }

        state = StateTransitions.transition(state, tmpColor);
        culled = false;

        // The tracker then receives the stored alpha, which stays at its earlier value when the
        // gradient2 path skips storing.
        applyColorFilters(tmpColor);

        ScreenElementTracker.getTracker().onRendered(renderContext, this, color[3]);
        queued = true;
        renderList.add(this);
    }

	/** Same as hitTest, the name the displayed maps call. */
	public final boolean isHitAt(int x, int y)
	{
		return hitTest(x, y);
	}

	/**
	 * Tests the first layer's mask at the point relative to the sprite's bottom-left corner,
	 * mirroring x for flipped definitions. With width 40, left 100 and x 105, x becomes 5, or 34
	 * when flipped. Points outside the mask, or a sprite with no texture, miss.
	 */
	public boolean hitTest(int x, int y)
	{
		assert isVisible();


		Node t = entitySprite.getTexture();

		if (t == null)
		{
			return false;
		}

		PixelLayer mask = t.getLayer(0);

		y -= entitySprite.bottom;
		if ((y < mask.getHeight()) && (y >= 0))
		{
			x -= entitySprite.left;
			if ((x < mask.getWidth()) && (x >= 0))
			{
				if (screenElement.element.isFlipped())
				{
					x = mask.getWidth() - x - 1;
				}

				return mask.getMask().isPixelSet(x, y);
			}
		}

		return false;
	}

	/** The element's world x: its cell's column. */
	public final float getWorldX()
	{
		return this.screenElement.getCellX();
	}

	/** The element's world y: its cell's row. */
	public final float getWorldY()
	{
		return this.screenElement.getCellY();
	}

	/** The column of the element's cell. */
	public final int getCellX()
	{
		return this.screenElement.getCellX();
	}

	/** The row of the element's cell. */
	public final int getCellY()
	{
		return this.screenElement.getCellY();
	}

	/** The altitude of the element's cell. */
	public final short getAltitude()
	{
		return this.screenElement.getAltitude();
	}

	public final ScreenElement getScreenElement()
	{
		return screenElement;
	}

	public Entity getEntity()
	{
		return entitySprite;
	}

	/** Owners besides the first; the element goes back to its pool when the last one releases it. */
	private int extraOwners;

	/** Takes one more owner. */
	public final void retain()
	{
		++extraOwners;
	}

	public final int getReferenceCount()
	{
		return extraOwners;
	}

	/**
	 * Each retain is undone by one release before the inherited release runs; after two retains,
	 * the third release reaches it.
	 */
	@Override
	public void release()
	{
		if (extraOwners > 0)
		{
			--extraOwners;
			return;
		}
		super.release();
	}

	@Override
	public int getId()
	{
		// Narrows the long key to int, keeping its low 32 bits.
		return (int) getElementId();
	}

	public final long getElementId()
	{
		return screenElement.key;
	}

	public final boolean isVisible()
	{
		return visible && (state == 3) && !culled;
	}

	/**
	 * Like isVisible but ignores culling, so it still holds for an element that is only out of
	 * bounds this frame.
	 */
	final boolean isActive()
	{
		return visible && (state == 3);
	}

	public final void setVisible(boolean visible)
	{
		this.visible =  visible;
	}

	@Override
	public final void setInteriorZone(boolean interiorZone)
	{
		// Moves state off 3, so isVisible and isActive are false until state is 3 again.
		this.state = interiorZone ? (byte) 0 : (byte) 2;
	}

	public int getZIndex()
	{
		return zIndex;
	}

	@Override
	public final int readCount()
	{
		return renderLayer;
	}

	/** The element's layer key (its render layer), as LayerMaskFade tests it. */
	public final int getKey()
	{
		return readCount();
	}

	@Override
	public final void write(int index, short value)
	{
		// The store is read-only through this interface, so writes throw.
		throw new UnsupportedOperationException("");
	}

	@Override
	public final short readShort()
	{
		return colorFilterId;
	}

	@Override
	public long getTimeMillis()
	{
		return filterId;
	}

	@Override
	public boolean isExpired()
	{
		// Reports the definition's flat flag; updateHighlight drops the highlight height to zero
		// when it is set.
		return screenElement.element.isFlat();
	}

	@Override
	public void updateHighlight(RenderContext renderContext, HighLightEntity entity, float alpha, Point2i offset,
		int heightFactor, HighlightShader shader, int pass)
	{
		if (entity == null)
		{
			return;
		}

		byte rotationMode = screenElement.element.getHighlightMode();
		float halfPyramidAngle = isExpired() ? 0 : screenElement.element.getHighlightHeight();
		float halfPyramidHeight = rotationMode == 0 ? halfPyramidAngle : halfPyramidAngle * .5f;

		int cellX = screenElement.cellX, cellY = screenElement.cellY;
		int altitude = screenElement.altitude - screenElement.height;

		Hit hit = ProjectionUtils.toScreen(renderContext, cellX, cellY, altitude + halfPyramidHeight);

		// Clears the shape, then sets vertex 0 to the projected point.
		entity.getShape().setVertexCount(0);
		entity.getShape().setVertex(0, hit.x, hit.y);
		entity.worldX = cellX;
		entity.worldY = cellY;
		entity.worldZ = altitude;
		entity.elevation = 0;

		applyHighlightOrder(entity);

		shader.applyHighlight(entity, rotationMode, halfPyramidAngle * heightFactor, alpha, offset.getX() * .5f, offset.getY() * .5f);
	}

	@Override
	public void applyHighlightOrder(HighLightEntity entity)
	{
		Entity e = getEntity();
		// Raises the highlight's order to the sprite's order plus the HIGHTLIGHT sub-layer,
		// counting from 0 when there is no entity, and never lowers it. With a sprite order of 500
		// and a sub-layer of 3, a highlight at 400 becomes 503 and one at 600 stays at 600.
		long until = (e != null ? e.drawOrder : 0) + DrawLayer.HIGHTLIGHT.getSubLayer();
		if (until >= entity.drawOrder)
		{
			entity.drawOrder = until;
		}
	}

	/**
	 * Keeps the caller's array, so later changes to it show at the next render; null brings back
	 * plain lighting.
	 */
	public void setColorOverride(float[] colorOverride)
	{
		this.colorOverride = colorOverride;
	}

	@Override
	protected void onObtain()
	{
		// Resets the per-use fields when the element is taken from the pool; visible, flags, the
		// override and the sprite are reset in onRelease instead.
		state = 3;
		queued = false;
		culled = false;
		textureOffset = 0;
		renderLayer = 0;
		zIndex = 0;
		colorFilterId = 0;
		filterId = 0;
	}

	@Override
	public void onRelease()
	{
		ElementManager.getInstance().unregister(this);
		screenElement.returnToPool();
		screenElement = null;

		flags = 0;
		visible = true;
		colorOverride = null;

		if (entitySprite != null)
		{
			entitySprite.returnToPool();
			entitySprite = null;
		}
	}

    private void applyColorFilters(float[] light)
    {
        // Gradient2 screen elements store no colour and push nothing to the sprite.
        if (!screenElement.isGradient2())
        {
	        clampAndStoreColor(light);
        }
    }

    /**
     * Lets the screen element multiply its colour in, then clamps every channel to 0..1, so 1.3
     * becomes 1 and -0.2 becomes 0. Only a result that differs from the stored colour is copied
     * and passed to applyColor, so unchanged frames cost no sprite update.
     */
    protected void clampAndStoreColor(float[] light)
    {
        screenElement.multiplyColor(light);

        if (light[0] < 0)
        {
            light[0] = 0;
        }
        else if (light[0] > 1)
        {
            light[0] = 1;
        }

        if (light[1] < 0)
        {
            light[1] = 0;
        }
        else if (light[1] > 1)
        {
            light[1] = 1;
        }

        if (light[2] < 0)
        {
            light[2] = 0;
        }
        else if (light[2] > 1)
        {
            light[2] = 1;
        }

        if (light[3] < 0)
        {
            light[3] = 0;
        }
        else if (light[3] > 1)
        {
            light[3] = 1;
        }

        if ((color[0] != light[0])
                || (color[1] != light[1])
                || (color[2] != light[2])
                || (color[3] != light[3]))
	    {
            color[0] = light[0];
            color[1] = light[1];
            color[2] = light[2];
            color[3] = light[3];
            applyColor(light);
	    }
    }

    /**
     * Gives the stored colour to what the element draws: its sprite (applyColorToSprite). An
     * element drawing other entities overrides this.
     */
    protected void applyColor(float[] resultingColor)
    {
        applyColorToSprite(resultingColor);
    }

    /**
     * Sets all four channels on the sprite and refreshes its colour; a sprite must exist.
     */
    protected void applyColorToSprite(float[] light)
    {
        entitySprite.setColor(light[0],light[1],light[2], light[3]);
		entitySprite.updateColor();
    }

    @Override
    public int getFirstInt()
    {
        return screenElement.cellX;
    }

    @Override
    public int getSecondInt()
    {
        return screenElement.cellY;
    }

    @Override
    public short getFirstShort()
    {
        return screenElement.altitude;
    }

    @Override
    public short getSecondShort()
    {
        return screenElement.height;
    }

    @Override
    public void fillFloats(float[] floats)
    {
        // Does nothing without a sprite or a bound screen element.
        if ((entitySprite == null) || (screenElement == null))
        {
	        return;
        }
        setSpriteColor(entitySprite, floats);
    }

    /**
     * Compares only RGB with the material's colour. Alpha is neither compared nor set, and the
     * sprite is refreshed only when RGB changed.
     */
    protected static void setSpriteColor(EntitySprite entitySprite, float[] light)
    {
        Material mat = entitySprite.getMaterial();

        float [] c = mat.getColor();

        if ((light[0] != c[0]) || (light[1] != c[1]) || (light[2] != c[2]))
	    {
            mat.setRgb(light);
            entitySprite.updateColor();
	    }
    }


    @Override
	public String toString()
	{
		return "DisplayScreenElement (" + screenElement.cellX + ", " + screenElement.cellY + ", " + screenElement.altitude + ")";
	}

    /**
     * True only when every bit of flag is set: flags 0b0110 give true for 0b0010 and false for
     * 0b1010.
     */
    final public boolean hasFlag(byte flag)
    {
        return (flags & flag) == flag;
    }

    public static final class ObjectFactory extends AbstractObjectFactory<DisplayedScreenElement>
    {
        public ObjectFactory()
        {
            super(DisplayedScreenElement.class);
        }

        @Override
        public DisplayedScreenElement create()
        {
            return new DisplayedScreenElement();
        }
    }
}
