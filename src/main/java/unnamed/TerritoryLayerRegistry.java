/*
 * Holds one process-wide registry of effects, keyed first by a layer type's id and then by pixel
 * height. A current type picks which group getCurrentLayers returns. The instance is created in
 * the static initializer, and the current type starts as TERRITORY.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class TerritoryLayerRegistry
{
	private static final TerritoryLayerRegistry INSTANCE;
	
	private final ByteObjectMap<IntMap<ChainedEffect>> layers;
	private LayerType currentType;
	
	private TerritoryLayerRegistry()
	{
		this.layers = new ByteObjectMap<IntMap<ChainedEffect>>();
		this.currentType = LayerType.TERRITORY;
	}
	
	public static TerritoryLayerRegistry getInstance() {
		return TerritoryLayerRegistry.INSTANCE;
	}
	
	/**
	 * Creates the per-type map on first use, so callers never need to prepare a type before adding
	 * heights.
	 */
	public void setLayer(final LayerType typeId, final int pixelHeight, final ChainedEffect effect) {
		IntMap<ChainedEffect> layerMap = this.layers.get(typeId.id);
		if (layerMap == null) {
			layerMap = new IntMap<ChainedEffect>();
			this.layers.put(typeId.id, layerMap);
		}
		layerMap.put(pixelHeight, effect);
	}
	
	/**
	 * A type with no map yet makes this a no-op.
	 */
	public void removeLayer(final LayerType typeId, final int pixelHeight) {
		final IntMap<ChainedEffect> layerMap = this.layers.get(typeId.id);
		if (layerMap == null) {
			return;
		}
		layerMap.remove(pixelHeight);
	}
	
	/**
	 * Drops the whole per-type map; a later setLayer for that type starts a new one.
	 */
	public void clearType(final LayerType typeId) {
		this.layers.remove(typeId.id);
	}
	
	/**
	 * Returns null when the current type has no map, whether it was never filled or was cleared.
	 */
	public MapEntry<ChainedEffect> getCurrentLayers() {
		final IntMap<ChainedEffect> layerMap = this.layers.get(this.currentType.id);
		if (layerMap == null) {
			return null;
		}
		return layerMap.valueCollection();
	}
	
	@Nullable
    public ChainedEffect getLayer(final LayerType textureTypeId, final int pixelHeight) {
        final IntMap<ChainedEffect> layerMap = this.layers.get(textureTypeId.getId());
        if (layerMap == null) {
            return null;
        }
        return layerMap.get(pixelHeight);
    }
    
    @Nullable
    public IntMap<ChainedEffect> getLayers(final LayerType textureTypeId) {
        return this.layers.get(textureTypeId.getId());
    }
    
    public void setCurrentType(final LayerType currentType) {
        this.currentType = currentType;
    }
    
    public LayerType getCurrentType() {
        return this.currentType;
    }
    
    static {
        INSTANCE = new TerritoryLayerRegistry();
    }
}
