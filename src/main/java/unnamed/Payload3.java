package unnamed;

/**
 * The payload a ResultWrapper carries: a result handed on whole. The only file that holds one
 * (ResultWrapper) stores and returns it without reading anything of it, so it declares no
 * member.
 */
public interface Payload3 {
}
