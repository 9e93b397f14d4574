/*
 * Holds a label's translation key with a position, a size and an optional particle system. getText
 * translates the key through the translator on each call rather than storing the text. resize
 * ignores its arguments here.
 */
package unnamed;

import com.bratenor.xulor2.graphics.XulorParticleSystem;

import org.jetbrains.annotations.Nullable;

public class LabelDescriptor {
    private String key;

    private int x, y;

    private int width, height;

    private XulorParticleSystem particleSystem;

    public LabelDescriptor(String key, int x, int y, int width, int height) {
        // The five-argument form leaves the particle system null, which getParticleSystem then
        // returns.
        this(key, x, y, width, height, null);
    }

    public LabelDescriptor(String key, int x, int y, int width, int height,
                           @Nullable XulorParticleSystem particleSystem) {
        this.key = key;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.particleSystem = particleSystem;
    }

    public String getKey() {
        return key;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Nullable
    public XulorParticleSystem getParticleSystem() {
        return particleSystem;
    }

    /**
     * By default, do nothing
     */
    public void resize(int width, int height) {
        return;
    }

    public String getText() {
        return Translator.getInstance().translate(this.key);
    }
}
