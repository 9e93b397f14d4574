/*
 * Runs the script cached under the received text's hash code, then removes that cache entry; text
 * with no cached entry does nothing.
 */
package unnamed;

public final class ElementRemovalListener implements TextListener
{
    @Override
    public void onText(final String s) {
        final int hashCode = s.hashCode();
        final ScriptInvoker cachedEntry = AdviserRegistry.getInstance().getCachedEntry(hashCode);
        if (cachedEntry == null) {
            return;
        }
        cachedEntry.run();
        AdviserRegistry.getInstance().removeCachedEntry(hashCode);
    }
}
