/*
 * Draws a chart into an entity tree. init builds a group with three child entities (sprites, grid,
 * data) and attaches pre- and post-render handlers to the grid and data entities. layout rebuilds
 * all their geometry from the current ChartData, the parent's size and its insets, and dispose
 * releases the references. The entities exist only after init, so init must run before layout and
 * dispose. Cell backgrounds become sprites or flat quads in the sprite entity, grid lines go into
 * the grid entity, and bars and lines go into the data entity. The grid and data entities share a
 * transform that scales data units to pixels vertically.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.Entity3D;
import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.graphics.engine.geometry.GeometryMesh;
import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;
import com.bratenor.framework.graphics.engine.opengl.GLGeometryMesh;
import com.bratenor.framework.graphics.engine.opengl.GLGeometrySprite;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;

public final class ChartRenderer {
    private static final short ALTERNATING_BITS = ( short ) 0x5555;
    private EntityGroup group;
    private Entity3D spriteEntity;
    private Entity3D gridEntity;
    private Entity3D dataEntity;
    private SpriteBatch headerLabel;
    private SpriteBatch footerLabel;
    private SpriteBatch sideLabel;
    /**
     * When null, layout tints with Color2.WHITE instead.
     */
    private Color2 modulationColor = null;
    /**
     * Horizontal size in pixels of each item column; item i starts at cellWidth * i past the left
     * offset.
     */
    private int cellWidth = 0;
    /**
     * Overwritten by layout from the parent size minus the left and bottom insets.
     */
    private int width;
    private int height;
    /**
     * When null, layout still draws one grid row at 0 but no cells, bars or lines.
     */
    private ChartData chartData = null;


    public void clear() {
        chartData = null;
    }


    public void setChartData( ChartData data ) {
        chartData = data;
    }


    public int getHeight() {
        return height;
    }


    public void setHeight( int height ) {
        this.height = height;
    }


    public int getWidth() {
        return width;
    }


    public void setWidth( int width ) {
        this.width = width;
    }


    public void setCellWidth( int cellWidth ) {
        this.cellWidth = cellWidth;
    }


    /**
     * Only stores the colour; it takes effect at the next layout, and nothing is rebuilt here.
     */
    public void setModulationColor( Color2 color ) {
        if ( modulationColor == color ) {
            return;
        }
        modulationColor = color;
    }


    public Color2 getModulationColor() {
        return modulationColor;
    }

    /**
     * Pixel centre of column number: for width 20 and number 3 it gives 10 + 60 = 70; integer
     * division drops the half pixel for odd widths.
     */
    static int halfOffset( int width, int number )
    {
        return width / 2 + multiply( width, number );
    }

    private static int multiply( int i1, int i2 )
    {
        return i1 * i2;
    }

    /**
     * Offset that moves the chart's minimum Y value to zero, or 0 without data.
     */
    private float negatedMinY()
    {
        return chartData != null ? -chartData.getMinY() : 0;
    }

    /**
     * Pixels per data unit: height over the Y range, e.g. height 200 and range -10..40 give 200 /
     * 50 = 4; with equal min and max the float division gives infinity or NaN rather than
     * throwing.
     */
    private float yScale()
    {
        if ( chartData == null ) return 1;

        final float extent = chartData.getMaxY() - chartData.getMinY();
        return height / extent;
    }

    /**
     * Returns segments as flat x1,y1,x2,y2 groups, with X in pixels and Y in data units, since the
     * grid entity's transform scales Y later.
     */
    public float[] buildGridLines()
    {
        final int minY = chartData != null ? ( int ) chartData.getMinY() : 0;
        final int maxY = chartData != null ? ( int ) chartData.getMaxY() : 0;

        // draws a grid line every 5 units
        final int firstGridLineRow = minY / 5 * 5;
        // Example: minY 3 and maxY 22 give a first row of 0 and (20 - 0) / 5 + 1 = 5 rows at 0, 5,
        // 10, 15, 20; integer division truncates toward zero, so minY -7 starts at -5.
        final int gridLineRowsCount = ( maxY / 5 * 5 - firstGridLineRow ) / 5 + 1;

        FloatList lines = new FloatList();

        for ( int i = 0; i < gridLineRowsCount; i++ ) {
            float gridRowY = firstGridLineRow + i * 5;
            lines.add( 0 );
            lines.add( gridRowY );
            lines.add( width );
            lines.add( gridRowY );
        }

        // One vertical line per item at the left edge of its cell, spanning minY to maxY; the
        // right edge of the last cell gets no line.
        if ( chartData != null ) {
            int numBars = chartData.getItems().size();
            for ( int i = 0; i < numBars; i++ ) {
                float barX = cellWidth * i;
                lines.add( barX );
                lines.add( minY );
                lines.add( barX );
                lines.add( maxY );
            }
        }

        return lines.toArray();
    }

    /**
     * Only the left and bottom insets are subtracted, so drawing starts at the bottom-left.
     * Example: parent width 300 with left padding 5, margin 3 and border 2 gives offsetX 10 and
     * width 290.
     */
    public void layout( Dimension parentSize, Insets padding, Insets margin, Insets border ) {
        int offsetX = padding.left + margin.left + border.left;
        int offsetY = padding.bottom + margin.bottom + border.bottom;

        width = parentSize.width - offsetX;
        // height must be updated before yScale is called below, because the scale is derived from
        // it.
        height = parentSize.height - offsetY;

        // Clearing first lets layout run repeatedly without stacking old geometry on top of new.
        spriteEntity.clear();
        dataEntity.clear();
        gridEntity.clear();

        Transform transform;
        transform = dataEntity.getTransformer().getTransform(0);
        transform.setScale( 1, yScale(), 1 );
        // Example: minY -10 with yScale 4 translates by offsetY + 40, so data value -10 maps to
        // -40 + 40 and lands exactly at offsetY.
        transform.setTranslation( offsetX, offsetY + negatedMinY() * yScale(), 0 );
        dataEntity.getTransformer().setTransform(0, transform);

        transform = gridEntity.getTransformer().getTransform(0);
        transform.setScale( 1, yScale(), 1 );
        transform.setTranslation( offsetX, offsetY + negatedMinY() * yScale(), 0 );
        gridEntity.getTransformer().setTransform(0, transform);

        Color2 modulationColor = this.modulationColor == null ? Color2.WHITE : this.modulationColor;
        if ( chartData != null ) {
            ArrayList chartItems = chartData.getItems();
            int chartItemsSize = chartItems.size();
            for ( int i = 0; i < chartItemsSize; i++ ) {
                ChartItem item = ( ChartItem ) chartItems.get( i );
                PixmapRegion region = item.getRegion();
                // An item's own colour is modulated by the renderer's colour; without one, the
                // renderer's colour is used alone.
                Color2 colorMod = item.getModulationColor() != null ? Color2.modulate( item.getModulationColor(), modulationColor ) : modulationColor;
                if ( region != null ) {
                    // Cells are placed in pixel space inside the untransformed sprite entity:
                    // textured when the item has a region, a flat coloured quad otherwise.
                    addSprite( offsetX + multiply( cellWidth, i ), offsetY + height, cellWidth, height, region, colorMod );
                } else {
                    addQuad( offsetX + multiply( cellWidth, i ), offsetY + height, cellWidth, height, colorMod );
                }
            }
        }

        float[] gridLines = buildGridLines();
        // The new array is all zeros, so every grid vertex uses the single half-transparent black;
        // its length is the vertex count, two floats per vertex.
        int[] colorIndexes = new int[gridLines.length / 2];
        addMesh( gridLines, new Color2[] {new Color2( 0f, 0f, 0f, 0.5f )}, colorIndexes, 1f, PrimitiveType.Line, gridEntity );

        if ( chartData != null ) {
            ArrayList chartBars = chartData.getBars();
            int chartBarsSize = chartBars.size();
            for ( int i = 0; i < chartBarsSize; i++ ) {
                LayerData bar = ( LayerData ) chartBars.get( i );
                // Each bar is a triangle strip whose vertices take colours from the bar's palette
                // through its index array.
                addMesh( bar.interleaveLayers( cellWidth ), bar.getPalette(), bar.getPaletteIndexes(), 1, PrimitiveType.TriangleStrip, dataEntity );
            }

            ArrayList chartLines = chartData.getLines();
            int chartLinesSize = chartLines.size();
            for ( int i = 0; i < chartLinesSize; i++ ) {
                GeometryGroup line = ( GeometryGroup ) chartLines.get( i );
                // Each line is added twice from the same data, once as a connected strip and once
                // as points at width 2.
                addMesh( line.interleaveValues( cellWidth ), line.getRegions(), line.getIndices(), 2, PrimitiveType.LineStrip, dataEntity );
                addMesh( line.interleaveValues( cellWidth ), line.getRegions(), line.getIndices(), 2, PrimitiveType.Point, dataEntity );
            }
        }
    }

    /**
     * Must follow init, or the first removeReference call throws NullPointerException; the fields
     * are nulled so init's assertions pass again on a later re-init.
     */
    public void dispose()
    {
        group.removeReference();
        group = null;

        spriteEntity.removeReference();
        spriteEntity = null;

        gridEntity.removeReference();
        gridEntity = null;

        dataEntity.removeReference();
        dataEntity = null;

        modulationColor = null;
        chartData = null;
    }

    /**
     * Asserts that no entities exist yet, so a second init without dispose fails when assertions
     * are enabled.
     */
    public void init() {
        assert group == null;
        assert gridEntity == null;
        assert dataEntity == null;

        group = EntityGroup.FACTORY.newInstance();
        group.userObject = this;

        spriteEntity = Entity3D.FACTORY.newInstance();

        gridEntity = Entity3D.FACTORY.newInstance();
        dataEntity = Entity3D.FACTORY.newInstance();

        group.addChild( spriteEntity );
        group.addChild( gridEntity );
        group.addChild( dataEntity );

        // The handlers receive this renderer so they can reach its state at render time.
        gridEntity.setHandler( new GridPreRenderAction( this ) );
        gridEntity.setUpdateHandler( new GridPostRenderAction( this ) );

        dataEntity.setHandler( new DataPreRenderAction( this ) );
        dataEntity.setUpdateHandler( new DataPostRenderAction( this ) );

        // Each transformed entity gets exactly one transform at index 0, which layout reads,
        // changes and writes back; layout depends on it existing.
        dataEntity.getTransformer().addTransform(new Transform());
        gridEntity.getTransformer().addTransform(new Transform());
    }

    public final Entity getEntity()
    {
        return group;
    }

    /**
     * Vertices are x,y pairs, so vertexCount is half the array length. colorIndexes needs at least
     * that many entries, each a valid index into colors. Returns the id the entity assigns to the
     * new geometry.
     */
    private int addMesh( float[] vertices, Color2[] colors, int[] colorIndexes, float width,
                          PrimitiveType primitiveType, Entity3D entity )
    {
        GLGeometryMesh geometry = GLGeometryMesh.FACTORY.newInstance();
        int vertexCount = vertices.length / 2;
        final IndexTable bounds = IndexTable.DEFAULT;
        VertexBufferPCT vertexBuffer = VertexBufferPCT.FACTORY.newInstance( vertexCount );

        vertexBuffer.setNumVertices(vertexCount);
        vertexBuffer.setPositionBuffer(vertices);
        int lenX = vertexBuffer.getNumVertices();
        for ( int i = 0; i < lenX; i++ ) {
            Color2 color = colors[colorIndexes[i]];
            vertexBuffer.setVertexColorRGBA(i, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        }

        geometry.setBuffer(primitiveType, vertexBuffer, bounds);
        geometry.setLineWidth( width );
        int id = entity.addGeometry( geometry );

        // The local references are dropped once the geometry has been handed to the entity.
        geometry.removeReference();
        vertexBuffer.removeReference();

        return id;
    }

    private void addSprite( int x, int y, int width, int height, PixmapRegion source, Color2 modulation )
    {
        // Zero-sized cells are skipped entirely; the same guard appears in addQuad.
        if ( width == 0 || height == 0 ) return;
        float rotation = 0;
        GeometrySprite sprite = GLGeometrySprite.FACTORY.newInstance();
        sprite.setBounds( y - height / 2.0F, x - width / 2,

                width, height );
        sprite.setColor( modulation.getRed(), modulation.getGreen(), modulation.getBlue(), modulation.getAlpha() );
        Node tex = null;
        // With a null source, the sprite is added with colour only and no texture.
        if ( source != null ) {
            sprite.setTexCoordsRotated( source.getMinV(), source.getMinU(), source.getMaxV(), source.getMaxU(), source.getRotation() );
            tex = source.getTexture();
        }
        spriteEntity.addGeometry( sprite, tex, null );
        sprite.removeReference();
    }

    /**
     * The four corners run from (x, y - height) to (x + width, y). Example: offsetX 10, cellWidth
     * 20 and item 2 give x 50, so the quad spans 50..70 and offsetY..offsetY + height.
     */
    private void addQuad( int x, int y, int width, int height, Color2 modulation )
    {
        if ( width == 0 || height == 0 ) return;
        GeometryMesh geometry = GLGeometryMesh.FACTORY.newInstance();

        float[] vertices = new float[8];
        vertices[0] = x;
        vertices[1] = y - height;
        vertices[2] = x + width;
        vertices[3] = y - height;
        vertices[4] = x + width;
        vertices[5] = y;
        vertices[6] = x;
        vertices[7] = y;

        VertexBufferPCT vertexBuffer = VertexBufferPCT.FACTORY.newInstance( 4 );
        final IndexTable bounds = IndexTable.QUAD;

        vertexBuffer.setNumVertices(4);
        vertexBuffer.setPositionBuffer(vertices);
        // All four vertices get the same colour, so the quad is a flat fill.
        for ( int i = 0, len = vertexBuffer.getNumVertices(); i < len; i++ ) {
            vertexBuffer.setVertexColorRGBA(i, modulation.getRed(), modulation.getGreen(), modulation.getBlue(), modulation.getAlpha());
        }

        geometry.setBuffer(PrimitiveType.Quad, vertexBuffer, bounds);
        vertexBuffer.removeReference();
        spriteEntity.addGeometry( geometry );
        geometry.removeReference();
    }
}
