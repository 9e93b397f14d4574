package unnamed;

public final class UnloadOnEventHandler
 implements ActionListener2
{
    /**
     * Unloads only when the response is 8 and the loader state is 1.
     */
    public void onResponse(int response, String data)
    {
        if ((response == 8) && (Settings2.loader.getState() == 1))
            Settings2.loader.unload();

    }

    public UnloadOnEventHandler()
    {

    }
}
