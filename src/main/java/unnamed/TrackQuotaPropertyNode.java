/*
 * Tracks a current long value with its running maximum and, on request, its minimum, next to a
 * lower and an upper quota, each stored as its own child node. Only the value and the two quotas
 * are serialized, so min and max stay local. Deserializing this type directly always throws.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class TrackQuotaPropertyNode extends AbstractPropertyNode
{
	protected static final Logger LOGGER=Logger.getLogger(TrackQuotaPropertyNode.class);

	private final AutoUpdatingValue valueNode;
	private final AutoUpdatingValue minNode, maxNode;
	private final AutoUpdatingValue quotaMinNode, quotaMaxNode;

	public TrackQuotaPropertyNode(final String name,final PropertyNode entry,final MergeMode ctx)
	{
		super(name,entry,ctx);

		valueNode=addChild(new AutoUpdatingValue("value",this,ctx));
		minNode=addChild(new AutoUpdatingValue("min",this,ctx));
		// MAX_VALUE lets the first update with updateMin lower the minimum to that value.
		minNode.setValue(Long.MAX_VALUE);
		maxNode=addChild(new AutoUpdatingValue("max",this,ctx));
		quotaMinNode=addChild(new AutoUpdatingValue("quotaMin",this,ctx));
		// Both quotas start at -1.
		quotaMinNode.setValue(-1l);
		quotaMaxNode=addChild(new AutoUpdatingValue("quotaMax",this,ctx));
		quotaMaxNode.setValue(-1l);
	}

	public void setQuotaMin(final long quotaMin)
	{
		quotaMinNode.setValue(quotaMin);
	}

	public void setQuotaMax(final long quotaMax)
	{
		quotaMaxNode.setValue(quotaMax);
	}

	@Override public long getValue()
	{
		return valueNode.getValue();
	}

	public void update(final long value,final boolean updateMin)
	{
		valueNode.setValue(value);
		// The maximum always follows increases: with max 3, update(5,false) sets both value and
		// max to 5 and leaves min untouched.
		if(value>maxNode.getValue()) maxNode.setValue(value);
		if(updateMin)
		{
			if(value<minNode.getValue()) minNode.setValue(value);
		}
	}

	@Override public void serialize(final ByteArrayBuilder writer)
	{
		writeHeader(writer,PropertyNodeType.FUSIONING_TRACK_QUOTA);
		writer.writeLong(valueNode.getValue());
		writer.writeLong(quotaMinNode.getValue());
		writer.writeLong(quotaMaxNode.getValue());
	}

	@Override public void deserialize(final ByteBuffer in,final String directory)
	{
		throw new UnsupportedOperationException("Un TrackQuotaPropertyNode doit être désérialisé en tant que FusionningQuotaPropertyNode");
	}

}
