/*
 * On a response of type 8, returns the game to the main menu, then exits at once if there is no
 * active manager or its state id is 4; otherwise it defers the exit through exitAfter with an
 * ExitTask.
 */
package unnamed;

class ConfirmExitListener implements ResponseListener {
    final GameContext gameContext;

    ConfirmExitListener(GameContext gameContext) {
        this.gameContext = gameContext;
    }

    @Override
    public void onResponse(int responseType, String text) {
        if (responseType == 8) {
            this.gameContext.setState(MainMenu.getInstance());
            ActiveManager manager = this.gameContext.getActiveManager();
            if (manager == null || manager.getState() != null && manager.getState().getId() == 4) {
                this.gameContext.finishExit();
            } else {
                ExitTask task = new ExitTask(this);
                this.gameContext.exitAfter(manager, task);
            }
        }

    }
}
