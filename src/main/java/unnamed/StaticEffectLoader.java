/*
 * Loads static effect binary data by key, filling a fresh object through the DataManager
 * singleton. A key that fill reports as not filled gives null. Any exception is logged with the
 * key on the repository's logger and also gives null.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.StaticEffectBinaryData;

import org.jetbrains.annotations.Nullable;

class StaticEffectLoader implements BinaryDataStore<StaticEffectBinaryData> {
    final StaticEffectRepository owner;

    StaticEffectLoader(final StaticEffectRepository owner) {
        super();
        this.owner = owner;
    }

    @Override
    @Nullable
    public StaticEffectBinaryData load(final int key) {
        try {
            final StaticEffectBinaryData data = new StaticEffectBinaryData();
            if (!DataManager.getInstance().fill(key, data)) {
                return null;
            }
            return data;
        } catch (Exception e) {
            StaticEffectRepository.LOGGER.error("erreur lors du chargement de l'effet " + key, e);
            return null;
        }
    }
}
