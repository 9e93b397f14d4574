/*
 * Unloads ModuleLoader.loader when a response equal to 8 arrives while the loader's state is 1;
 * otherwise does nothing.
 */
package unnamed;

public final class UnloadOnEventHandler
 implements ResponseListener
{
    public void onResponse(int response, String data)
    {
        if ((response == 8) && (ModuleLoader.loader.getState() == 1))
            ModuleLoader.loader.unload();

    }

    public UnloadOnEventHandler()
    {

    }
}
