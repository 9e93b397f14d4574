/*
 * Checks that sprite geometry writes quad corner positions and rotated texture coordinates into a
 * four-vertex buffer. It also checks that a sprite batch keeps each entity's drawn quad in that
 * entity's own buffer, that the texture cache gives a non-empty image from raw pixel data, and
 * that a 24-bit uncompressed TGA decodes to the expected ARGB pixels. Buffer contents are read
 * back as flat float arrays, two floats per vertex.
 */
package com.bratenor.framework.graphics.engine.geometry;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.entity.Entity3D;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.FloatBuffer;

import org.junit.jupiter.api.Test;

import unnamed.GlContext;
import unnamed.ImageFormat;
import unnamed.ImageUtils;
import unnamed.Node;
import unnamed.PixelLayer;
import unnamed.PixmapRegion;
import unnamed.Rotation;
import unnamed.SpriteBatch;
import unnamed.Texture;
import unnamed.TextureBinding;
import unnamed.TextureCache;

class GraphicsGeometryTest {

    /**
     * Rewinds to position 0 and copies the first count floats. FloatBuffer.get throws
     * BufferUnderflowException if fewer than count remain below the limit, and it leaves the
     * position at count.
     */
    private static float[] read(final FloatBuffer buffer, final int count) {
        final float[] values = new float[count];
        buffer.rewind();
        buffer.get(values);
        return values;
    }

    /**
     * The corners come out with x from 10 to 30 (10 plus width 20) and y from 60 to 100 (100 minus
     * height 40), listed bottom-left, top-left, top-right, bottom-right.
     */
    @Test
    void spriteQuadCornersFollowTheTextureCornerOrder() {
        final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newBuffer(4);

        GeometrySprite.writeVertexCoords(buffer, 100, 10, 20, 40);

        assertArrayEquals(new float[]{10, 60, 10, 100, 30, 100, 30, 60}, read(buffer.getPositionBuffer(), 8), 0.0f);
    }

    /**
     * With no rotation the four (u, v) pairs span u 0.5 to 1.0 and v 0.25 to 0.75. A half turn
     * gives each corner the pair of the diagonally opposite corner, so the same list starts two
     * pairs later.
     */
    @Test
    void textureCoordinatesTurnWithTheRotation() {
        final VertexBufferPCT buffer = VertexBufferPCT.FACTORY.newBuffer(4);

        GeometrySprite.writeTexCoords(buffer, 0.25f, 0.5f, 0.75f, 1.0f, Rotation.NONE);
        assertArrayEquals(new float[]{0.5f, 0.75f, 0.5f, 0.25f, 1.0f, 0.25f, 1.0f, 0.75f}, read(buffer.getTexCoordBuffer(), 8), 0.0f);

        // Rewinds the texture coordinates before the second write, whose eight values the next
        // read must find at the buffer's start.
        buffer.rewindTexCoords();
        GeometrySprite.writeTexCoords(buffer, 0.25f, 0.5f, 0.75f, 1.0f, Rotation.HALF);
        assertArrayEquals(new float[]{1.0f, 0.25f, 1.0f, 0.75f, 0.5f, 0.75f, 0.5f, 0.25f}, read(buffer.getTexCoordBuffer(), 8), 0.0f);
    }

    /**
     * The second batch draws elsewhere (x 0, y 500). The first entity's buffer still holds four
     * vertices spanning 10 to 30 by 60 to 100, which shows that beginning a new batch of the same
     * capacity did not write into it.
     */
    @Test
    void aSecondBatchOfTheSameCapacityLeavesTheFirstBatchsQuadAsDrawn() {
        final PixmapRegion region = new PixmapRegion(new TextureBinding(1L, 16, 16, false), 0, 0, 16, 16);
        final SpriteBatch batch = new SpriteBatch();
        final Entity3D first = Entity3D.FACTORY.checkOut();
        batch.begin(first, 4);
        batch.draw(10, 100, 20, 40, region, null);
        batch.end();
        final Entity3D second = Entity3D.FACTORY.checkOut();
        batch.begin(second, 4);
        batch.draw(0, 500, 20, 40, region, null);
        batch.end();

        final VertexBufferPCT drawn = ((GeometryMesh) first.getGeometry(0)).getVertexBuffer();
        assertEquals(4, drawn.getNumVertices());
        assertArrayEquals(new float[]{10, 60, 10, 100, 30, 100, 30, 60}, read(drawn.getPositionBuffer(), 8), 0.0f);
    }

    @Test
    void aTextureCachedFromItsDataKeepsItsPixels() {
        // A 2 by 2 layer at 32 bits per pixel needs 2 × 2 × 4 = 16 bytes, the length of the array.
        // 7301 is the id passed to getOrLoadFromData.
        final Texture texture = new Texture(ImageFormat.RAW, new PixelLayer(2, 2, (short) 32, null, new byte[16]));
        final Node image = TextureCache.getInstance().getOrLoadFromData(new GlContext(), 7301L, texture, false);
        assertFalse(image.isEmpty());
    }

    /**
     * Builds an 18-byte TGA header followed by the raw pixels. Byte 2 is the image type (2,
     * uncompressed true-colour), bytes 12 and 14 are the low bytes of width and height (both 2),
     * and byte 16 is the bit depth. The zero descriptor byte 17 puts the origin at the bottom
     * left.
     */
    private static byte[] uncompressedTga24(final byte[] pixels) {
        final byte[] file = new byte[18 + pixels.length];
        file[2] = 2;
        file[12] = 2;
        file[14] = 2;
        file[16] = 24;
        System.arraycopy(pixels, 0, file, 18, pixels.length);
        return file;
    }

    /**
     * Pixels are stored blue, green, red, bottom row first. Bytes 1, 2, 3 are the bottom-left
     * pixel (0, 1), read as 0x030201, and bytes 10, 11, 12 are the top-right pixel (1, 0), read as
     * 0x0c0b0a. With no alpha channel, both read back with alpha 0xff.
     */
    @Test
    void aTwentyFourBitTgaReadsWithItsColoursAndOpaque() {
        final BufferedImage image = ImageUtils.readTga(new ByteArrayInputStream(uncompressedTga24(
                new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12})));
        assertEquals(0xff0c0b0a, image.getRGB(1, 0));
        assertEquals(0xff030201, image.getRGB(0, 1));
    }
}
