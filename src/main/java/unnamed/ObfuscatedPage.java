/*
 * Holds a page's name, flags and version, copies them into an EffectContext on attach, and reads
 * them back on detach, so whatever the context holds by then becomes the page's state.
 */
package unnamed;

public class ObfuscatedPage extends Role2 implements Nameable
{
    private String pageName = "";
    /**
     * All 16 bits start set, which reads as -1 as a signed short.
     */
    private short pageFlags = (short)0xFFFF;
    private int pageVersion = 0;

    ObfuscatedPage()
    {
    }

    @Override
    public String getName()
    {
        return pageName;
    }

    @Override
    public void setPageName(String name)
    {
        pageName = name;
    }

    public short getPageFlags()
    {
        return pageFlags;
    }

    public void setPageFlags(short flags)
    {
        pageFlags = flags;
    }

    public int getPageVersion()
    {
        return pageVersion;
    }

    public void incrementPageVersion()
    {
        pageVersion++;
    }

    // Copies this page's state into the context.
    @Override
    public void onAttach(EffectContext ctx)
    {
        ctx.name = pageName;

        // A new stamp on each attach, so later page changes don't reach an already attached
        // context.
        ctx.pageInfo = new PageStamp();
        ctx.pageInfo.flags = pageFlags;
        ctx.pageInfo.version = pageVersion;
    }

    // Restores this page's state from the context.
    @Override
    public void onDetach(EffectContext ctx)
    {
        // Expects ctx.pageInfo to be present, as onAttach leaves it.
        pageName = ctx.name;
        pageFlags = ctx.pageInfo.flags;
        pageVersion = ctx.pageInfo.version;
    }
}
