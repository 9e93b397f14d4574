/*
 * Holds one world's settings, effects, territories and connections, and converts them to and from
 * a binary layout. The package-private ByteBuffer constructor and writeTo use the same field
 * order: ids, seed, bounds, a counted effect list, a category byte, boolean bytes, direction, base
 * value, more boolean bytes, a short of flags, then counted territories and connections. Decoding
 * also registers each kept territory in the shared TerritoryRegistry, so building one from bytes
 * has a global side effect. The public constructor leaves both maps empty; addTerritory and
 * addConnection fill them.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Description d'un monde : effets, territoires et connexions, lue depuis ou écrite vers un flux binaire.
 */
public class WorldInfo {
    public final short worldId;
    public final short kind;
    public final int seed;
    public final IntValue baseValue = new IntValue();
    public final byte categoryCode;
    public final boolean visible;
    public final boolean enabled;
    public final boolean flagX;
    public final boolean flagY;
    public final boolean flagZ;
    public final boolean hidden;
    public final boolean flagB;
    public final boolean flagC;
    public final Direction direction;
    public final IntValue upperBound = new IntValue();
    public final IntValue lowerBound = new IntValue();
    public final short flags;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;
    /**
     * Decoding turns an effect count of 0 into null, and writeTo writes null back as a count of 0;
     * getEffectCount treats null as zero effects.
     */
    public WorldEffect[] effects;
    public final IntMap<WorldTerritory> territories = new IntMap<>();
    public final IntMap<ZoneData2> connections = new IntMap<>();

    /**
     * Replaces only the first effect's id through withId; with no effects, it creates a
     * one-element array holding a new effect with fixed parameters. The id is cast to short, so
     * 70000 becomes 4464.
     */
    public void updateFirstEffect(int effectId) {
        if (effects != null) {
            effects[0] = effects[0].withId((short) effectId);
        } else {
            effects = new WorldEffect[]{new WorldEffect((short) effectId, true, 0.5F, 2.0F, 0.5F)};
        }
    }

    public WorldInfo(short worldId, short kind, int seed, IntValue lowerBound, IntValue upperBound, byte groupType, boolean visible, boolean flagX, boolean flagY, boolean flagZ, boolean hidden, WorldEffect[] effects, boolean flagB, boolean flagC, short flags, Direction direction, IntValue baseValue, boolean flagG, boolean flagH, boolean flagI, boolean enabled) {
        this.worldId = worldId;
        this.kind = kind;
        this.seed = seed;
        this.visible = visible;
        // The IntValue arguments are copied into this object's own holders, so later changes to
        // the caller's holders don't reach it; the effects array is kept as given.
        this.baseValue.set(baseValue.get());
        this.lowerBound.set(lowerBound.get());
        this.upperBound.set(upperBound.get());
        this.effects = effects;
        this.categoryCode = groupType;
        this.flagX = flagX;
        this.flagY = flagY;
        this.flagZ = flagZ;
        this.hidden = hidden;
        this.flagB = flagB;
        this.flagC = flagC;
        this.direction = direction;
        this.flags = flags;
        this.flagH = flagH;
        this.flagG = flagG;
        this.flagI = flagI;
        this.enabled = enabled;
    }

