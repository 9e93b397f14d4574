/*
 * Three kinds of penalty: a warning, a mute or a ban.
 */
package unnamed;

public enum PunishmentType
{
    WARNING, 
    MUTE, 
    BAN
}
