/*
 * An acceptor that attaches the stored listener to each characteristic it is given, and returns
 * true for each one.
 */
package unnamed;

class RemoveFixedAction implements Acceptor<Characteristic> {
    final CharacteristicsController owner;
    final CommandListener value;

    RemoveFixedAction(CharacteristicsController owner, CommandListener value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public boolean accept(Characteristic characteristic) {
        characteristic.addListener(value);
        return true;
    }
}
