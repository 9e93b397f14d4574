/*
 * Adds an insets value to a particle element, which can be set from XML or property attributes
 * under either the name spacing or insets. The Insets object is created in initialize and dropped
 * in release, and setInsets writes into it, so setInsets must be called between those two.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;

import java.awt.Insets;

public abstract class InsetsWidget extends BaseParticleElement
{
	protected Insets insets;
	protected boolean enabled;

	public Insets getInsets()
	{
		return this.insets;
	}

	public void setInsets(Insets insets)
	{
		// Copies the fields rather than keeping the argument, so later changes to the caller's
		// Insets do not reach this widget.
		this.insets.set(insets.top, insets.left, insets.bottom, insets.right);
	}

	@Deprecated
	public void setSpacing(Insets insets)
	{
		setInsets(insets);
	}

	@Override
	public abstract Entity getEntity();

	@Override
	public void release()
	{
		super.release();
		this.insets = null;
	}

	@Override
	public void initialize()
	{
		super.initialize();
		this.insets = new Insets(0, 0, 0, 0);
	}

	@Override
	public void copyTo(UiElement copy)
	{
		// The copy must be an already initialized InsetsWidget, because setInsets writes into its
		// existing Insets.
		InsetsWidget tcopy = (InsetsWidget)copy;
		super.copyTo(tcopy);
		tcopy.setInsets(this.insets);
	}

	public static final int SPACING_HASH = "spacing".hashCode();
	public static final int INSETS_HASH = "insets".hashCode();

	@Override
	public boolean setXMLAttribute(int hash, String value, XmlAttributeParser xmlParser)
	{
		if((hash == SPACING_HASH) || (hash == INSETS_HASH))
		{
			setInsets(xmlParser.parseInsets(value));
			return true;
		}

		return super.setXMLAttribute(hash, value, xmlParser);
	}

	@Override
	public boolean setPropertyAttribute(int hash, Object value)
	{
		if((hash == SPACING_HASH) || (hash == INSETS_HASH))
		{
			setInsets((Insets)value);
			return true;
		}
		return super.setPropertyAttribute(hash, value);
	}
}
