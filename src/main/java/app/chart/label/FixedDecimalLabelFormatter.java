/*
 * Formats floats as grouped numbers with a fixed count of decimal places, using one DecimalFormat
 * built in the constructor.
 */
package app.chart.label;

import java.text.DecimalFormat;

public final class FixedDecimalLabelFormatter extends LabelFormatter {

    public final DecimalFormat formatter;
    public final int decimalPlaces;

    public FixedDecimalLabelFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        StringBuffer stringbuffer = new StringBuffer();
        // For decimalPlaces 2 the loop yields ".00", which gives the pattern "###,###,###,##0.00".
        // A count of 0 or less yields no fraction part.
        for (int j = 0; j < decimalPlaces; j++) {
            if (j == 0) {
                stringbuffer.append(".");
            }
            stringbuffer.append("0");
        }

        formatter = new DecimalFormat((new StringBuilder("###,###,###,##0")).append(stringbuffer.toString()).toString());
    }

    @Override
    public String format2(float v) {
        return formatter.format(v);
    }
}
