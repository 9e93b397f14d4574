package unnamed;

/**
 * Declares no members, so it holds no state and no behavior.
 */
class HavenWorldTypeSwitchMap
{
}
