package unnamed;

/**
 * Marker type: it declares no methods, it only tags its implementers.
 */
public interface NoticeMessage
{
}
