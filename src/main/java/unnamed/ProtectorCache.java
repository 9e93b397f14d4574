/*
 * Serves protector character entities from one shared instance, backed by two binary data stores
 * and an index from position to protector id. reload clears the index and asks the DataManager to
 * load protector records through a listener that is given this cache. populate fills an existing
 * entity from template data. getProtector returns a cached entity, or builds a new one from the
 * fallback store by serializing a builder and deserializing it.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ProtectorBinaryData;
import com.bratenor.wakfu.client.binaryStorage.ProtectorBuffListBinaryData;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.Nullable;

public class ProtectorCache extends BinaryDataCache<CharacterEntity> {
	/**
	 * Maps an index to a protector id; reload empties it and getProtectorByIndex reads it.
	 */
	final IntIntMap idIndex = new IntIntMap();
	private final BinaryDataStore<ProtectorBinaryData> templateCache;
	private final BinaryDataStore<ProtectorBinaryData> fallbackCache = new DataSource<>(new ProtectorBinaryData());

	private ProtectorCache() {
		this.templateCache = new DataSource<>(new ProtectorBinaryData());
		this.reload();
	}

	/**
	 * Created when the class initializes; its constructor triggers the first reload.
	 */
	public static final ProtectorCache INSTANCE = new ProtectorCache();

	@Override
	public boolean populate(final CharacterEntity entity) {
		// A missing template returns false without calling the base populate.
		final ProtectorBinaryData data = this.templateCache.get(entity.getId());
		if (data == null) {
			return false;
		}
		final ProtectorTemplate template = buildTemplate(data);
		final CellPosition position = template.getPosition();
		entity.setStat(position.getX(), position.getY(), position.getZ());
		for (final BuffEntry buff : template.getBuffs()) {
			entity.addEvent(buff);
		}
		entity.setSpellIds(template.getSpellIds());
		return super.populate(entity);
	}

	@Nullable
	public CharacterEntity getCachedProtector(final int id) {
		return super.getCached(id);
	}

	@Nullable
	public CharacterEntity getProtector(final int id) {
		final CharacterEntity protector = super.getCached(id);
		if (protector != null) {
			return protector;
		}
		// On a cache miss the entity is rebuilt from the fallback store. This method does not
		// store the result, so each miss builds it again.
		final ProtectorBinaryData data = this.fallbackCache.get(id);
		if (data == null) {
			return null;
		}
		final CharacterEntity entity = buildProtector(data);
		entity.setStat(data.getPositionX(), data.getPositionY(), data.getPositionZ());
		return entity;
	}

	@Nullable
	public CharacterEntity getProtectorByIndex(final int index) {
		final int id = this.idIndex.get(index);
		// Zero is treated as no entry, so an id of 0 never reaches getProtector.
		if (id != 0) {
			return this.getProtector(id);
		}
		return null;
	}

	public final void reload() {
		this.idIndex.clear();
		try {
			DataManager.getInstance().load(new ProtectorBinaryData(), new ProtectorLoadListener(this));
		} catch (Exception e) {
			// A load failure is logged and not rethrown, leaving the index with whatever the load
			// added before the failure.
			Log.error("", e);
		}
	}

	private static ProtectorTemplate buildTemplate(final ProtectorBinaryData data) {
		final ProtectorTemplate template = new ProtectorTemplate(data.getProtectorId());
		template.setPosition(data.getPositionX(), data.getPositionY(), data.getPositionZ());
		for (final BuffEntryData buff : data.getBuffEntries()) {
			template.addBuff(new BuffEntry(buff.getId(), buff.getFirstValue(), buff.getSecondValue(), buff.getThirdValue()));
		}
		template.setSpellIds(data.getSpellIds());
		return template;
	}

	private static CharacterEntity buildProtector(final ProtectorBinaryData data) {
		final int id = data.getProtectorId();
		final int level = data.getLevel();
		final int xp = data.getXp();
		final int rank = data.getRank();

		final IntMap<Range> elementRanges = new IntMap<>();
		for (final ElementData2 element : data.getElementRangeData()) {
			elementRanges.put(element.getKey(), new Range(element.getMin(), element.getMax()));
		}

		final IntMap<Range> filterRanges = new IntMap<>();
		for (final ElementDataList entry : data.getFilterRangeData()) {
			filterRanges.put(entry.getKey(), new Range(entry.getMin(), entry.getMax()));
		}

		final ProtectorBuilder builder = new ProtectorBuilder();
		builder.id = id;

		builder.header = new StatGroup();
		builder.header.level = level;
		builder.header.startLevel = level;
		builder.header.xp = xp;

		builder.index = new LevelGroup();
		builder.index.rank = rank;
		builder.index.rankTime = -1L;

		try {
			// A failure while loading the buff list is logged with the protector id, and building
			// continues without it.
			DataManager.getInstance().load(data.getBuffListId(), new ProtectorBuffListBinaryData(), new BuffListLoadListener(builder));
		} catch (Exception e) {
			Log.error("probl\u00e8me avec protector " + id, e);
		}

		builder.stats = new SpellList();
		elementRanges.forEachEntry(new ProtectorSpellListener(builder));

		builder.summary = new ActionList();
		filterRanges.forEachEntry(new ProtectorActionListener(builder));

		// The builder is turned into bytes and read back through the protector factory, so the
		// entity holds whatever the serializer writes from the fields set above.
		final ByteBuffer buffer = ByteBuffer.wrap(Serializers.PROTECTOR.serialize(builder));
		final CharacterEntity entity = Factories.PROTECTOR.deserialize(buffer);
		// Buff entries are added after deserialization, directly on the entity, in the order the
		// data lists them.
		for (final BuffEntryData buff : data.getBuffEntries()) {
			entity.addEvent(new BuffEntry(buff.getId(), buff.getFirstValue(), buff.getSecondValue(), buff.getThirdValue()));
		}
		return entity;
	}
}
