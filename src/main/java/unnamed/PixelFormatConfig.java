/*
 * Mutable pixel format settings defaulting to enabled, 32 color, 24 depth, 8 stencil bits.
 */
package unnamed;

/**
 * Pixel format settings.
 */
public class PixelFormatConfig {
    public boolean enabled = true;
    public int colorBits = 32;
    public int depthBits = 24;
    public int stencilBits = 8;
}
