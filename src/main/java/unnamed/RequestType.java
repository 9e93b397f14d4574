package unnamed;

/**
 * The kinds of nation action request; NactionRequestCodec writes a request's kind as the
 * constant's place in this list (no file gives the server's numbering).
 */
public enum RequestType
{
	/**
	 * The constant's position is the value written, so reordering or inserting constants changes
	 * what is sent.
	 */
	CANDIDATE_VOTE_REQUEST,
	SIMPLE_STATE_REQUEST;
}
