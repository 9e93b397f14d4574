/*
 * Answers a dialog response by sending a ConfirmationMessage whose flag is true only when the
 * result code equals 8.
 */
package unnamed;

class EventForwarder6 implements ResponseListener
{
    final OwnerDialog owner;

    EventForwarder6(OwnerDialog dialog) { this.owner = dialog; }

    @Override
    public void onResponse(int result, String text)
    {
        GameContext.getInstance().getConnection().send(new ConfirmationMessage(result == 8));
    }
}
