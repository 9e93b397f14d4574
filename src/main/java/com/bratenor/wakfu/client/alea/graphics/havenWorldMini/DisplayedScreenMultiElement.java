/*
 * Shows a rectangular window of a tile map as one screen element, built from a group of sprite
 * entities. The factory's create method acquires an instance and stores the map and region, and
 * setTileSet must also be called before initEntity, because buildTiles reads both. initEntity
 * replaces any earlier group, draws one patch per cell of the region and then hands the whole map
 * to a MultiElementRenderer. draw and applyColor then walk that group's children, and onRelease
 * frees it.
 */
package com.bratenor.wakfu.client.alea.graphics.havenWorldMini;

import com.bratenor.baseImpl.graphics.alea.display.DisplayedScreenElement;
import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;
import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;

import org.apache.log4j.Logger;

import unnamed.AbstractFactory;
import unnamed.CameraLayer;
import unnamed.EditableWorld;
import unnamed.MultiElementRenderer;
import unnamed.RenderOptions;
import unnamed.PatchSpriteRenderer;

public class DisplayedScreenMultiElement extends DisplayedScreenElement
{
    private static final Logger LOG;
    private static final RenderOptions defaultOptions;
    public static final ObjectFactory FACTORY;
    private EntityGroup entityGroup;
    private EditableWorld tileMap;
    private CameraLayer tileSet;
    private int originX;
    private int originY;
    private int width;
    private int height;
    
    protected DisplayedScreenMultiElement() {
        super();
    }
    
    public void setTileSet(final CameraLayer tileSet) {
        this.tileSet = tileSet;
    }
    
    /**
     * Adds a single pooled element with the shared default options, one layer above the given
     * level (level 0 gives layer 1, and the byte cast wraps past 126). The local reference is
     * released once the element is attached.
     */
    public void addElement(final int x, final int y, final short tile, final int level) {
        final ScreenElement element = ScreenElement.FACTORY.acquire();
        element.setPosition(x, y, tile);
        element.setOptions(DisplayedScreenMultiElement.defaultOptions);
        element.setLayer((byte)(level + 1));
        this.attachEntity(element);
        element.release();
    }
    
    /**
     * Package-private and called by the factory's create method. It stores the values without
     * checking them, so a zero width or height makes buildTiles draw no patches.
     */
    final void initRegion(final EditableWorld tileMap, final int originX, final int originY, final int width, final int height) {
        this.tileMap = tileMap;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public Entity getEntity() {
        return this.entityGroup;
    }
    
    @Override
    public void initEntity() {
        // Releases the previous group first, so calling this again does not keep two groups alive.
        if (this.entityGroup != null) {
            this.entityGroup.release();
        }
        this.entityGroup = EntityGroup.FACTORY.acquire();
        this.entityGroup.owner = this;
        this.updateLayout();
        this.attachEntity(this.entityGroup);
        // Tiles are built after the group is attached and before finish() is called on it.
        this.buildTiles();
        this.entityGroup.finish();
    }
    
    private void buildTiles() {
        // The screen scale times ten, so a scale of 1.5 gives 15.
        final float scale = this.getScreen().getScale() * 10.0f;
        for (int y = 0; y < this.height; ++y) {
            for (int x = 0; x < this.width; ++x) {
                // The map is read at absolute coordinates, but patches are placed at offsets
                // inside the region. With origin (4,7), the step x=2, y=1 reads tile (6,8) and
                // draws it at (2,1).
                final int tileX = this.originX + x;
                final int tileY = this.originY + y;
                final short tile = this.tileMap.getTile(tileX, tileY);
                PatchSpriteRenderer.drawPatch(this.entityGroup, tile, x, y, scale, this.tileSet.getTile(tile));
            }
        }
        // After the grid is drawn, each map cell is passed to a renderer that gets this element
        // and the same scale.
        this.tileMap.forEachCell(new MultiElementRenderer(this, scale));
    }
    
    @Override
    public boolean containsPoint(final int x, final int y) {
        // Always false, so this element never reports a hit at any point.
        return false;
    }
    
    @Override
    public void draw(final float[] parentColor) {
        // The group is null before the first initEntity and after onRelease.
        if (this.entityGroup == null) {
            return;
        }
        // Each child is cast to EntitySprite, so a child of another entity type throws
        // ClassCastException.
        for (final Entity e : this.entityGroup.getEntities()) {
            this.drawSprite((EntitySprite)e, parentColor);
        }
    }
    
    @Override
    protected void applyColor(final float[] resultingColor) {
        for (final Entity entity : this.entityGroup.getEntities()) {
            final EntitySprite sprite = (EntitySprite)entity;
            // Reads indexes 0 to 3 as RGBA, so the array needs at least four entries. refresh()
            // follows each setColor.
            sprite.setColor(resultingColor[0], resultingColor[1], resultingColor[2], resultingColor[3]);
            sprite.refresh();
        }
    }
    
    @Override
    public void onRelease() {
        super.onRelease();
        // Nulling the field after release makes draw skip this element.
        if (this.entityGroup != null) {
            this.entityGroup.release();
            this.entityGroup = null;
        }
    }
    
    // Static accessors for callers outside this class
    public static int getOriginX(final DisplayedScreenMultiElement element) {
        return element.originX;
    }
    
    public static int getWidth(final DisplayedScreenMultiElement element) {
        return element.width;
    }
    
    public static int getOriginY(final DisplayedScreenMultiElement element) {
        return element.originY;
    }
    
    public static int getHeight(final DisplayedScreenMultiElement element) {
        return element.height;
    }
    
    public static EntityGroup getEntityGroup(final DisplayedScreenMultiElement element) {
        return element.entityGroup;
    }
    
    public static CameraLayer getTileSet(final DisplayedScreenMultiElement element) {
        return element.tileSet;
    }
    
    static {
        LOG = Logger.getLogger(DisplayedScreenMultiElement.class);
        // A single shared options object is used by every element that addElement creates.
        defaultOptions = RenderOptions.of(0, false, false);
        FACTORY = new ObjectFactory();
    }

    public static final class ObjectFactory extends AbstractFactory<DisplayedScreenMultiElement>
    {
        public ObjectFactory() {
            super(DisplayedScreenMultiElement.class);
        }

        @Override
        public DisplayedScreenMultiElement newInstance() {
            return new DisplayedScreenMultiElement();
        }

        public DisplayedScreenMultiElement create(final EditableWorld tileMap, final int x, final int y, final int w, final int h) {
            // A pooled instance is reused with its region replaced. x and y become the origin, and
            // w and h become the size.
            final DisplayedScreenMultiElement el = this.acquire();
            el.initRegion(tileMap, x, y, w, h);
            return el;
        }
    }
}
