/*
 * Clock listener that closes its fight when handled; its id is fixed at 1 and setId ignores the
 * value.
 */
package unnamed;

class FightCloseListener implements ClockListener {
    final FightHandler fight;

    FightCloseListener(FightHandler fight) {
        this.fight = fight;
    }

    @Override
    public boolean handle(BaseMessage event) {
        this.fight.close();
        return false;
    }

    @Override
    public long getId() {
        return 1L;
    }

    @Override
    public void setId(long id) {
    }
}
