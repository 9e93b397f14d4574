/*
 * On click, sends a StringMessage carrying the stored text over the game context's connection,
 * then returns false.
 */
package unnamed;

final class SetStringAction extends ClickAction {
    final String text;

    SetStringAction(String text) {
        this.text = text;
    }

    @Override
    public boolean onClick(ActionEvent event) {
        StringMessage packet = new StringMessage();
        packet.setText(this.text);
        GameContext.getInstance().getConnection().send(packet);
        return false;
    }
}
