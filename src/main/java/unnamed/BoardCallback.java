package unnamed;

/**
 * What a fight tells the objects of its board: a fighter about to change and done changing, a
 * fight's fighter entering, leaving or staying in an area, the ended fight touching the object,
 * the fight going away; and whether the object blocks the way or stands solid.
 */
public interface BoardCallback {

    void onPreUpdate(Action fighter);

    void onPostUpdate(Action fighter);

    /**
     * Enter, exit and hold pass the fight and the area, not the fighter that moved.
     */
    void onEnter(ClientFight fight, BoardEffectArea area);

    void onExit(ClientFight fight, BoardEffectArea area);

    void onHold(ClientFight fight, BoardEffectArea area);

    boolean isBlocking();

    boolean isSolid();

    void onTouch(EventResult result);

    void onRemove(ClientFight fight);
}
