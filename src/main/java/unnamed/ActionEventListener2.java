/*
 * Reacts to a response code: result 8 dispatches a new Event9 through the shared game context's
 * event dispatcher, and every other code is ignored.
 */
package unnamed;

class ActionEventListener2 implements ResponseListener {

    final Controller6 owner;

    ActionEventListener2(Controller6 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(int result, String message) {
        switch (result) {
            case 8: {
                GameContext.getInstance().getEventDispatcher().dispatch(new Event9());
                break;
            }
        }
    }
}
