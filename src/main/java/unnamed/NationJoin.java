/*
 * Client-side nation handler that registers itself with the nation data's handler registry when
 * built and, on joinNation, adds its player to that nation.
 */
package unnamed;

final class NationJoin extends AbstractNationHandler
{
    final CharacterData player;

    private final NationData nationData;

    NationJoin(CharacterData player, NationData nationData)
    {
        this.player = player;
        this.nationData = nationData;

        // Both fields are assigned before this call, so they are already set when the registry
        // first holds the handler.
        this.nationData.getHandlers().register(this);
    }

    @Override
    public void serialize()
    {
        // Writes nothing; it only logs an error with a new UnsupportedOperationException attached,
        // which gives the log a stack trace to this call.
        CharacterData.LOGGER.error("[NATION] Pas de s\u00ef\u00bf\u00bdrialization de la nation ID dans le client pour l'instant", new UnsupportedOperationException());
    }

    @Override
    public void joinNation()
    {
        // Only move the player when the nation actually changes
        if (this.player.getNationInfo().getNationId() != this.nationData.nationId)
        {
            ClientNation nation = LocaleKey.MANAGER.getNation(this.nationData.nationId);

            // With no nation for this id, the player stays where they are and only an error with
            // the player id and nation id is logged.
            if (nation != null)
            {
                nation.addPlayer(this.player);
            }

            else
            {
                CharacterData.LOGGER.error("[NATION] On essaye d'ajouter le joueur " + this.player.getId() + " \u00ef\u00bf\u00bd une nation inconnue du manager, nationId : " + this.nationData.nationId);
            }
        }
    }
}
