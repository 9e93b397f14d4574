package unnamed;

import com.bratenor.baseImpl.graphics.alea.display.ScreenElement;

import java.util.Arrays;

/**
 * A screen element's colour table (its colour flags and the colour values they give room for), for
 * use as a map key or for writing. It is written as the flags byte, then each value as the byte
 * {@link ScreenElement#readColor} turns back into it.
 */
class ColorKey {

    final byte colorFlags;
    final float[] colors;

    ColorKey(ScreenElement element) {
        this.colorFlags = element.colorFlags;
        // The element's array is held, not copied. With no values, an array made from the flags is
        // used, so equal flags compare equal either way.
        this.colors = element.colors != null ? element.colors : ScreenElement.createColorArray(element.colorFlags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ColorKey)) {
            return false;
        }

        ColorKey o1 = (ColorKey) o;
        return colorFlags == o1.colorFlags && Arrays.equals(colors, o1.colors);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the flags and the array's content.
        return 31 * colorFlags + Arrays.hashCode(colors);
    }

    public void write(DataWriter serializer) {
        serializer.writeByte(colorFlags);
        // Examples: 0.5 writes 0, 0.0 writes -127, and 1.0 gives 128 (127.5 rounded) capped to
        // 127.
        for (int i = 0; i < colors.length; i++) {
            // readColor reads a byte b as b / 255 + 0.5.
            serializer.writeByte((byte) Math.min(127, Math.round((colors[i] - 0.5F) * 255.0F)));
        }
    }
}
