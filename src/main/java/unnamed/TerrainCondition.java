package unnamed;

import java.io.IOException;

/**
 * True on ground of the condition's terrain type. {@link TerrainType} knows one kind of ground,
 * plain, which is the ground everywhere.
 */
public class TerrainCondition extends NegatableCondition {

    public static final byte TYPE_ID = 2;

    private TerrainType terrainType;

    public TerrainType getTerrainType() {
        return this.terrainType;
    }

    public void setTerrainType(final TerrainType terrainType) {
        this.terrainType = terrainType;
    }

    @Override
    protected boolean evaluate() {
        // Only PLAIN gives true; a null terrain type gives false.
        return this.terrainType == TerrainType.PLAIN;
    }

    @Override
    public byte getKind() {
        return TYPE_ID;
    }

    /**
     * A byte outside the enum's range, negative included, throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected void readContent(final ByteReader reader) {
        // The terrain type's place in the enum, as SeasonCondition stores its season.
        this.terrainType = TerrainType.values()[reader.readByte()];
    }

    @Override
    protected void writeContent(final DataWriter writer) throws IOException {
        // The type is stored by ordinal, so reordering or inserting TerrainType constants changes
        // what stored bytes mean.
        writer.writeByte((byte) this.terrainType.ordinal());
    }

    @Override
    protected String describe() {
        return "Terrain : " + this.terrainType;
    }

    @Override
    public ItemEffect clone() {
        final TerrainCondition condition = new TerrainCondition();
        condition.setNegated(this.isReady());
        condition.setTerrainType(this.terrainType);
        return condition;
    }
}
