/*
 * Tests how ConditionReader turns a kind byte and its little-endian fields into a TransformBase,
 * and how copyInto composes that transform onto a parent TransformState. It also covers the sine
 * ease-out curve and ActionList2's rejection of an action table. Each transform test writes a
 * record into a buffer, and read flips it and hands exactly the written bytes to the reader.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

/**
 * Rules of the sprite transform chain an animation file's transform table is read into (matrix in
 * 1/256, tints in 1/127, offsets in 1/16, composed onto the parent's state) and of the ease-out
 * timing curve.
 */
class GraphicsRulesTest {
    private static final float EPS = 1.0e-4f;

    private static TransformBase read(final ByteBuffer data) {
        // flip sets the limit to the bytes written, so the copy leaves out the buffer's unused
        // tail.
        data.flip();
        final byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        return ConditionReader.readCondition(ByteReader.wrap(bytes));
    }

    private static ByteBuffer buffer() {
        // Sixty-four bytes hold every record here; the longest, kind 12, is 1 + 8 + 8 + 4 = 21
        // bytes.
        return ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Kind 7: a 2x2 matrix in 1/256 then four signed tint bytes in 1/127. */
    private static TransformBase byteColorModifier(final short m00, final short m11, final byte r, final byte g, final byte b, final byte a) {
        // The off-diagonal entries are written as zero, so only m00 and m11 scale.
        final ByteBuffer data = buffer().put((byte) 7).putShort(m00).putShort((short) 0).putShort((short) 0).putShort(m11);
        return read(data.put(r).put(g).put(b).put(a));
    }

    @Test
    void byteColorModifierScalesMatrixAndTintOntoAnIdentityParent() {
        // 512/256 gives scale 2 and 256/256 gives 1; tint bytes 127, 64, 0 and -127 become 1,
        // 64/127, 0 and -1.
        final TransformBase modifier = byteColorModifier((short) 512, (short) 256, (byte) 127, (byte) 64, (byte) 0, (byte) -127);
        assertInstanceOf(ByteColorModifier.class, modifier);
        assertEquals(2.0f, modifier.getScaleX(), EPS);
        assertEquals(64 / 127.0f, modifier.getTintG(), EPS);

        // A fresh TransformState serves as the identity parent. The target takes the modifier's
        // matrix and tints unchanged, keeps the parent's translation of 3, and is marked
        // non-identity.
        final TransformState source = new TransformState();
        source.translateX = 3.0f;
        final TransformState target = new TransformState();
        modifier.copyInto(source, target);
        assertEquals(false, target.matrixIdentity);
        assertEquals(2.0f, target.m00, EPS);
        assertEquals(1.0f, target.m11, EPS);
        assertEquals(3.0f, target.translateX, EPS);
        assertEquals(1.0f, target.red, EPS);
        assertEquals(64 / 127.0f, target.green, EPS);
        assertEquals(0.0f, target.blue, EPS);
        assertEquals(-1.0f, target.alpha, EPS);
    }

    @Test
    void byteColorModifierMultipliesOntoATransformedParent() {
        final TransformBase modifier = byteColorModifier((short) 384, (short) 256, (byte) 127, (byte) 127, (byte) 127, (byte) 127);
        final TransformState source = new TransformState();
        // A non-identity parent (2 1; 0 1) with red 0.5 makes copyInto multiply rather than copy.
        source.matrixIdentity = false;
        source.m00 = 2.0f;
        source.m01 = 1.0f;
        source.red = 0.5f;
        final TransformState target = new TransformState();
        modifier.copyInto(source, target);
        // (1.5 0; 0 1) x (2 1; 0 1)
        assertEquals(3.0f, target.m00, EPS);
        assertEquals(1.5f, target.m01, EPS);
        assertEquals(0.0f, target.m10, EPS);
        assertEquals(1.0f, target.m11, EPS);
        // Tint 127/127 = 1 times the parent's red 0.5 stays 0.5.
        assertEquals(0.5f, target.red, EPS);
    }

    @Test
    void colorModifierOffsetsInSixteenthsGoThroughTheParentMatrix() {
        // Kind 9: offsets as floats (kept in sixteenths, truncated), then the four tint bytes.
        final ByteBuffer data = buffer().put((byte) 9).putFloat(1.53f).putFloat(-2.0f);
        // 1.53 truncated to sixteenths is 24/16 = 1.5; -2.0 is exactly -32/16.
        final TransformBase modifier = read(data.put((byte) 127).put((byte) 127).put((byte) 127).put((byte) 64));
        assertInstanceOf(ColorModifierEffect.class, modifier);
        assertEquals(1.5f, modifier.getTranslateX(), EPS);

        final TransformState plain = new TransformState();
        plain.translateX = 1.0f;
        final TransformState moved = new TransformState();
        modifier.copyInto(plain, moved);
        // With an identity parent the offset simply adds: 1 + 1.5 = 2.5, and translationIdentity
        // turns false.
        assertEquals(2.5f, moved.translateX, EPS);
        assertEquals(-2.0f, moved.translateY, EPS);
        assertEquals(false, moved.translationIdentity);
        assertEquals(64 / 127.0f, moved.alpha, 1.0e-3f);

        // A quarter turn parent: (x, y) -> (-y, x), then its own translation.
        final TransformState turned = new TransformState();
        turned.matrixIdentity = false;
        turned.m00 = 0.0f;
        turned.m01 = -1.0f;
        turned.m10 = 1.0f;
        turned.m11 = 0.0f;
        turned.translateY = 10.0f;
        final TransformState result = new TransformState();
        // The offset (1.5, -2) turns to (2, 1.5), then the parent's (0, 10) is added, giving (2,
        // 11.5).
        modifier.copyInto(turned, result);
        assertEquals(2.0f, result.translateX, EPS);
        assertEquals(11.5f, result.translateY, EPS);
    }

    @Test
    void tintedEffectScalesTheParentColourThenAddsItsOffsets() {
        // Kind 12: offsets as floats, colour offsets as shorts in 1/256, then four tint bytes.
        final ByteBuffer data = buffer().put((byte) 12).putFloat(2.0f).putFloat(0.0f);
        // Colour offsets are in 1/256, so 128 adds 0.5 to red.
        data.putShort((short) 128).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        final TransformBase effect = read(data.put((byte) 127).put((byte) 64).put((byte) 127).put((byte) 127));
        assertInstanceOf(TintedEffect.class, effect);

        final TransformState source = new TransformState();
        source.red = 0.5f;
        source.translateX = 1.0f;
        final TransformState target = new TransformState();
        // Red is the parent's 0.5 scaled by tint 127/127 = 1, plus the offset 0.5, giving 1;
        // translate x is 1 + 2 = 3.
        effect.copyInto(source, target);
        assertEquals(3.0f, target.translateX, EPS);
        assertEquals(0.5f + 0.5f, target.red, EPS);
        assertEquals(64 / 127.0f, target.green, 1.0e-3f);
        assertEquals(1.0f, target.alpha, EPS);
    }

    @Test
    void sineEaseOutStartsAndEndsOnItsValuesAndSlowsDown() {
        final Interpolator easeOut = new SineEaseOutInterpolator();
        // With start 10 and end 20 as the second and third arguments, t = 0 gives 10, t = 1 gives
        // 20, and t = 0.5 gives 10 + 10 sin(45°) = 10 + 10 sqrt(0.5).
        assertEquals(10.0f, easeOut.interpolate(0.0f, 10.0f, 20.0f, 0.0f), EPS);
        assertEquals(20.0f, easeOut.interpolate(0.0f, 10.0f, 20.0f, 1.0f), EPS);
        assertEquals(10.0f + 10.0f * (float) Math.sqrt(0.5), easeOut.interpolate(0.0f, 10.0f, 20.0f, 0.5f), 1.0e-3f);
        final float firstStep = easeOut.interpolate(0.0f, 0.0f, 1.0f, 0.1f);
        final float lastStep = 1.0f - easeOut.interpolate(0.0f, 0.0f, 1.0f, 0.9f);
        // The curve slows toward its end. From t = 0 to 0.1 it rises sin(0.05π) ≈ 0.156, while
        // from 0.9 to 1 it rises only about 0.012.
        assertTrue(firstStep > 5 * lastStep);
    }

    @Test
    void anActionOfAnUnknownKindFailsTheActionTable() {
        final ByteBuffer data = buffer().putShort((short) 0).put((byte) 1).put((byte) 8).put((byte) 0).putShort((short) 3);
        final byte[] bytes = java.util.Arrays.copyOf(data.array(), data.position());
        // Loading this table from offset 0 has to throw; assertThrows accepts RuntimeException or
        // any subclass of it.
        assertThrows(RuntimeException.class, () -> new ActionList2().load(ByteReader.wrap(bytes), 0));
    }
}
