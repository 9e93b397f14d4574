/*
 * Triggers DisplayButtonFeature.INSTANCE when a response equal to 8 arrives; every other response,
 * and the data string, is ignored.
 */
package unnamed;

public final class CacheFlushListener
 implements ResponseListener
{
    public void onResponse(int response, String data)
    {
        if (response == 8)
            DisplayButtonFeature.INSTANCE.trigger();

    }

    public CacheFlushListener()
    {

    }
}
