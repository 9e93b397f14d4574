package unnamed;

/**
 * Host for a script page, with a lifecycle of initialize, refresh and clean.
 */
public interface ScriptHost {
    public void initialize();

    public void clean();

    public String getUrl();

    public boolean invoke(String s, Object[] parameters);

    public void addListener(BrowserPanel browserPanel);

    public void refresh();

    /**
     * Called once the page has finished loading.
     */
    public void onLoadComplete();
}
