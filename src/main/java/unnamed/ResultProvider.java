/*
 * Maps a parameter to a result and accepts a parent provider.
 */
package unnamed;

public interface ResultProvider {
    Object getResult(Object param);

    void setResultProviderParent(ResultProviderParent parent);
}
