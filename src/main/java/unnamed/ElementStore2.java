/*
 * Declares a store keyed by StoreKey subtypes, with string key lookup, per-key text translators,
 * removal, publishing, closing and a default key.
 */
package unnamed;

public interface ElementStore2<D extends StoreKey> {

    public void publish(String baseName);

    public boolean hasKey(String key);

    public void close();

    public void addItems(D key, TextTranslator ... items);

    public void remove(D key);

    public D getDefault();
}
