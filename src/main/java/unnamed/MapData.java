package unnamed;

/**
 * The content of a map whose data changed; listeners read what they need from it.
 */
public class MapData {
}
