/*
 * Process-wide cache holding name strings and Tile records in sparse tables keyed by integer id,
 * with tiles split into two tables chosen by a type byte. Frame getters look a tile up, read a
 * BreedColor from it and pass it through shiftFrame, which moves every colour channel by 0.03 per
 * scale level and clamps it to [0, 1]. Getters yield null when no tile is stored, while the count
 * methods require the tile to exist. Separate helpers build resource names from a prefix, id,
 * gender flag and a clamped frame step.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class FrameCache {
    private static final Logger log = Logger.getLogger(FrameCache.class);

    /**
     * Brightness offset per scale level; shiftFrame applies the same 0.03 as a literal.
     */
    public static final float SCALE_STEP = 0.03F;
    /**
     * Scale levels run from -4 to 4, nine in all, matching the nine variants shiftFrames builds.
     */
    public static final byte LEVEL_MIN = -4;
    public static final byte LEVEL_MAX = 4;
    public static final byte LEVEL_COUNT = 9;

    /**
     * Display names keyed by the key passed to registerName.
     */
    private final SparseObjectArray<String> names = new SparseObjectArray<>();
    /**
     * Tiles registered with type 0; every other type value goes to secondaryTiles.
     */
    private final SparseObjectArray<Tile> primaryTiles = new SparseObjectArray<>();
    private final SparseObjectArray<Tile> secondaryTiles = new SparseObjectArray<>();

    private FrameCache() {
    }

    public static FrameCache getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the id with an .xps suffix under key, so registerName(3, 42) makes getName(3) return
     * "42.xps".
     */
    public void registerName(int key, int id) {
        names.put(key, id + ".xps");
    }

    @Nullable
    public String getName(int id) {
        return names.get(id);
    }

    public void putTile(int id, byte type, Tile data) {
        tableFor(type).put(id, data);
    }

    /**
     * Only type 0 selects the primary table; any nonzero type, negative included, selects the
     * secondary one.
     */
    private SparseObjectArray<Tile> tableFor(byte type) {
        return type == 0 ? primaryTiles : secondaryTiles;
    }

    @Nullable Tile getTile(int id, byte type) {
        return tableFor(type).get(id);
    }

    /**
     * Returns null if no tile is stored; the frame id is cast to byte both for the lookup and for
     * the index given to the result.
     */
    @Nullable
    public BreedColor getFrame(int id, int frameId, byte scaleLevel, byte type) {
        Tile data = getTile(id, type);
        return data == null ? null : shiftFrame((byte) frameId, data.getFrame((byte) frameId), scaleLevel);
    }

    @Nullable
    public final BreedColor getFrameFor(FrameKey data) {
        return getFrame(data.getTypeId(), data.getFrameId(), data.getScaleLevel(), data.getTileType());
    }

    @Nullable
    public BreedColor getPartFrame(int id, int frameId, byte scaleLevel, byte type) {
        Tile data = getTile(id, type);
        return data == null ? null : shiftFrame((byte) frameId, data.getPartFrame((byte) frameId), scaleLevel);
    }

    @Nullable
    public final BreedColor getPartFrameFor(FrameKey data) {
        return getPartFrame(data.getTypeId(), data.getPartFrameId(), data.getPartScaleLevel(), data.getTileType());
    }

    /**
     * The base frame is shifted at level 0, so its colours come back unchanged apart from clamping
     * into [0, 1].
     */
    @Nullable
    public BreedColor getFrameAt(int id, int frameId, byte type) {
        Tile data = getTile(id, type);
        return data == null ? null : shiftFrame((byte) frameId, data.getBaseFrame((byte) frameId), (byte) 0);
    }

    @Nullable
    public final BreedColor getFrameAtFor(FrameKey data) {
        return getFrameAt(data.getTypeId(), data.getBaseFrameId(), data.getTileType());
    }

    @Nullable
    public BreedColor[] getRowFrames(int id, byte type) {
        Tile data = getTile(id, type);
        return data == null ? null : data.getRowFrames();
    }

    @Nullable
    public BreedColor[] getColumnFrames(int id, byte type) {
        Tile data = getTile(id, type);
        return data != null ? data.getColumnFrames() : null;
    }

    @Nullable
    public BreedColor[] getSideFrames(int id, byte type) {
        Tile data = getTile(id, type);
        return data == null ? null : data.getSideFrames();
    }

    /**
     * Takes the row frame at index scaleLevel and expands it into nine shifted variants through
     * pickFrame.
     */
    @Nullable
    public BreedColor[] getRowFramesShifted(int id, byte scaleLevel, byte type) {
        return this.pickFrame(getRowFrames(id, type), scaleLevel);
    }

    @Nullable
    public BreedColor[] getColumnFramesShifted(int id, byte scaleLevel, byte type) {
        return this.pickFrame(getColumnFrames(id, type), scaleLevel);
    }

    /**
     * Returns a new pair of the tile's two A bounds on each call, or null when no tile is stored.
     */
    @Nullable
    public ObjectPair<Byte, Byte> getBoundsA(int id, byte type) {
        ObjectPair<Byte, Byte> output = new ObjectPair<Byte, Byte>();

        Tile data = getTile(id, type);
        if (data == null) {
            return null;
        } else {
            output.setFirst(data.getBoundsAFirst());
            output.setSecond(data.getBoundsASecond());
            return output;
        }
    }

    @Nullable
    public ObjectPair<Byte, Byte> getBoundsB(int id, byte type) {
        ObjectPair<Byte, Byte> output = new ObjectPair<Byte, Byte>();

        Tile data = getTile(id, type);
        if (data == null) {
            return null;
        } else {
            output.setFirst(data.getBoundsBFirst());
            output.setSecond(data.getBoundsBSecond());
            return output;
        }
    }

    /**
     * A missing tile gives corner type 0, the same result as a tile whose corner type is 0.
     */
    @Nullable
    public byte getCornerType(int id, byte type) {
        Tile data = getTile(id, type);
        return data == null ? 0 : data.getCornerType();
    }

    /**
     * Clamps frameIndex to [0, getStepCount - 1], which is [0, 2] since the step count is always
     * 3; frameIndex 7 becomes step 2 and the name ends in 3.
     */
    public String formatPath20(int id, boolean gender, int frameIndex) {
        assert id >= 0;

        int frameStep = frameIndex;
        int maxFrameStep = getStepCount((short) id, gender) - 1;
        if (frameStep > maxFrameStep) {
            frameStep = maxFrameStep;
        } else if (frameStep < 0) {
            frameStep = 0;
        }

        return buildName("20", id, gender, frameStep);
    }

    /**
     * Same as formatPath20 but bounded by getFrameCount, so for SOUL an index of 4 becomes 2, and
     * for STEAMER every index becomes 0.
     */
    public String formatPath21(int id, boolean gender, int frameIndex) {
        assert id >= 0;

        int frameStep = frameIndex;
        int maxFrameStep = getFrameCount((short) id, gender) - 1;
        if (frameStep > maxFrameStep) {
            frameStep = maxFrameStep;
        } else if (frameStep < 0) {
            frameStep = 0;
        }

        return buildName("21", id, gender, frameStep);
    }

    /**
     * Requires the tile to be stored; unlike the getters there is no null check.
     */
    public int countRowFrames(short id, byte type) {
        return getTile(id, type).getRowFrames().length;
    }

    public int countColumnFrames(short id, byte type) {
        return getTile(id, type).getColumnFrames().length;
    }

    public int countSideFrames(short id, byte type) {
        return getTile(id, type).getSideFrames().length;
    }

    /**
     * Five frames by default, three for SOUL, one for STEAMER, and one for SRAM only when gender
     * is true.
     */
    public int getFrameCount(short id, boolean gender) {
        if (id == ItemType.SRAM.getShortCode() && gender) {
            return 1;
        } else if (id == ItemType.STEAMER.getShortCode()) {
            return 1;
        } else {
            return id == ItemType.SOUL.getShortCode() ? 3 : 5;
        }
    }

    public int getStepCount(short id, boolean gender) {
        return 3;
    }

    /**
     * Builds prefix, id padded to two digits, '0' for true gender or '1' otherwise, "000", then
     * the 1-based frame; ("20", 7, true, 2) gives "200700003". Ids of 100 or more make longer
     * names.
     */
    private static String buildName(String prefix, int id, boolean gender, int frameIndex) {
        StringBuilder name = new StringBuilder(9);
        name.append(prefix);
        if (id < 10) {
            name.append('0');
        }

        name.append(id);
        name.append(gender ? '0' : '1');
        name.append("000");
        name.append(frameIndex + 1);
        return name.toString();
    }

    /**
     * Any exception, such as a null set or a scaleLevel outside the array bounds, is caught and
     * turned into null.
     */
    @Nullable
    private BreedColor[] pickFrame(BreedColor[] set, byte scaleLevel) {
        try {
            BreedColor[] shifted = shiftFrames(set[scaleLevel]);

            return shifted;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Produces levels -4 through 4 in order, so output index i holds level i - 4 and index 4 holds
     * the unshifted colour, clamped.
     */
    @Nullable
    private static BreedColor[] shiftFrames(BreedColor base) {
        BreedColor[] output = new BreedColor[9];

        int currentScaleLevel = LEVEL_MIN;
        for (int i = 0; i < 9; i++) {
            output[i] = shiftFrame((byte) base.getIndex(), base, (byte) currentScaleLevel);
            currentScaleLevel++;
        }

        return output;
    }

    /**
     * Null input gives null; otherwise each channel gains 0.03 per level and is clamped, so red
     * 0.5 at level 2 becomes 0.56 and 0.98 at level 4 becomes 1.0.
     */
    @Nullable
    private static BreedColor shiftFrame(byte index, BreedColor original, byte scaleLevel) {
        if (original == null) {
            return null;
        }

        BreedColor output = new BreedColor(index,
                MathUtil.clamp(original.getRed() + (0.03F * scaleLevel), 0.0F, 1.0F),
                MathUtil.clamp(original.getGreen() + (0.03F * scaleLevel), 0.0F, 1.0F),
                MathUtil.clamp(original.getBlue() + (0.03F * scaleLevel), 0.0F, 1.0F));
        output.setScaleLevel(scaleLevel);

        return output;
    }

    /**
     * Created eagerly during class initialisation; getInstance always returns this one object.
     */
    private static final FrameCache INSTANCE = new FrameCache();
}
