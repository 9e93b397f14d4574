package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * An inline image of a markup text: the {@code img} tag with the image's file or URL and, when
 * given, its size; without a size the image's own size is used. The image is loaded as a texture
 * the first time it is needed. It takes one position in the text.
 * <p>
 * GUESSED (no file gives them): the attributes {@code src}, {@code width} and {@code height}.
 */
public class MarkupImageNode extends MarkupNode {
    private static final Logger LOG = Logger.getLogger(MarkupImageNode.class);
    private static final String ATTR_SRC = "src";
    private static final String ATTR_WIDTH = "width";
    private static final String ATTR_HEIGHT = "height";
    private static final Pattern SRC_PATTERN = Pattern.compile(ATTR_SRC + "=\"([^\"]*)\"");
    private static final Pattern WIDTH_PATTERN = Pattern.compile(ATTR_WIDTH + "=\"([0-9]+)\"");
    private static final Pattern HEIGHT_PATTERN = Pattern.compile(ATTR_HEIGHT + "=\"([0-9]+)\"");

    private String source;
    /**
     * -1 means no size was given; the getters then use the image's own size.
     */
    private int width = -1;
    private int height = -1;
    private PixmapRegion pixmap;

    public MarkupImageNode(MarkupNodeList owner, MarkupNode parent) {
        super(owner, parent, false);
        setKind(NodeKind.IMAGE);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        // A new source drops the loaded image, so the next getPixmap loads from the new one.
        this.pixmap = null;
    }

    /** The image, loaded from its source the first time; null without a source. */
    public PixmapRegion getPixmap() {
        // Loaded once; while the source gives no URL, each call tries again.
        if (pixmap == null && source != null) {
            URL url = toUrl(source);
            if (url != null) {
                pixmap = new PixmapRegion(UrlTextureLoader.getInstance().loadTexture(url));
            }
        }
        return pixmap;
    }

    public void setPixmap(PixmapRegion pixmap) {
        this.pixmap = pixmap;
    }

    /** The source as a URL, or as a file path when it is not one. */
    private static URL toUrl(String source) {
        try {
            return new URL(source);
        } catch (MalformedURLException notUrl) {
            try {
                // A relative path resolves against the working directory.
                return new File(source).toURI().toURL();
            } catch (MalformedURLException e) {
                LOG.warn("Image URL error for \"" + source + '"', e);
                return null;
            }
        }
    }

    /** The given width, else the image's. */
    public int getWidth() {
        if (width >= 0) {
            return width;
        }
        PixmapRegion p = getPixmap();
        // 0 while there is no image, as for a missing source.
        return p != null ? p.getWidth() : 0;
    }

    /** The given height, else the image's. */
    public int getHeight() {
        if (height >= 0) {
            return height;
        }
        PixmapRegion p = getPixmap();
        return p != null ? p.getHeight() : 0;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected String getTypeName() {
        return TAG_IMAGE;
    }

    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public boolean parse(Matcher m, ArrayList<MarkupNode> nodeList) {
        // The image goes in at the index found before super.parse adds its content nodes; with 3
        // nodes already there, it takes index 3 and its content moves up by one.
        int at = nodeList.size();
        boolean result = super.parse(m, nodeList);
        if (result) {
            nodeList.add(at, this);
        }
        return result;
    }

    @Override
    protected void applyTag(String kind, String attributes) {
        super.applyTag(kind, attributes);
        // Without attributes the earlier source and size stay.
        if (attributes == null) {
            return;
        }
        // Each attribute is optional; one that is missing leaves its value unchanged.
        Matcher matcher = SRC_PATTERN.matcher(attributes);
        if (matcher.find()) {
            setSource(matcher.group(1));
        }
        matcher = WIDTH_PATTERN.matcher(attributes);
        if (matcher.find()) {
            width = Integer.parseInt(matcher.group(1));
        }
        matcher = HEIGHT_PATTERN.matcher(attributes);
        if (matcher.find()) {
            height = Integer.parseInt(matcher.group(1));
        }
    }

    @Override
    protected void appendAttributes(StringBuilder builder) {
        super.appendAttributes(builder);
        if (source != null) {
            appendAttribute(builder, ATTR_SRC, source);
        }
        if (width >= 0) {
            appendAttribute(builder, ATTR_WIDTH, Integer.toString(width));
        }
        if (height >= 0) {
            appendAttribute(builder, ATTR_HEIGHT, Integer.toString(height));
        }
    }

    /** An image cannot be cut: kept whole unless nothing is kept. */
    @Override
    public boolean truncate(int keepIndex) {
        // Keeping 0 positions or fewer empties it; any more keeps the whole image.
        return keepIndex <= 0;
    }

    @Override
    public boolean eraseRange(int eraseFirst, int eraseLast) {
        // Emptied only when the range covers position 0: eraseRange(0, 1) removes it,
        // eraseRange(1, 3) does not.
        return eraseFirst <= 0 && eraseLast >= 1;
    }

    @Override
    public boolean dropBefore(int removeFirst) {
        // dropBefore(1) or more removes its single position.
        return removeFirst >= 1;
    }

    /** Forgets the loaded image; it is loaded again when next needed. */
    @Override
    public void clean() {
        // The source is kept, so getPixmap can load the image again.
        pixmap = null;
    }
}
