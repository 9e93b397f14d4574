/*
 * Result codes for guild creation and invitation: NO_ERROR alongside one constant for each
 * specific failure reason.
 */
package unnamed;

public enum GuildCreationError {

    NO_ERROR,
	GUILD_CREATION_NAME_INVALID,
	GUILD_CREATION_ERROR,
	ALREADY_IN_GUILD,
	NAME_ALREADY_EXIST,
	BLAZON_ALREADY_EXIST,
	INVITED_NOT_FOUND,
    INVITED_IN_GUILD,
    INVITED_ALREADY_REQUESTED,
    DOESNT_HAVE_CREATION_FEE,
    DOESNT_HAVE_CREATION_ITEM,
    SOUL_AVATAR_CANT_BE_INVITED; 

}
