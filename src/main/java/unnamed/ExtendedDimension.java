/*
 * An AWT Dimension that also carries a float preferred width and height, each -1 while unset. The
 * constructors accept any mix of integer size and preferred values. The clamp methods only shrink
 * the integer size, while equalsSize and copy cover all four values.
 */
package unnamed;

import java.awt.Dimension;

import org.apache.log4j.Logger;

public class ExtendedDimension extends Dimension implements Cloneable {
	private static Logger logger = Logger.getLogger(ExtendedDimension.class);
	/**
	 * -1 means unset; hasPreferred compares against this exact value, so setting -1 again makes
	 * the value count as unset.
	 */
	private float prefWidth = -1.0F;
	private float prefHeight = -1.0F;

	public ExtendedDimension() {
	}

	public ExtendedDimension(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public ExtendedDimension(ExtendedDimension other) {
		this.width = other.width;
		this.height = other.height;
		this.prefWidth = other.prefWidth;
		this.prefHeight = other.prefHeight;
	}

	public ExtendedDimension(float prefWidth, float prefHeight) {
		this.prefWidth = prefWidth;
		this.prefHeight = prefHeight;
	}

	public ExtendedDimension(int width, float prefHeight) {
		this.width = width;
		this.prefHeight = prefHeight;
	}

	public ExtendedDimension(float prefWidth, int height) {
		this.prefWidth = prefWidth;
		this.height = height;
	}

	public float getPrefWidth() {
		return this.prefWidth;
	}

	public float getPrefHeight() {
		return this.prefHeight;
	}

	/**
	 * Shrinks only: 300x200 clamped to 250x400 becomes 250x200, and the preferred values stay as
	 * they are.
	 */
	public void clampTo(ExtendedDimension other) {
		this.width = Math.min(this.width, other.width);
		this.height = Math.min(this.height, other.height);
	}

	public void clampSize(int width, int height) {
		this.width = Math.min(this.width, width);
		this.height = Math.min(this.height, height);
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setPreferred(float width, float height) {
		this.prefHeight = height;
		this.prefWidth = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setPrefHeight(float height) {
		this.prefHeight = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setPrefWidth(float width) {
		this.prefWidth = width;
	}

	public boolean hasPreferred() {
		return this.prefWidth != -1.0F || this.prefHeight != -1.0F;
	}

	/**
	 * Null gives false; the float preferred values are compared exactly, just like the integer
	 * size.
	 */
	public boolean equalsSize(ExtendedDimension other) {
		if (other == null) {
			return false;
		} else if (other.height == this.height && other.width == this.width && other.prefHeight == this.prefHeight
				&& other.prefWidth == this.prefWidth) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * All four fields are primitives, so later setters on either instance do not affect the other.
	 */
	public ExtendedDimension copy() {
		ExtendedDimension result = new ExtendedDimension(this.width, this.height);
		result.setPrefHeight(this.prefHeight);
		result.setPrefWidth(this.prefWidth);
		return result;
	}
}
