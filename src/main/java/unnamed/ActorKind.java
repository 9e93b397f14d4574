/*
 * Lists four kinds of actor: PNJ, MOB, PROTECTOR and HOODED_MONSTER.
 */
package unnamed;

public enum ActorKind {
    PNJ, MOB, PROTECTOR, HOODED_MONSTER
}
