/*
 * Empty onStart and onEnd overrides; all other behaviour is inherited from ProgressListenerBase,
 * built with the given nation context.
 */
package unnamed;

/**
 * Fortschritts-Listener, der Start und Ende ignoriert.
 */
public class ProgressListener3 extends ProgressListenerBase {

    public ProgressListener3(final ClientNation context) {
        super(context);
    }

    @Override
    public void onStart(final long l) {
    }

    @Override
    public void onEnd(final long l) {
    }
}