    WorldInfo(ByteBuffer src) {
        this.worldId = src.getShort();
        this.kind = src.getShort();
        this.seed = src.getInt();
        this.lowerBound.set(src.getInt());
        this.upperBound.set(src.getInt());
        byte effectLength = src.get();
        // A count of 0 stores null instead of an empty array.
        if (effectLength == 0) {
            this.effects = null;
        } else {
            this.effects = new WorldEffect[effectLength];

            for (int i = 0; i < this.effects.length; ++i) {
                this.effects[i] = new WorldEffect(src);
            }
        }

        this.categoryCode = src.get();
        this.visible = src.get() != 0;
        this.enabled = src.get() != 0;
        this.flagX = src.get() != 0;
        // flagI is read here, between flagX and flagY, matching writeTo's order rather than the
        // order the fields are declared in.
        this.flagI = src.get() != 0;
        this.flagY = src.get() != 0;
        this.flagZ = src.get() != 0;
        this.hidden = src.get() != 0;
        this.flagB = src.get() != 0;
        this.flagC = src.get() != 0;
        // Direction takes one byte, decoded by Direction.fromByte; writeTo writes it back with
        // toByte.
        this.direction = Direction.fromByte(src.get());
        this.baseValue.set(src.getInt());
        this.flagH = src.get() != 0;
        this.flagG = src.get() != 0;
        this.flags = src.getShort();
        // Masking with 255 reads the count as unsigned, so a byte of 0xFF gives 255 rather than
        // -1.
        int territoryCount = src.get() & 255;

        for (int k = 0; k < territoryCount; ++k) {
            WorldTerritory territory = new WorldTerritory();
            // Each territory is stamped with this world's id before its own bytes are read.
            territory.setWorldId(this.worldId);
            territory.read(src);
            // Territories whose id is in EffectIds.PRIMARY_IDS are still read, which keeps the
            // buffer position in step, but they are neither stored nor registered.
            if (!EffectIds.PRIMARY_IDS.contains(territory.getId())) {
                this.territories.put(territory.getId(), territory);
                TerritoryRegistry.INSTANCE.register(territory);
            }
        }

        int connectionCount = src.get() & 255;

        for (int i = 0; i < connectionCount; ++i) {
            ZoneData2 connection = new ZoneData2(src);
            // Connections are keyed by their zoneId.
            this.connections.put(connection.zoneId, connection);
        }

    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** A world the player can use (MoveElementAction): an enabled one. */
    public boolean isUsable() {
        return isEnabled();
    }

    public boolean isRestricted() {
        return this.flagY || this.flagZ || this.hidden;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void addConnection(ZoneData2 connection) {
        this.connections.put(connection.zoneId, connection);
    }

    public void addTerritory(WorldTerritory territory) {
        this.territories.put(territory.getId(), territory);
    }

    public final GroupType getCategory() {
        // The raw byte is kept, and it is converted on each call.
        return GroupType.fromByte(this.categoryCode);
    }

    public void writeTo(DataWriter output) throws IOException {
        output.writeShort(this.worldId);
        output.writeShort(this.kind);
        output.writeInt(this.seed);
        output.writeInt(this.lowerBound.get());
        output.writeInt(this.upperBound.get());
        int i;
        if (this.effects == null) {
            output.writeByte((byte) 0);
        } else {
            output.writeByte((byte) this.effects.length);

            for (i = 0; i < this.effects.length; ++i) {
                this.effects[i].write(output);
            }
        }

        output.writeByte(this.categoryCode);
        output.writeByte((byte) (this.visible ? 1 : 0));
        output.writeByte((byte) (this.enabled ? 1 : 0));
        output.writeByte((byte) (this.flagX ? 1 : 0));
        output.writeByte((byte) (this.flagI ? 1 : 0));
        output.writeByte((byte) (this.flagY ? 1 : 0));
        output.writeByte((byte) (this.flagZ ? 1 : 0));
        output.writeByte((byte) (this.hidden ? 1 : 0));
        output.writeByte((byte) (this.flagB ? 1 : 0));
        output.writeByte((byte) (this.flagC ? 1 : 0));
        output.writeByte(this.direction.toByte());
        output.writeInt(this.baseValue.get());
        output.writeByte((byte) (this.flagH ? 1 : 0));
        output.writeByte((byte) (this.flagG ? 1 : 0));
        output.writeShort(this.flags);
        int territoryCount = this.territories.size();
        // The count must fit in the single byte written next, so 255 or more throws
        // IllegalArgumentException; by then the earlier fields are already in output.
        if (territoryCount >= 255) {
            throw new IllegalArgumentException("trop de territoire dans le monde " + this.worldId);
        } else {
            output.writeByte((byte) territoryCount);
            MapEntry it = this.territories.valueCollection();

            for (int k = 0; k < territoryCount; ++k) {
                it.removeEntry();
                ((WorldTerritory) it.value()).write(output);
            }

            int connectionCount = this.connections.size();
            // The same single-byte limit applies to connections.
            if (connectionCount >= 255) {
                throw new IllegalArgumentException("trop de territoire dans le monde " + this.worldId);
            } else {
                output.writeByte((byte) connectionCount);
                MapEntry connIt = this.connections.valueCollection();

                for (i = 0; i < connectionCount; ++i) {
                    connIt.removeEntry();
                    ((ZoneData2) connIt.value()).write(output);
                }

            }
        }
    }

    public WorldTerritory getTerritory(int id) {
        return this.territories.get(id);
    }

    public ZoneData2 getConnection(int id) {
        return this.connections.get(id);
    }

    public MapEntry<WorldTerritory> territoryIterator() {
        return this.territories.valueCollection();
    }

    public int getEffectCount() {
        return this.effects == null ? 0 : this.effects.length;
    }

    public WorldEffect getEffect(int index) {
        // index must be below getEffectCount(); when effects is null this throws
        // NullPointerException.
        return this.effects[index];
    }
}
