/*
 * Maps FriendSwitchMode ordinals to case numbers, FRIEND to 1 and IGNORE to 2. Every other
 * ordinal, and any constant that fails to resolve with NoSuchFieldError, stays at 0.
 */
package unnamed;

class FriendIgnoreSwitchMap {
	static final int[] $SwitchMap$unnamed$FriendSwitchMode = new int[FriendSwitchMode.values().length];

	static {
		try {
			$SwitchMap$unnamed$FriendSwitchMode[FriendSwitchMode.FRIEND.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$FriendSwitchMode[FriendSwitchMode.IGNORE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
	}
}
