package unnamed;

import java.nio.ByteBuffer;

/**
 * The visual or sound effect a resource or a pet plays: what kind it is and whether only the
 * local player sees it. Each kind's own data is read by the effect class of that kind.
 */
public class EffectData
{
	/**
	 * The kinds of effect, in the order of their ids on file.
	 */
	public enum Type
	{
		PARTICLE_SYSTEM,
		LIGHT_SOURCE,
		APPEARANCE_CHANGE,
		CAMERA_SHAKE,
		SOUND,
		SKIN_COLOR_CHANGE,
		SKIN_PART_OTHER_CHANGE,
		COSTUME,
		ANIM_SUFFIX_CHANGE,
		ANIM_STATIC_CHANGE,
		ANIM_CHANGE,
		SKIN_PART_VISIBILITY,
		HIDE_ALL_EQUIPMENTS,
		INCREMENT_ALTITUDE,
		CHANGE_MOVEMENT_STYLE,
		LINK_MOBILE,
		SET_MONSTER_SKIN,
		SET_UI_PROPERTY;

		/**
		 * The kind with this id, or null for an unknown id.
		 */
		public static Type fromId(final int id)
		{
			final Type[] values = values();
			// Ids outside 0 to values().length - 1 give null rather than throwing. Reordering or
			// inserting constants changes which kind an id on file maps to.
			return id >= 0 && id < values.length ? values[id] : null;
		}
	}

	private Type type;
	private boolean localPlayerOnly;

	public EffectData()
	{
	}

	public Type getType()
	{
		return this.type;
	}

	public boolean isLocalPlayerOnly()
	{
		return this.localPlayerOnly;
	}

	/**
	 * Reads the kind id (one byte) and the local-player flag from a binary data record.
	 */
	public void read(final BinaryReader reader)
	{
		this.type = Type.fromId(reader.get());
		this.localPlayerOnly = reader.readBoolean();
	}

	/**
	 * Reads the kind id and the local-player flag from a saved item state; false when the buffer
	 * is too short or the kind is unknown. Every version so far stores them the same way.
	 */
	public boolean readVersioned(final ByteBuffer buffer, final int version)
	{
		// Both bytes are checked before reading, so a short buffer gives false without a
		// BufferUnderflowException and with its position unmoved.
		if (buffer.remaining() < 2)
			return false;
		// ByteBuffer.get is signed, so ids 128 to 255 arrive negative and give a null type.
		this.type = Type.fromId(buffer.get());
		// Only the byte value 1 counts as true. Any other nonzero byte reads as false.
		this.localPlayerOnly = buffer.get() == 1;
		// Both bytes are consumed and both fields set even when the kind is unknown, so type is
		// left null in that case.
		return this.type != null;
	}
}
