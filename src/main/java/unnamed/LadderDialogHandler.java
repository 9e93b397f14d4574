/*
 * When the text is exactly "dungeonLadderDialog", shows a new ladder dialog through the game's
 * text element.
 */
package unnamed;

class LadderDialogHandler implements TextListener {
    final LadderDialog owner;

    LadderDialogHandler(LadderDialog owner) {
      this.owner = owner;
    }

    @Override
    public void onText(String text) {
      // A null text throws NullPointerException here.
      if (text.equals("dungeonLadderDialog")) {
        GameContext.getTextElement().show(LadderDialog.createDialog());
      }
    }
  }
