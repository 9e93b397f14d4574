package unnamed;

/**
 * The map layer of type 1 (nether, MapTypeFactory): no file tells it apart from the normal layer, so
 * it holds and reads its cells as NormalMapType does.
 */
public class NetherMapType extends NormalMapType {
}
