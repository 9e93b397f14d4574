/*
 * Renders multi-line text through a text renderer taken from a cache keyed by font. setFont swaps
 * the renderer when the font changes, and the measuring methods and render all go through that
 * renderer. render sets the colour and then draws each stored line from the top downward, each
 * line spaced one scaled line height apart.
 */
package com.bratenor.framework.graphics.engine.opengl.text;

import com.bratenor.framework.graphics.engine.text.GeometryText;

import unnamed.AbstractObjectFactory;
import unnamed.GlTextRenderer;
import unnamed.Point2i;
import unnamed.RenderMonitor;
import unnamed.DeviceRenderer;
import unnamed.TextRendererCache;
import unnamed.ClientFont;

public class GLGeometryText extends GeometryText
{

    public static final ObjectFactory FACTORY = new ObjectFactory();

    /**
     * Stays null until setFont receives a font different from the current one. While it is null,
     * render draws nothing.
     */
    private GlTextRenderer renderer;

    GLGeometryText()
    {
    }

    @Override
    public int measureWidth(String text)
    {
        return renderer.getWidth(text);
    }

    @Override
    public int measureHeight(String text)
    {
        return renderer.getHeight(text);
    }

    @Override
    public Point2i measure(String text)
    {
        // Calls the renderer twice, once for the width and once for the height.
        return new Point2i(measureWidth(text), measureHeight(text));
    }

    @Override
    public void setFont(ClientFont font)
    {
        // Compares references, so passing the current font again skips both the cache lookup and
        // the superclass update.
        if (font == this.font)
            return;

        renderer = TextRendererCache.get(font);

        super.setFont(font);
    }

    /**
     * Left empty and does not call super, so check-in runs no inherited cleanup for this type.
     */
    @Override
    protected void onCheckIn()
    {
    }

    @Override
    public void setWidth2(float w)
    {
    }

    @Override
    public void render(final DeviceRenderer r)
    {
        if (renderer == null)
            return;

        final int lineCount = lines.size();
        if (lineCount == 0)
            return;

        RenderMonitor.getInstance().notifyRender(this);

        renderer.setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());

        float x = positionX * scale + offsetX;
        // Starts above the top line. With positionY 10, three lines, lineHeight 12, scale 2 and
        // offsetY 0, y starts at 92, and the lines are drawn at 68, 44 and 20.
        float y = (positionY + lineCount * lineHeight) * scale + offsetY;

        renderer.beginRendering(0, 0);

        for (int i = 0; i < lineCount; i++) {
            char[] line = lines.get(i);

            // Stepping down before each draw puts the last line exactly at positionY * scale +
            // offsetY.
            y -= lineHeight * scale;

            renderer.draw(line, x, y, scale);
        }

        renderer.endRendering();
    }

    public static final class ObjectFactory extends AbstractObjectFactory<GLGeometryText>
    {
        public ObjectFactory()
        {
            super(GLGeometryText.class);
        }

        @Override
        public GLGeometryText create()
        {
            return new GLGeometryText();
        }
    }
}
