/*
 * Response listener that closes the dialog when the response code is 8.
 */
package unnamed;

final class MessageHandler2 implements ResponseListener {
    @Override
    public void onResponse(int response, final String text) {
        if (response == 8) {
            DialogActions.closeDialog();
        }
    }
}
