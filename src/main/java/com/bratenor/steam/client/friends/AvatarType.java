package com.bratenor.steam.client.friends;

/**
 * Size of a Steam avatar.
 */
public enum AvatarType {
    /**
     * Listed from small to large, so ordinal() grows with size.
     */
    SMALL,
    MEDIUM,
    LARGE;
}
