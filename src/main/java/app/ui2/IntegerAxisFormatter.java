/*
 * Shows axis values as integers by truncating toward zero: 2.9 gives "2" and -1.5 gives "-1".
 */
package app.ui2;

import formatters.AxisValueFormatter;

public final class IntegerAxisFormatter extends AxisValueFormatter {
    @Override // formatters.AxisValueFormatter
    public final String getFormattedValue(float f) {
        return String.valueOf((int) f);
    }
}
