package app.auth3;

import modes.Mode;

// Maps enum ordinals to the case labels of a switch.
public abstract class EnumOrdinalMap {
	/**
	 * Sized by the number of Mode constants; ordinals not set below stay 0, which matches no case
	 * label.
	 */
	public static final int[] $SwitchMap$modes$Mode = new int[Mode.values().length];

	static {
		try {
			$SwitchMap$modes$Mode[2] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$modes$Mode[5] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$modes$Mode[4] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$modes$Mode[1] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
