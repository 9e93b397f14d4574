package unnamed;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The packets of a fight by type id: how each is made when one is read, and the codec that sizes
 * and writes it. A packet is written as its type id on two bytes, then its own fields.
 */
public final class PacketRegistry
{
	/**
	 * Sizes and writes a packet.
	 */
	public interface Codec
	{
		int getSize(AbstractPacket packet);

		void write(AbstractPacket packet, ByteBuffer buffer);
	}

	/**
	 * The scratch buffer holds 65536 bytes, and fields larger than that make getSize fail.
	 */
	private static final int MAX_PACKET_SIZE = 1 << 16;

	/**
	 * The type id, then the fields; the size is measured by writing the fields once.
	 */
	public static final Codec DEFAULT_CODEC = new Codec()
	{
		@Override
		public int getSize(final AbstractPacket packet)
		{
			// A new buffer is made on every call. The fields are written into it only to count
			// their bytes, then thrown away.
			final ByteBuffer scratch = ByteBuffer.allocate(MAX_PACKET_SIZE);
			try
			{
				packet.writeFields(scratch);
			}
			catch (final BufferOverflowException e)
			{
				// An overflow means the fields need more than 65536 bytes. It is reported with the
				// packet attached.
				throw new IllegalStateException("Paquet trop grand : " + packet, e);
			}
			// This adds the two bytes of the type id that write puts first, so 10 bytes of fields
			// gives 12.
			return 2 + scratch.position();
		}

		@Override
		public void write(final AbstractPacket packet, final ByteBuffer buffer)
		{
			// The id is cut to 16 bits and readType reads it back signed, so ids above 32767 come
			// back negative.
			buffer.putShort((short) packet.getTypeId());
			packet.writeFields(buffer);
		}
	};

	/**
	 * Factories are keyed by type id and codecs by class. register fills both together.
	 */
	private static final Map<Integer, Supplier<? extends AbstractPacket>> FACTORIES = new HashMap<Integer, Supplier<? extends AbstractPacket>>();
	private static final Map<Class<?>, Codec> CODECS = new HashMap<Class<?>, Codec>();

	static
	{
		// Type 16 is registered when the class loads, before any lookup can run.
		register(16, EffectAreaActivationEvent.class, EffectAreaActivationEvent::createEmpty);
	}

	private PacketRegistry()
	{
	}

	public static synchronized void register(final int typeId, final Class<? extends AbstractPacket> type, final Supplier<? extends AbstractPacket> factory)
	{
		register(typeId, type, factory, DEFAULT_CODEC);
	}

	public static synchronized void register(final int typeId, final Class<? extends AbstractPacket> type, final Supplier<? extends AbstractPacket> factory, final Codec codec)
	{
		// Registering the same id or class again replaces the earlier entry.
		FACTORIES.put(typeId, factory);
		CODECS.put(type, codec);
	}

	/**
	 * The codec registered for the class, the default one otherwise.
	 */
	public static synchronized Codec getCodec(final Class<?> type)
	{
		final Codec codec = CODECS.get(type);
		return codec != null ? codec : DEFAULT_CODEC;
	}

	/**
	 * Reads the type id and makes an empty packet of that type; its fields are still to be read.
	 */
	public static synchronized AbstractPacket readType(final ByteBuffer buffer)
	{
		// This is a signed read, matching the putShort in write.
		final int typeId = buffer.getShort();
		final Supplier<? extends AbstractPacket> factory = FACTORIES.get(typeId);
		if (factory == null)
		{
			throw new IllegalArgumentException("Type de paquet inconnu : " + typeId);
		}
		return factory.get();
	}
}
