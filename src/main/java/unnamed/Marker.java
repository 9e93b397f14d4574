package unnamed;

/**
 * Has no members. Only its type is available to use.
 */
class Marker
{
}
