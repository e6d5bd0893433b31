package app.core;

import bitmatrix.BitArray;
import bitmatrix.BitMatrixBuilder;
import app.util3.FieldDescriptor;
import galois.GfField;

public abstract class QrMatrixUtils {
    public static final int[] EMPTY_INTS = {};

    /**
     * Draws square rings of radius 0, 2, 4 and so on below size around (center, center), so size 5
     * gives radii 0, 2 and 4, then sets six marker cells: three at the (center - size, center -
     * size) corner, two at (center + size, center - size) and one at (center + size, center + size
     * - 1).
     */
    public static void drawFinderPattern(BitMatrixBuilder matrix, int center, int size) {
        for (int i = 0; i < size; i += 2) {
            for (int j = center - i; j <= center + i; j++) {
                matrix.set(j, center - i);
                matrix.set(j, center + i);
                matrix.set(center - i, j);
                matrix.set(center + i, j);
            }
        }

        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }

    public static BitArray addErrorCorrection(int wordSize, int gfBits, BitArray ebits) {
        // Counts whole data words, and bits past the last full word are not read; for wordSize
        // 100, gfBits 6 and a 36-bit ebits this gives 6 data words out of 16.
        int bits = ebits.size / gfBits;

        GfField field;
        switch (gfBits) {
            case 4:
                field = GfField.FIELD_4;
                break;
            case 6:
                field = GfField.FIELD_6;
                break;
            case 8:
                field = GfField.FIELD_8;
                break;
            case 10:
                field = GfField.FIELD_10;
                break;
            case 12:
                field = GfField.FIELD_12;
                break;
            default:
                throw new IllegalArgumentException("Unsupported word size ".concat(String.valueOf(gfBits)));
        }

        FieldDescriptor rsEncoder = new FieldDescriptor(field);

        int[] messageWords = new int[wordSize / gfBits];

        int words = ebits.size / gfBits;
        for (int i = 0; i < words; i++) {
            int value = 0;
            for (int j = 0; j < gfBits; j++) {
                if (ebits.get(i * gfBits + j)) {
                    value |= 1 << (gfBits - j - 1);
                }
            }

            messageWords[i] = value;
        }

        // The second argument is the number of words after the data words, 10 in the example, and
        // messageWords is read back afterwards, so those positions are expected to be filled in
        // place.
        rsEncoder.encodeReedSolomon(messageWords, messageWords.length - bits);

        // The total bit count need not divide by gfBits, so the remainder is prepended as zero
        // bits: 100 % 6 gives 4 zeros before the 96 word bits.
        int startPad = wordSize % gfBits;
        BitArray messageBits = new BitArray();
        messageBits.appendBits(0, startPad);

        for (int messageWord : messageWords) {
            messageBits.appendBits(messageWord, gfBits);
        }

        return messageBits;
    }

    public static BitArray applyBitStuffing(int wordSize, BitArray messageBits) {
        BitArray stuffedBits = new BitArray();
        int messageSize = messageBits.size;
        // Mask of every bit but the lowest; for wordSize 6 it is 62, binary 111110.
        int totalWords = (1 << wordSize) - 2;

        for (int word = 0; word < messageSize; word += wordSize) {
            int wordValue = 0;

            // Positions past the end of the message count as set bits.
            for (int j = 0; j < wordSize; j++) {
                if (word + j >= messageSize || messageBits.get(word + j)) {
                    wordValue |= 1 << wordSize - 1 - j;
                }
            }

            // With the upper bits all ones the word is written with its lowest bit cleared, and
            // with them all zero it is written with its lowest bit set; either way word-- makes
            // the next word start one bit earlier, so the replaced bit is read again. For wordSize
            // 6, 111111 becomes 111110 and 000000 becomes 000001.
            if ((wordValue & totalWords) == totalWords) {
                stuffedBits.appendBits(wordValue & totalWords, wordSize);
                word--;
            } else if ((wordValue & totalWords) == 0) {
                stuffedBits.appendBits(wordValue | 1, wordSize);
                word--;
            } else {
                stuffedBits.appendBits(wordValue, wordSize);
            }
        }

        return stuffedBits;
    }
}
