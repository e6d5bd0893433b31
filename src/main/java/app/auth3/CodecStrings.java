package app.auth3;

import java.util.Locale;

public abstract class CodecStrings {
	public static final byte[] NAL_START_CODE = {0, 0, 0, 1};
	/**
	 * Indexed by profileSpace, so only 0 to 3 are accepted; space 0 adds no letter.
	 */
	public static final String[] PROFILE_NAMES = {"", "A", "B", "C"};

	/**
	 * Each value is printed as two hex digits, e.g. (100, 0, 40) gives "avc1.640028".
	 */
	public static String avcCodecString(int profileIdc, int constraints, int levelIdc) {
		return String.format("avc1.%02X%02X%02X", Integer.valueOf(profileIdc), Integer.valueOf(constraints),
				Integer.valueOf(levelIdc));
	}

	/**
	 * @param profileSpace general_profile_space in the spec.
	 * @param profileIdc general_profile_idc in the spec.
	 * @param compatibilityFlags general_profile_compatibility_flag in the spec
	 * @param levelIdc general_level_idc in the spec.
	 * @param tierFlag general_tier_flag in the spec.
	 *                 True indicates High tier, False indicates Main tier.
	 * @param constraintBytes constraint bytes in the spec.
	 *                        This only accepts six constraint byte flags in the spec.
	 */
	public static String hevcCodecString(int profileSpace, int profileIdc, int compatibilityFlags,
			int levelIdc, boolean tierFlag, int[] constraintBytes) {
		Locale locale = Locale.US;
		Object[] objArr = new Object[5];
		objArr[0] = PROFILE_NAMES[profileSpace];
		objArr[1] = Integer.valueOf(profileIdc);
		objArr[2] = Integer.valueOf(compatibilityFlags);
		objArr[3] = Character.valueOf(tierFlag ? 'H' : 'L');
		objArr[4] = Integer.valueOf(levelIdc);
		// E.g. space 0, idc 1, flags 6, Main tier, level 93 gives "hvc1.1.6.L93".
		String result = String.format(locale, "hvc1.%s%d.%X.%c%d", objArr);
		StringBuilder codecString = new StringBuilder(result);
		// Reads constraintBytes[5] first, so the array needs at least six entries.
		int index = 6;
		// Trailing zero constraint bytes are dropped. With {0x90, 0, 0, 0, 0, 0} only ".90" is
		// appended; with all zeros nothing is.
		while (index > 0 && constraintBytes[index - 1] == 0) {
			index--;
		}
		for (int constraintByteIdx = 0; constraintByteIdx < index; constraintByteIdx++) {
			codecString.append(String.format(".%02X", constraintBytes[constraintByteIdx]));
		}
		return codecString.toString();
	}
}
