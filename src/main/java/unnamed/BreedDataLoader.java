package unnamed;

import com.bratenor.wakfu.client.binaryStorage.AvatarBreedBinaryData;
import com.bratenor.wakfu.client.binaryStorage.AvatarBreedColorsBinaryData;

import org.apache.log4j.Logger;

/**
 * Loads breed data and breed colors through DataManager, and both listeners receive this loader.
 */
public class BreedDataLoader implements ContentLoader
{
    final static Logger logger;
    
    /**
     * Both data sets are processed before the loader registers itself with the visitor.
     */
    @Override
    public void load(final LoaderRegistry visitor) {
        DataManager.getInstance().process(new AvatarBreedBinaryData(), new BreedDataListener(this));
        DataManager.getInstance().process(new AvatarBreedColorsBinaryData(), new BreedColorsListener(this));
        visitor.register(this);
    }
    
    /**
     * Stores one Tile per color entry under the breed id and that entry's key. An entry with an
     * empty color array gets an empty IndexedArray for it.
     */
    final void loadBreedColors(final int breedId, final AvatarBreedColorsBinaryData breedColors) {
        final FrameCache frameCache = FrameCache.getInstance();
        for (final BreedColorEntry colorEntry : breedColors.getColors()) {
            final Tile tile = new Tile(colorEntry.getDefaultPrimaryIndex(), colorEntry.getDefaultPrimaryFactor(), colorEntry.getDefaultSecondaryIndex(), colorEntry.getDefaultSecondaryFactor(), colorEntry.getDefaultTertiaryIndex(), convertColors(colorEntry.getPrimaryColors()), convertColors(colorEntry.getSecondaryColors()), convertColors(colorEntry.getTertiaryColors()));
            frameCache.putTile(breedId, colorEntry.getKey(), tile);
        }
    }
    
    /**
     * Keys are the positions in the array. A null array throws NullPointerException.
     */
    private IntMap<Frame2> convertColors(final ColorRgba[] colors) {
        final IntMap<Frame2> indexedTab = new IntMap<Frame2>(colors.length);
        for (int i = 0; i < colors.length; ++i) {
            final ColorRgba color = colors[i];
            indexedTab.put(i, new Frame2(i, color.getRed(), color.getGreen(), color.getBlue()));
        }
        return indexedTab;
    }
    
    @Override
    public String getName() {
        return LocalizationManager.getInstance().getString("contentLoader.ground");
    }
    
    /**
     * Builds a breed from the base scale, scales, customization and the short form of the data id,
     * then sets twelve base stats from the data fields.
     */
    static BreedStats createBreed(final AvatarBreedBinaryData breedData) {
        final int baseScale = breedData.getBaseScale();
        final float[] scales = breedData.getScales();
        final byte[] customization = breedData.getCustomization();
        final short id = BreedIdConverter.toShortId(breedData.getId());
        final BreedStats breed = new BreedStats(baseScale, scales, customization, id);
        breed.setBaseStat(StatType2.HP, breedData.getBaseAgility());
        breed.setBaseStat(StatType2.AP, breedData.getBaseWisdom());
        breed.setBaseStat(StatType2.MP, breedData.getBaseLuck());
        breed.setBaseStat(StatType2.INIT, breedData.getBaseVitality());
        breed.setBaseStat(StatType2.FEROCITY, breedData.getBaseHealth());
        breed.setBaseStat(StatType2.FUMBLE_RATE, breedData.getBaseActionPoints());
        breed.setBaseStat(StatType2.WISDOM, breedData.getBaseMovementPoints());
        breed.setBaseStat(StatType2.TACKLE, breedData.getBaseWakfuPoints());
        breed.setBaseStat(StatType2.DODGE, breedData.getBaseRange());
        breed.setBaseStat(StatType2.PROSPECTION, breedData.getBaseSummons());
        breed.setBaseStat(StatType2.WP, breedData.getBaseChance());
        breed.setBaseStat(StatType2.KO_TIME_BEFORE_DEATH, breedData.getBaseSize());
        return breed;
    }
    
    static {
        logger = Logger.getLogger(BreedDataLoader.class);
    }
}
