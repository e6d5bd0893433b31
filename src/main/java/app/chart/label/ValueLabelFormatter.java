/*
 * Turns chart values into label text in one of two modes fixed by the constructor: a number
 * pattern, or lookup by index in a list of strings. For kind 0, labels holds a DecimalFormat and
 * size the decimal count. For kind 1, they hold a String array and its length.
 */
package app.chart.label;

import java.text.DecimalFormat;
import java.util.Collection;

public final class ValueLabelFormatter extends LabelFormatter {

    // 0 formats numbers with a DecimalFormat, 1 looks labels up by index.
    public final int kind;

    public Object labels;
    public int size;

    public ValueLabelFormatter(int decimalPlaces) {
        kind = 0;
        setDecimalPlaces(decimalPlaces);
    }

    public ValueLabelFormatter(Collection collection) {
        kind = 1;
        labels = new String[0];
        size = 0;
        String[] array = (String[]) collection.toArray(new String[collection.size()]);
        if (array == null) {
            array = new String[0];
        }
        labels = array;
        size = ((String[]) labels).length;
    }

    @Override
    public String format2(float value) {
        switch (kind) {
            default:
                int valueInt = Math.round(value);
                // A value maps to a label only when rounding and truncation agree on an in-range
                // index. For example, 2.4 gives index 2, while 2.6 rounds to 3 but truncates to 2,
                // so it returns an empty string.
                return (valueInt >= 0 && valueInt < size && valueInt == (int) value)
                        ? ((String[]) labels)[valueInt]
                        : "";
            case 0:
                return ((DecimalFormat) labels).format(value);
        }
    }

    public final void setDecimalPlaces(int decimalPlaces) {
        size = decimalPlaces;
        StringBuffer stringbuffer = new StringBuffer();
        for (int j = 0; j < decimalPlaces; j++) {
            if (j == 0) {
                stringbuffer.append(".");
            }
            stringbuffer.append("0");
        }

        labels = new DecimalFormat((new StringBuilder("###,###,###,##0")).append(stringbuffer.toString()).toString());
    }
}
