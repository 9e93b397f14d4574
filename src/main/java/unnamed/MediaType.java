/*
 * Two media kinds: video and image.
 */
package unnamed;

public enum MediaType
{
    VIDEO, 
    IMAGE;
}
