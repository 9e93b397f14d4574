/*
 * Loads breed data from two binary sources through DataManager, then registers itself with the
 * loader registry. A breed's color entries become Tile objects stored in the shared FrameCache
 * under the breed id and the entry key, with each color list turned into an index-keyed map.
 * createBreed separately turns one breed record into a BreedStats with a short id, scale data,
 * customization bytes and twelve base stats.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AvatarBreedBinaryData;
import com.bratenor.wakfu.client.binaryStorage.AvatarBreedColorsBinaryData;

import org.apache.log4j.Logger;

public class BreedDataLoader implements ContentLoader
{
    /**
     * log4j logger for this class, assigned once in the static initializer.
     */
    final static Logger logger;
    
    @Override
    public void load(final LoaderRegistry visitor) {
        // Both binary sources are processed before registration, each with a listener that holds
        // this loader; visitor.register runs only after both process calls have returned.
        DataManager.getInstance().process(new AvatarBreedBinaryData(), new BreedDataListener(this));
        DataManager.getInstance().process(new AvatarBreedColorsBinaryData(), new BreedColorsListener(this));
        visitor.register(this);
    }
    
    final void loadBreedColors(final int breedId, final AvatarBreedColorsBinaryData breedColors) {
        final FrameCache frameCache = FrameCache.getInstance();
        // Each color entry of the breed yields one Tile, built from its default indices and
        // factors plus three converted color lists, and is stored under the breed id and that
        // entry's key.
        for (final BreedColorEntry colorEntry : breedColors.getColors()) {
            final Tile tile = new Tile(colorEntry.getDefaultPrimaryIndex(), colorEntry.getDefaultPrimaryFactor(), colorEntry.getDefaultSecondaryIndex(), colorEntry.getDefaultSecondaryFactor(), colorEntry.getDefaultTertiaryIndex(), convertColors(colorEntry.getPrimaryColors()), convertColors(colorEntry.getSecondaryColors()), convertColors(colorEntry.getTertiaryColors()));
            frameCache.putTile(breedId, colorEntry.getKey(), tile);
        }
    }
    
    /**
     * Keys are the positions in the array. A null array throws NullPointerException.
     */
    private IntMap<BreedColor> convertColors(final ColorRgba[] colors) {
        // Capacity matches the array length. Only red, green and blue are copied, and the position
        // is passed into each BreedColor as well. For example, three colors give keys 0, 1 and 2
        // with BreedColor indexes 0, 1 and 2. A null element throws NullPointerException at
        // getRed.
        final IntMap<BreedColor> indexedTab = new IntMap<BreedColor>(colors.length);
        for (int i = 0; i < colors.length; ++i) {
            final ColorRgba color = colors[i];
            indexedTab.put(i, new BreedColor(i, color.getRed(), color.getGreen(), color.getBlue()));
        }
        return indexedTab;
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.ground");
    }
    
    static BreedStats createBreed(final AvatarBreedBinaryData breedData) {
        final int baseScale = breedData.getBaseScale();
        final float[] scales = breedData.getScales();
        final byte[] customization = breedData.getCustomization();
        // The record's id goes through BreedIdConverter.toShortId before being stored as a short
        // in the new BreedStats.
        final short id = BreedIdConverter.toShortId(breedData.getId());
        final BreedStats breed = new BreedStats(baseScale, scales, customization, id);
        // Each of the twelve lines copies one base value from the record onto the characteristic
        // key written on that line.
        breed.setBaseStat(FighterCharacteristic.HP, breedData.getBaseAgility());
        breed.setBaseStat(FighterCharacteristic.AP, breedData.getBaseWisdom());
        breed.setBaseStat(FighterCharacteristic.MP, breedData.getBaseLuck());
        breed.setBaseStat(FighterCharacteristic.INIT, breedData.getBaseVitality());
        breed.setBaseStat(FighterCharacteristic.FEROCITY, breedData.getBaseHealth());
        breed.setBaseStat(FighterCharacteristic.FUMBLE_RATE, breedData.getBaseActionPoints());
        breed.setBaseStat(FighterCharacteristic.WISDOM, breedData.getBaseMovementPoints());
        breed.setBaseStat(FighterCharacteristic.TACKLE, breedData.getBaseWakfuPoints());
        breed.setBaseStat(FighterCharacteristic.DODGE, breedData.getBaseRange());
        breed.setBaseStat(FighterCharacteristic.PROSPECTION, breedData.getBaseSummons());
        breed.setBaseStat(FighterCharacteristic.WP, breedData.getBaseChance());
        breed.setBaseStat(FighterCharacteristic.KO_TIME_BEFORE_DEATH, breedData.getBaseSize());
        return breed;
    }
    
    static {
        logger = Logger.getLogger(BreedDataLoader.class);
    }
}
