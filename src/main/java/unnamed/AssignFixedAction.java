/*
 * An acceptor that detaches the stored listener from each characteristic it is given, and returns
 * true for each one.
 */
package unnamed;

class AssignFixedAction implements Acceptor<Characteristic> {
    final CharacteristicsController owner;
    final CommandListener value;

    AssignFixedAction(CharacteristicsController owner, CommandListener value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public boolean accept(Characteristic characteristic) {
        characteristic.removeListener(value);
        return true;
    }
}
