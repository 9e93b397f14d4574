/*
 * Six constants, NONE through DELETED, whose declaration order fixes their ordinals.
 */
package unnamed;

public enum LoadState
{
	NONE, 
	CREATED, 
	PUT, 
	PREPARED, 
	REMOVING, 
	DELETED;
}
