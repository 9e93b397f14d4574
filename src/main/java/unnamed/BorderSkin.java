/*
 * Loads the PNG images for a window skin: one per border edge and corner, plus two close-button
 * states. Each path is built as prefix + image name + suffix + ".png" and read through
 * ResourceFiles. An image that cannot be read falls back to the matching image of an optional
 * parent skin, so a variant skin needs to supply only the files it changes. All images load once
 * in the constructor and are then only read through getters.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.ImageData;

public class BorderSkin {

	public static final Logger LOG = Logger.getLogger(BorderSkin.class);
	
	private static final String PNG_EXTENSION = ".png";
	
	private static final String BORDER_TOP_LEFT_SIMPLE = "BorderTopLeftSimple";
	private static final String BORDER_TOP = "BorderTop";
	private static final String BORDER_TOP_RIGHT = "BorderTopRight";
	private static final String BORDER_RIGHT = "BorderRight";
	private static final String BORDER_BOTTOM_RIGHT = "BorderBottomRight";
	private static final String BORDER_BOTTOM = "BorderBottom";
	private static final String BORDER_BOTTOM_LEFT = "BorderBottomLeft";
	private static final String BORDER_LEFT = "BorderLeft";
	
	private static final String BTN_CLOSE_DEFAULT = "BtnCloseDefault";
	private static final String BTN_CLOSE_OVER = "BtnCloseOver"; 
	
	private final String prefix;
	public final String suffix;
	
	private final ImageData topLeft;
	private final ImageData top;
	private final ImageData topRight;
	private final ImageData left;
	private final ImageData right;
	private final ImageData bottomLeft;
	private final ImageData bottom;
	private final ImageData bottomRight;
	private final ImageData btnCloseDefault;
	private final ImageData btnCloseOver;
	
	public BorderSkin(String prefix) {
		// A root skin has an empty suffix and no parent, so any image that fails to load leaves
		// its field null.
		this(prefix, "", null);
	}
	
	public BorderSkin(String prefix, String suffix, BorderSkin parent) {
		this.prefix = prefix;
		this.suffix = suffix;
		// prefix and suffix must be assigned above these calls because loadImage reads both fields
		// to build each path. The top-left corner comes from the file named BorderTopLeftSimple.
		this.topLeft = loadImage(BORDER_TOP_LEFT_SIMPLE,   parent != null? parent.getTopLeft()   : null);
		this.top = loadImage(BORDER_TOP,                   parent != null? parent.getTop()   : null);
		this.topRight = loadImage(BORDER_TOP_RIGHT,	       parent != null? parent.getTopRight()   : null);
		this.left = loadImage(BORDER_LEFT,                 parent != null? parent.getLeft()   : null);
		this.right = loadImage(BORDER_RIGHT,               parent != null? parent.getRight()   : null);
		this.bottomLeft = loadImage(BORDER_BOTTOM_LEFT,    parent != null? parent.getBottomLeft()   : null);
		this.bottom = loadImage(BORDER_BOTTOM,             parent != null? parent.getBottom() : null);
		this.bottomRight = loadImage(BORDER_BOTTOM_RIGHT,  parent != null? parent.getBottomRight()   : null);
		this.btnCloseDefault = loadImage(BTN_CLOSE_DEFAULT,parent != null? parent.getBtnCloseDefault()   : null);
		this.btnCloseOver = loadImage(BTN_CLOSE_OVER,      parent != null? parent.getBtnCloseOver()   : null);
	}
	
	// Falls back to the given image (usually the parent skin's) when the file cannot be read.
	private ImageData loadImage(String name, ImageData fallback) {
		try {
			// Example: prefix "skins/a/", name BorderTop and suffix "_hi" give
			// skins/a/BorderTop_hi.png.
			final String path = prefix + name + suffix + PNG_EXTENSION;
			
			return new ImageData(ResourceFiles.openStream(path));
		} catch (IOException e) {
			// Only IOException is caught, and any other exception propagates out of the
			// constructor. The logged name leaves out the suffix and extension.
			LOG.error("Skin image not present : " + prefix + name); 
			return fallback;
		}
	}

	public ImageData getBottom() {
		return bottom;
	}

	public ImageData getBottomLeft() {
		return bottomLeft;
	}

	public ImageData getBottomRight() {
		return bottomRight;
	}

	public ImageData getBtnCloseDefault() {
		return btnCloseDefault;
	}

	public ImageData getBtnCloseOver() {
		return btnCloseOver;
	}

	public ImageData getLeft() {
		return left;
	}

	public ImageData getRight() {
		return right;
	}

	public ImageData getTop() {
		return top;
	}

	public ImageData getTopLeft() {
		return topLeft;
	}

	public ImageData getTopRight() {
		return topRight;
	}
	
	
}
