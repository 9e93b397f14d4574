/*
 * Draws text with OpenGL from a texture whose space a rectangle packer manages; getGraphics gives
 * a Java2D context on that texture, and a glyph cache keyed by string holds the pieces to draw. A
 * frame starts with beginRendering or begin3DRendering, which store a position offset, set
 * blending and open the texture renderer's 3D pass. The draw methods all lead to drawCharsSpaced,
 * which calls draw3D on each cached glyph while the shared vertex buffer is open and then submits
 * that buffer. endRendering or end3DRendering flushes pending work, closes the pass and every
 * thousandth time evicts unused texture entries. The vertex buffer and colour array are static, so
 * all instances share them.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.sun.opengl.impl.Debug;
import com.sun.opengl.impl.packrect.Rect;
import com.sun.opengl.impl.packrect.RectanglePacker;
import com.sun.opengl.util.FPSAnimator;
import com.sun.opengl.util.j2d.TextureRenderer;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.media.opengl.GL;
import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLContext;
import javax.media.opengl.glu.GLU;

public class Connection extends AbstractTextRenderer
{
   /**
    * Set from a system property in the static block; it turns on the debug window, console
    * messages and a full texture refresh after eviction.
    */
   static final boolean DEBUG;
   private static final boolean FLAG_A = false;
   private static final boolean FLAG_B = false;
   private static final long TIMEOUT = 10000L;
   /**
    * Initial width and height of the packer's backing store; the first begin raises its maximum to
    * the GL texture size limit.
    */
   static final int PACKER_WIDTH = 256;
   static final int PACKER_HEIGHT = 128;
   /**
    * Number of end calls between eviction passes.
    */
   private static final int CLEAN_INTERVAL = 1000;
   private static final float FRAGMENTATION_THRESHOLD = 0.7F;
   static final int COUNT_A = 100;
   static final int COUNT_B = 3;
   static final int COUNT_C = 2;
   static final int COUNT_D = 4;
   static final int SIZE_A = 400;
   static final int SIZE_B = 1200;
   static final int SIZE_C = 800;
   static final int SIZE_D = 4800;
   static final int SIZE_E = 3200;
   static final int LIMIT_A = 12;
   static final int LIMIT_B = 8;
   Font font;
   
   
   private boolean textAntialias;
   private boolean fractionalMetrics;
   private int maxWidth;
   private int maxHeight;
   /**
    * Wall-clock milliseconds of the most recent begin.
    */
   long lastRenderTime;
   /** Between a begin and its end: the backing store is then in its 3D rendering pass. */
   boolean inBeginEndPair;
   /**
    * Built lazily by getFont; while it is null, drawCharsSpaced draws nothing.
    */
   FontAdapter cachedFont;
   boolean useMipmaps;
   /**
    * Set to null by dispose, after which nothing that reaches getRenderer can run.
    */
   RectanglePacker packer;
   private boolean maxSizeSet;
   /**
    * Measures string bounds and gives the border that is subtracted from the pen's start.
    */
   GlyphRenderer metricsProvider;
   
   /**
    * These three belong to the current backing store; getRenderer drops the graphics and context
    * when the store changes.
    */
   private TextureRenderer renderer;
   private Graphics2D graphics;
   private FontRenderContext fontRenderContext;
   /**
    * Glyphs looked up by string; eviction removes the entries whose tile has a name.
    */
   GlyphCache glyphStore;
   private int renderCount;
   /**
    * Added to every draw position; begin sets both.
    */
   float offsetX;
   float offsetY;
   private Frame debugFrame;
   private boolean debugStarted;
   /**
    * Pending batch, flushed before a pass ends and on flush.
    */
   VertexBatch listener;
   boolean useVertexArrays;
   boolean hasVertexBufferExt;
   private boolean extensionChecked;
   boolean smoothing;
   /**
    * Characters that are joined to the preceding character and drawn with it as one glyph string.
    */
   private final CharFilter separatorSet;
   static VertexBufferPCT vertexBuffer;
   
   
   /**
    * Colour premultiplied by alpha, shared by every instance.
    */
   static float[] color;
   
   public Connection(final Font font, final boolean textAntialias, final boolean fractionalMetrics, final int maxWidth, final int maxHeight) {
      this(font, textAntialias, fractionalMetrics, null, false, maxWidth, maxHeight);
   }
   
   public Connection(final Font font, final boolean textAntialias, final boolean fractionalMetrics, final GlyphRenderer metricsProvider, final int maxWidth, final int maxHeight) {
      this(font, textAntialias, fractionalMetrics, metricsProvider, false, maxWidth, maxHeight);
   }
   
   /**
    * The packer starts at 256 by 128 and is managed through TextBackingStoreManager; a null
    * metrics provider is replaced by GlyphBoundsRenderer. Vertex arrays and smoothing start on.
    */
   public Connection(final Font font, final boolean textAntialias, final boolean fractionalMetrics, final GlyphRenderer metricsProvider, final boolean useMipmaps, final int maxWidth, final int maxHeight) {
      this.lastRenderTime = 0L;
      this.useVertexArrays = true;
      this.smoothing = true;
      this.font = font;
      this.textAntialias = textAntialias;
      this.fractionalMetrics = fractionalMetrics;
      this.useMipmaps = useMipmaps;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.packer = new RectanglePacker(new TextBackingStoreManager(this), PACKER_WIDTH, PACKER_HEIGHT);
      GlyphRenderer provider = metricsProvider;
      if (provider == null) {
         provider = new GlyphBoundsRenderer();
      }
      this.metricsProvider = provider;
      this.glyphStore = new GlyphCache(this);
      this.separatorSet = CharFilter.getInstance();
   }
   
   public Rectangle2D getBounds(final String s) {
      return this.getBounds((CharSequence)s);
   }
   
   public Rectangle2D getBounds(final CharSequence charSequence) {
      // Bounds come from the metrics provider using the backing store's font context, then
      // padBounds widens them.
      return this.padBounds(this.metricsProvider.getBounds(charSequence, this.font, this.getFontRenderContext()));
   }
   
   public FontRenderContext getFontRenderContext() {
      // The context is fetched once from the backing store's Graphics2D; getRenderer clears it
      // when the store changes, so it is fetched again for the new store.
      if (this.fontRenderContext == null) {
         this.fontRenderContext = this.getGraphics().getFontRenderContext();
      }
      return this.fontRenderContext;
   }
   
   @Override
   public void beginRendering(final int width, final int height) {
      // The integer division happens first: width 801 gives an offset of -400, so a point at half
      // the width lands near 0.
      this.begin((float)(-width / 2), (float)(-height / 2));
   }
   
   @Override
   public void begin3DRendering() {
      // 3D text is drawn with no offset.
      this.begin(0.0f, 0.0f);
   }
   
   @Override
   public void setColor(final float red, final float green, final float blue, final float alpha) {
      // The renderer itself is set to white; the requested colour is stored premultiplied by
      // alpha, so red 1 with alpha 0.5 stores 0.5 for red and 0.5 for alpha.
      this.getRenderer().setColor(1.0f, 1.0f, 1.0f, 1.0f);
      Connection.color[0] = red * alpha;
      Connection.color[1] = green * alpha;
      Connection.color[2] = blue * alpha;
      Connection.color[3] = alpha;
   }
   
   public void flush() {
      // Only sends the pending batch; the 3D pass stays open.
      this.flushPending();
   }
   
   @Override
   public void endRendering() {
      this.endRendering2();
   }
   
   @Override
   public void end3DRendering() {
      this.endRendering2();
   }
   
   public void dispose() {
      // After this the packer is null, so the object cannot render or measure again.
      this.packer.dispose();
      this.packer = null;
      this.renderer = null;
      this.graphics = null;
      this.fontRenderContext = null;
      if (this.debugFrame != null) {
         this.debugFrame.dispose();
      }
   }
   
   static Rectangle2D expandBounds(final Rectangle2D rectangle2D) {
      // Snaps to whole pixels and adds one pixel on every side: minX 2.3 and maxX 10.2 give 1 and
      // 12, so the width is 11.
      final int minX = (int)Math.floor(rectangle2D.getMinX()) - 1;
      final int minY = (int)Math.floor(rectangle2D.getMinY()) - 1;
      final int maxX = (int)Math.ceil(rectangle2D.getMaxX()) + 1;
      final int maxY = (int)Math.ceil(rectangle2D.getMaxY()) + 1;
      return new Rectangle2D.Double(minX, minY, maxX - minX, maxY - minY);
   }
   
   private Rectangle2D padBounds(final Rectangle2D rectangle2D) {
      // The margin is 1.5% of the font size, at least 1, cut to an int: size 12 gives 1, size 200
      // gives 3; it is subtracted from the minimum and added twice to the size.
      final int max = (int)Math.max(1.0, 0.015 * this.font.getSize());
      return new Rectangle2D.Double((int)Math.floor(rectangle2D.getMinX() - max), (int)Math.floor(rectangle2D.getMinY() - max), (int)Math.ceil(rectangle2D.getWidth() + 2 * max), (int)Math.ceil(rectangle2D.getHeight()) + 2 * max);
   }
   
   final TextureRenderer getRenderer() {
      // This is an identity check: when the packer holds a different store object, the old
      // Graphics2D is disposed and the context is dropped, so getGraphics rebuilds them for the
      // new texture.
      final TextureRenderer renderer = (TextureRenderer)this.packer.getBackingStore();
      if (renderer != this.renderer) {
         if (this.graphics != null) {
            this.graphics.dispose();
            this.graphics = null;
            this.fontRenderContext = null;
         }
         this.renderer = renderer;
      }
      return this.renderer;
   }
   
   final Graphics2D getGraphics() {
      final TextureRenderer renderer = this.getRenderer();
      if (this.graphics == null) {
         this.graphics = renderer.createGraphics();
         // Src composite makes drawn pixels, alpha included, replace what the texture held instead
         // of blending with stale contents; the hints follow the constructor flags.
         this.graphics.setComposite(AlphaComposite.Src);
         this.graphics.setColor(Color.WHITE);
         this.graphics.setFont(this.font);
         this.graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, this.textAntialias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
         this.graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, this.fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
      }
      return this.graphics;
   }
   
   private void begin(final float offsetX, final float offsetY) {
      // Needs a current GL context, since the texture size query below uses it.
      final GL currentGL = GLU.getCurrentGL();
      this.lastRenderTime = System.currentTimeMillis();
      // The debug window is created only once per instance.
      if (Connection.DEBUG && !this.debugStarted) {
         this.startDebugWindow(currentGL);
      }
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      final GlContext renderState = RenderBackend.OpenGL.getRenderState();
      // Enables array state and src-alpha / inverse-src-alpha blending, and applies the cached
      // state before the renderer's pass opens.
      renderState.arrayStates.enable(13);
      GlStateCache.getInstance().setBlendFunc(BlendFactor.SrcAlpha, BlendFactor.InvSrcAlpha);
      GlStateCache.getInstance().apply(renderState);
      this.getRenderer().begin3DRendering();
      this.inBeginEndPair = true;
      // The texture size limit is read only on the first begin and becomes the packer's maximum
      // size.
      if (!this.maxSizeSet) {
         // 3379 is GL_MAX_TEXTURE_SIZE
         final int[] maxTextureSize = new int[1];
         currentGL.glGetIntegerv(3379, maxTextureSize, 0);
         this.packer.setMaxSize(maxTextureSize[0], maxTextureSize[0]);
         this.maxSizeSet = true;
      }
      // Mipmapping is turned off for good once the renderer shows it has no automatic generation.
      if (this.useMipmaps && !this.getRenderer().isUsingAutoMipmapGeneration()) {
         if (Connection.DEBUG) {
            System.err.println("Disabled mipmapping in TextRenderer");
         }
         this.useMipmaps = false;
      }
   }
   
   private void endRendering2() {
      // Pending work is flushed while the renderer's pass is still open.
      this.flushPending();
      this.getRenderer().end3DRendering();
      this.inBeginEndPair = false;
      // Eviction runs on every thousandth end, and the counter starts again from zero.
      if (++this.renderCount >= CLEAN_INTERVAL) {
         this.renderCount = 0;
         if (Connection.DEBUG) {
            System.err.println("Clearing unused entries in endRendering()");
         }
         this.clearUnusedEntries();
      }
   }
   
   final void clearUnusedEntries() {
      final ArrayList<Rect> list = new ArrayList<Rect>();
      // Unused rectangles are collected first and removed afterwards, so the packer is not changed
      // during its own visit.
      this.packer.visit(new UnusedRectCollector(this, list));
      for (final Rect rect : list) {
         this.packer.remove(rect);
         final String text = ((CachedTile)rect.getUserData()).getName();
         // Tiles without a name are removed only from the packer.
         if (text != null) {
            this.glyphStore.remove(text);
         }
      }
      final float verticalFragmentationRatio = this.packer.verticalFragmentationRatio();
      // Compacts only when something was evicted and the ratio is above 0.7: 0.75 after an
      // eviction compacts, 0.75 with nothing evicted does not.
      if (!list.isEmpty() && verticalFragmentationRatio > 0.7f) {
         if (Connection.DEBUG) {
            System.err.println("Compacting TextRenderer backing store due to vertical fragmentation " + verticalFragmentationRatio);
         }
         this.packer.compact();
      }
      if (Connection.DEBUG) {
         // In debug mode the whole texture is marked dirty so the debug view shows its current
         // contents.
         this.getRenderer().markDirty(0, 0, this.getRenderer().getWidth(), this.getRenderer().getHeight());
      }
   }
   
   private void flushPending() {
      if (this.listener != null) {
         this.listener.flush();
      }
   }
   
   private void startDebugWindow(final GL gl) {
      this.debugFrame = new Frame("TextRenderer Debug Output");
      // The canvas shares the current GL context, so it can show the same texture; the animator
      // redraws it ten times a second.
      final GLCanvas canvas = new GLCanvas(new GLCapabilities(), null, GLContext.getCurrent(), null);
      canvas.addGLEventListener(new TextureCanvasListener(this, gl, this.debugFrame, canvas));
      this.debugFrame.add(canvas);
      final FPSAnimator fpsAnimator = new FPSAnimator(canvas, 10);
      this.debugFrame.addWindowListener(new ShutdownWindowListener(this, fpsAnimator));
      this.debugFrame.setSize(256, 128);
      this.debugFrame.setVisible(true);
      fpsAnimator.start();
      this.debugStarted = true;
   }
   
   public void setUseVertexArrays(final boolean useVertexArrays) {
      this.useVertexArrays = useVertexArrays;
   }
   
   public final boolean getUseVertexArrays() {
      return this.useVertexArrays;
   }
   
   public void setSmoothing(final boolean smoothing) {
      // Stores the flag and passes it to the renderer at once, so the packer must still exist.
      this.getRenderer().setSmoothing(this.smoothing = smoothing);
   }
   
   public boolean getSmoothing() {
      return this.smoothing;
   }
   
   final boolean hasVertexBuffers(final GL gl) {
      // The extension is queried once per instance and the answer is kept.
      if (!this.extensionChecked) {
         this.hasVertexBufferExt = gl.isExtensionAvailable("GL_VERSION_1_5");
         this.extensionChecked = true;
      }
      return this.hasVertexBufferExt;
   }
   
   @Override
   public String getFontName() {
      if (this.font == null) {
         return null;
      }
      // A bold italic 14-point Serif font gives "Serif-bolditalic-14".
      return this.font.getFamily() + '-' + (this.font.isBold() ? (this.font.isItalic() ? "bolditalic" : "bold") : (this.font.isItalic() ? "italic" : "plain")) + '-' + this.font.getSize();
   }
   

   @Override
   public int getStyle() {
      // Bold sets bit 1 and italic bit 2, so bold italic gives 3.
      int style = 0;
      if (this.font.isBold()) {
         style |= 0x1;
      }
      if (this.font.isItalic()) {
         style |= 0x2;
      }
      return style;
   }
   
   @Override
   public ClientFont getFont() {
      if (this.font == null) {
         return null;
      }
      // Built once with non-fractional metrics and the constructor's maximum size.
      if (this.cachedFont == null) {
         (this.cachedFont = new FontAdapter(this.font, true, this.isFractional())).setMaxSize(this.maxWidth, this.maxHeight);
      }
      return this.cachedFont;
   }
   
   @Override
   public ClientFont deriveFont(final int style, final float size) {
      if (this.font == null) {
         return null;
      }
      // A new adapter on every call, never cached, always with fractional metrics off.
      return new FontAdapter(this.font.deriveFont(style, size), true, false);
   }
   
   @Override
   public int getCharWidth(final char c) {
      return (int)this.font.getStringBounds(String.valueOf(c), this.getFontRenderContext()).getWidth();
   }
   
   @Override
   public int getCharWidthAlias(final char c) {
      return this.getCharWidth(c);
   }
   
   @Override
   public int getCharHeight(final char c) {
      return (int)this.font.getStringBounds(String.valueOf(c), this.getFontRenderContext()).getHeight();
   }
   
   @Override
   public int getMaxCharWidth() {
      return (int)this.font.getMaxCharBounds(this.getFontRenderContext()).getWidth();
   }
   
   @Override
   public int getMaxCharHeight() {
      return (int)this.font.getMaxCharBounds(this.getFontRenderContext()).getHeight();
   }
   
   @Override
   public int findFittingLength(final String s, final int maxLength, final int maxWidth) {
      // Tries the longest prefix first, min(length, maxLength) characters, and shortens it by one
      // each time: "abcd" with maxLength 3 tests "abc", then "ab", then "a". It returns 0 when
      // nothing fits, when s is empty or when maxLength is 0 or less.
      for (int i = Math.min(s.length() - 1, maxLength - 1); i >= 0; --i) {
         if (this.getStringWidth(s.substring(0, i + 1)) <= maxWidth) {
            return i + 1;
         }
      }
      return 0;
   }
   
   @Override
   public int getStringWidth(final String s) {
      return (int)this.font.getStringBounds(s, this.getFontRenderContext()).getWidth();
   }
   
   @Override
   public int getStringHeight(final String s) {
      return (int)this.font.getStringBounds(s, this.getFontRenderContext()).getHeight();
   }
   
   @Override
   public int getDescent2(final String s) {
      // The descent is rounded up to whole pixels.
      return (int)Math.ceil(this.font.getLineMetrics(s, this.getFontRenderContext()).getDescent());
   }
   
   @Override
   public boolean isFractional() {
      return false;
   }
   
   @Override
   public void drawChars(final char[] array, final float x, final float y) {
      // Scale 1, then the whole array, then spacing 0: every overload ends in drawCharsSpaced.
      this.drawCharsScaled(array, x, y, 1.0f);
   }
   
   @Override
   public void drawCharsScaled(final char[] array, final float x, final float y, final float scale) {
      this.drawCharsCount(array, x, array.length, y, scale);
   }
   
   @Override
   public void drawCharsCount(final char[] array, final float x, final int count, final float y, final float scale) {
      this.drawCharsSpaced(array, x, count, y, scale, 0.0f);
   }
   
   @Override
   public void drawCharsSpaced(final char[] array, final float x, final int count, final float y, final float scale, final float spacing) {
      if (this.cachedFont == null) {
         return;
      }
      final float startX = x;
      final float startY = y;
      // The pen starts at x plus the offset less the glyph border; y stays the same, so all glyphs
      // sit on one line.
      float penX = startX + (this.offsetX - this.metricsProvider.getBorder());
      final float penY = startY + this.offsetY;
      final GlContext renderState = RenderBackend.OpenGL.getRenderState();
      Connection.vertexBuffer.begin();
      // Draws at most count characters and never past the array's end.
      for (int end = Math.min(array.length, count), i = 0; i < end; ++i) {
         // following characters accepted by the filter are drawn together with the current one
         int length = 1;
         while (i + length < end && this.separatorSet.contains(array[i + length])) {
            ++length;
         }
         final String s = new String(array, i, length);
         final SharedText glyph = this.glyphStore.getGlyph(s);
         if (glyph != null) {
            // s equals a single space only when length is 1. A space advances by its advance plus
            // spacing, scaled: advance 4, spacing 2 and scale 1.5 move the pen 9. Other glyphs get
            // no spacing.
            if (s.equals(" ")) {
               penX += (glyph.getAdvance() + spacing) * scale;
            }
            else {
               glyph.draw3D(penX, penY, 0.0f, scale);
               penX += glyph.getAdvance() * scale;
               // Skips the characters that were drawn as part of this glyph.
               i += length - 1;
            }
         }
      }
      // Once the buffer is closed, its vertex (2 values each), colour (4) and texture coordinate
      // (2) arrays go to GL, and vertexCount vertices are drawn from the first.
      Connection.vertexBuffer.end();
      final int vertexCount = Connection.vertexBuffer.getNumVertices();
      final GL gl = renderState.getGL();
      gl.glVertexPointer(2, 5126, 0, Connection.vertexBuffer.getVertexBuffer());
      gl.glColorPointer(4, 5126, 0, Connection.vertexBuffer.getColorBuffer());
      gl.glTexCoordPointer(2, 5126, 0, Connection.vertexBuffer.getTexCoordBuffer());
      gl.glDrawArrays(7, 0, vertexCount);
   }
   
   static {
      // Debug mode depends on a system property check, and one vertex buffer created with size
      // 4096 serves every instance.
      DEBUG = Debug.isPropertyDefined("jogl.debug.TextRenderer");
      Connection.vertexBuffer = VertexBufferPCT.FACTORY.create(4096);
      Connection.color = new float[4];
   }
}
