/*
 * Lists the board interaction modes; each constant carries a cursor field that code in the package
 * can assign.
 */
package unnamed;

enum BoardAction {
	ZOOM,
	SELECT_TERRITORY,		
	HAND_OVER,		
	HAND_SELECT,		
	HAND_DELETE;
	
	CursorType cursor;
}
