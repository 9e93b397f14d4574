package unnamed;

/**
 * What a group (GroupRepository) says of itself; no caller reads a member of it.
 */
public interface GroupDescriptor
{
}
