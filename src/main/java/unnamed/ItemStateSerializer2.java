/*
 * Decodes one versioned binary record of a placed item's state into private staging fields, then
 * copyToTarget moves those fields onto the PlacedItemState given at construction. readVersioned
 * picks a layout reader by version range and, after a successful read, runs the empty load hooks,
 * with older ranges running more of them. Nothing reaches the target until copyToTarget is called,
 * so callers read first and copy afterwards.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ItemStateSerializer2
{
	private short typeId;
	private String name;
	private int flags;
	private long startTime;
	private long endTime;
	private short width;
	private short height;
	private byte kind;
	private ShapeData shapeData;
	private EffectData effectData;
	private int direction;
	private long duration;

	final PlacedItemState target;

	ItemStateSerializer2(PlacedItemState target)
	{
		this.target = target;

		// Fields start at zero or null, so a layout that omits a field keeps that default: version
		// 0 reads nothing, and version 1 has no height.
		typeId = 0;
		name = null;
		flags = 0;
		startTime = 0;
		endTime = 0;
		width = 0;
		height = 0;
		kind = 0;
		shapeData = null;
		effectData = null;
		direction = 0;
		duration = 0;
	}

	public void copyToTarget()
	{
		// References to name, shapeData and effectData are handed over as they are, so the target
		// and this object share them.
		target.typeId = typeId;
		target.name = name;
		target.flags = flags;
		target.startTime = startTime;
		target.endTime = endTime;
		target.width = width;
		target.height = height;
		target.kind = kind;
		target.shapeData = shapeData;
		target.effectData = effectData;
		target.direction = direction;
		target.duration = duration;
	}

	private boolean readVersion0(ByteBuffer buffer)
	{
		return true;
	}

	private boolean readVersion1(ByteBuffer buffer)
	{
		typeId = buffer.getShort();

		// The length prefix is unsigned 16-bit; masking with 0xffff turns a stored short of -1
		// into 65535 rather than a negative array size.
		byte[] nameBuf = new byte[buffer.getShort() & 0xffff];
		buffer.get(nameBuf);
		name = StringCodec.decode(nameBuf);

		flags = buffer.getInt();
		startTime = buffer.getLong();
		endTime = buffer.getLong();
		width = buffer.getShort();
		// This older layout stores no height, so height keeps its previous value.
		kind = buffer.get();

		// Only a presence byte of exactly 1 means a nested block follows, and any other byte
		// leaves the field null. A nested read failure returns false with earlier fields already
		// overwritten.
		boolean shapeDataPresent = buffer.get() == 1;
		if (shapeDataPresent)
		{
			shapeData = new ShapeData();
			if (!shapeData.readVersioned(buffer, 1))
				return false;
		}
		else
			shapeData = null;

		boolean effectDataPresent = buffer.get() == 1;
		if (effectDataPresent)
		{
			effectData = new EffectData();
			if (!effectData.readVersioned(buffer, 1))
				return false;
		}
		else
			effectData = null;

		direction = buffer.getInt();
		duration = buffer.getLong();

		return true;
	}

	private boolean readVersion2(ByteBuffer buffer)
	{
		typeId = buffer.getShort();

		byte[] nameBuf = new byte[buffer.getShort() & 0xffff];
		buffer.get(nameBuf);
		name = StringCodec.decode(nameBuf);

		flags = buffer.getInt();
		startTime = buffer.getLong();
		endTime = buffer.getLong();
		width = buffer.getShort();
		height = buffer.getShort();
		kind = buffer.get();

		boolean shapeDataPresent = buffer.get() == 1;
		if (shapeDataPresent)
		{
			shapeData = new ShapeData();
			// Nested blocks in this layout are read with this range's lower bound as their
			// version, not with 1 as in readVersion1.
			if (!shapeData.readVersioned(buffer, 10013))
				return false;
		}
		else
			shapeData = null;

		boolean effectDataPresent = buffer.get() == 1;
		if (effectDataPresent)
		{
			effectData = new EffectData();
			if (!effectData.readVersioned(buffer, 10013))
				return false;
		}
		else
			effectData = null;

		direction = buffer.getInt();
		duration = buffer.getLong();
		return true;
	}

	public void onLoadBase()
	{

	}

	public void onLoadExtended()
	{

	}

	public void onLoadFinal()
	{

	}

	public boolean readVersioned(ByteBuffer buffer, int version)
	{
		// Ranges: negative or at least 10036003 fails; 0 runs readVersion0 and all three hooks; 1
		// to 10012 runs readVersion1, onLoadExtended and onLoadFinal; 10013 to 10036002 runs
		// readVersion2 and onLoadFinal. For example, version 500 uses readVersion1. A short buffer
		// throws BufferUnderflowException instead of returning false.
		if (version < 0)
			return false;
		else if (version < 1)
		{
			if (readVersion0(buffer))
			{
				onLoadBase();
				onLoadExtended();
				onLoadFinal();
				return true;
			}
			else
				return false;
		}
		else if (version < 10013)
		{
			if (readVersion1(buffer))
			{
				onLoadExtended();
				onLoadFinal();
				return true;
			}
			else
				return false;
		}
		else if (version < 10036003)
		{
			if (readVersion2(buffer))
			{
				onLoadFinal();
				return true;
			}
			else
				return false;
		}
		else
			return false;
	}

}
