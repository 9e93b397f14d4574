package unnamed;

/**
 * The profile set that some regions add to both lists of the registry beside the two base sets;
 * it holds no value of its own.
 */
public class AdditionalProfile implements ProfileSet
{
}
