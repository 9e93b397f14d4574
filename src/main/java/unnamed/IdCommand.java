/*
 * Command that points an actor's action at a fighter id held as text. apply(c) stores the actor's
 * id in lastSourceId, then applies at once. The two-argument form sets the parsed fighter id and a
 * null settings mode. It then runs the action, or, when not immediate, passes the text to
 * setFighter. Equality and hashing extend the superclass's with idText.
 */
package unnamed;

public class IdCommand extends Command {

    public final String idText;
    String lastSourceId;

    public IdCommand(EffectHolder actor, String id) {
        super(actor);
        this.idText = id;
    }

    private IdCommand(IdCommand other) {
        super(other.source);
        this.idText = other.idText;
    }

    @Override
    public IdCommand copy() {
        return new IdCommand(this);
    }

    @Override
    public void apply(ActorModel c) {
        this.lastSourceId = String.valueOf(c.getId());
        apply(c, true);
    }

    /**
     * Applies on an actor
     */
    @Override
    public void apply(ActorModel c, boolean immediate) {
        Action action = c.getAction();
        // parseInt throws NumberFormatException for text such as "12a" or for null.
        action.setFighterId(Integer.parseInt(this.idText));
        action.getSettings().setMode(null);

        if (immediate)
            action.apply();
        else
            c.setFighter(idText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        IdCommand idCommand = (IdCommand) o;

        if (idText != null ? !idText.equals(idCommand.idText) : idCommand.idText != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (idText != null ? idText.hashCode() : 0);
        return result;
    }
}
