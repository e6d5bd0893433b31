/*
 * Holds static lookup data built once when the class loads: a map from short part-of-speech codes
 * to labels in Vietnamese, English, Korean and Japanese, and a list of three voice entries. Two
 * helpers build text styles for a composer, replacing each argument whose bit is set in the
 * defaults mask. localeFor maps a UI language code to a Locale and falls back to US English.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.domain.models.VoiceItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ui.theme.Fonts;
import xo.Intrinsics;
import e2.ComposerImpl;
import e2.Composer;

/**
 * Translations of part-of-speech / dict_type short labels by UI language.
 */
public abstract class PartOfSpeechLabels {

    /**
     * Set to true only at the end of the static initializer, after labelsByType and voices have
     * been assigned.
     */
    public static boolean initialized;
    /**
     * Keyed by dict_type codes such as noun or mpart; each value is a map from vi, en, ko or ja to
     * a label.
     */
    public static final HashMap labelsByType;

    /**
     * Three VoiceItem entries, Robot, Sophia and Ema, with indices 0 to 2.
     */
    public static final ArrayList voices;
    public static final List oemBrands = re.c0_2.i(new String[]{"xiaomi", "realme"});

    /**
     * Each bit of defaults selects a default for one argument: 1 fontSize (15 via kj.u_2.m), 2
     * color, 4 textDecoration, 8 fontWeight. For example, defaults 5 replaces fontSize and
     * textDecoration and keeps the caller's color and fontWeight.
     */
    public static s3.w_2 defaultTextStyle(long fontSize, long color, d4.j_2 textDecoration, x3.d0_2 fontWeight, Composer composer, int defaults) {
        int fontSizeDefault = defaults & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This call on entry and t(false) before the return bracket the body; the method has no
        // early return, so both always run.
        composerImpl.Z(-1089619472);
        if (fontSizeDefault != 0) {
            fontSize = kj.u_2.m(15);
        }
        if ((defaults & 2) != 0) {
            color = w2.t_2.g;
        }
        if ((defaults & 4) != 0) {
            textDecoration = d4.j_2.b;
        }
        if ((defaults & 8) != 0) {
            fontWeight = x3.d0_2.Z;
        }
        // The font family is read from Fonts.textStyle through the composer instead of being
        // passed in by the caller.
        s3.w_2 style = new s3.w_2(color, fontSize, fontWeight, null, null, ((y1.qa_2) composerImpl.l(Fonts.textStyle)).i.a.f, null, 0, null, null, null, 0, textDecoration, null, 61400);
        composerImpl.t(false);
        return style;
    }

    /**
     * Uses the same bitmask scheme in a different order: 1 textAlign (5), 2 fontSize (15), 4
     * color, 8 fontWeight. For example, defaults 6 keeps the caller's textAlign and fontWeight but
     * takes the default size and color.
     */
    public static s3.b0_2 defaultTextStyleSized(int textAlign, long fontSize, long color, x3.d0_2 fontWeight, Composer composer, int defaults) {
        int textAlignDefault = defaults & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-809124379);
        if (textAlignDefault != 0) {
            textAlign = 5;
        }
        if ((defaults & 2) != 0) {
            fontSize = kj.u_2.m(15);
        }
        if ((defaults & 4) != 0) {
            // Unlike defaultTextStyle, the default color here is looked up through the composer on
            // each call rather than taken from a fixed constant.
            color = ((y1.f1) composerImpl.l(y1.g1_2.a)).f();
        }
        if ((defaults & 8) != 0) {
            fontWeight = x3.d0_2.Z;
        }
        s3.b0_2 style = new s3.b0_2(color, fontSize, fontWeight, null, ((y1.qa_2) composerImpl.l(Fonts.textStyle)).i.a.f, null, textAlign, 16744408);
        composerImpl.t(false);
        return style;
    }

    /** Map UI language code to [java.util.Locale]. */
    public static Locale localeFor(String lang) {
        Intrinsics.g(lang, "lang");
        // Codes are matched exactly. cn and tw select the Chinese locales; vi, es and de give
        // language-only locales, while the rest also carry a country.
        switch (lang) {
            case "vi":
                return new Locale("vi");
            case "de":
                return Locale.GERMAN;
            case "fr":
                return Locale.FRANCE;
            case "cn":
                return Locale.CHINA;
            case "tw":
                return Locale.TAIWAN;
            case "ko":
                return Locale.KOREA;
            case "ja":
                return Locale.JAPAN;
            case "es":
                return new Locale("es");
            // Any unmatched code, including case variants such as EN, falls back to Locale.US.
            case "en":
            default:
                return Locale.US;
        }
    }

    static {
        // Each entry pairs a dict_type code with a four-language label map; class and measure
        // carry identical labels, so both codes show Measure.
        dp.g_2[] pairs = new dp.g_2[]{
                entry("numeral", ep.d0_2.j(vi("Số từ"), en("numeral"), ko("단어의 수"), ja("言葉の数"))),
                entry("sv", ep.d0_2.j(vi("Động từ li hợp"), en("Separable verb"), ko("분리 동사"), ja("分離動詞"))),
                entry("noun", ep.d0_2.j(vi("Danh từ"), en("noun"), ko("명사"), ja("名詞"))),
                entry("dist", ep.d0_2.j(vi("Từ phân loại"), en("distinguishing word"), ko("분류에서"), ja("分類から"))),
                entry("verb", ep.d0_2.j(vi("Động từ"), en("verb"), ko("동사"), ja("動詞"))),
                entry("particle", ep.d0_2.j(vi("Tiểu/Trợ từ"), en("particle"), ko("에서 하위 / 보조"), ja("から小/アシスタント"))),
                entry("adjective", ep.d0_2.j(vi("Tính từ"), en("adjective"), ko("형용사"), ja("形容詞"))),
                entry("onomatopoeia", ep.d0_2.j(vi("Từ tượng thanh"), en("onomatopoeia"), ko("의성"), ja("オノマトペー"))),
                entry("time", ep.d0_2.j(vi("Từ chỉ thời gian"), en("time word"), ko("시간 만"), ja("時間からのみ"))),
                entry("punct", ep.d0_2.j(vi("Dấu câu"), en("punctuation mark"), ko("교두보"), ja("橋頭堡"))),
                entry("interjection", ep.d0_2.j(vi("Thán từ"), en("interjection"), ko("감탄사"), ja("間投詞"))),
                entry("mpart", ep.d0_2.j(
                        vi("Trợ/tiểu từ thuộc trạng/lối, trợ/tiểu từ ngữ khí"),
                        en("modal particle"),
                        ko("지원 / 상태 / 경로 아래 입자, 보조 하위 문구 가스"),
                        ja("アシスタント/条件/パスの下の粒子、アシスタントサブ文言ガス")
                )),
                entry("conjunction", ep.d0_2.j(vi("Liên Từ"), en("conjunction"), ko("접속사"), ja("接続詞"))),
                entry("adverb", ep.d0_2.j(vi("Trạng từ"), en("adverb"), ko("부사"), ja("副詞"))),
                entry("suffix", ep.d0_2.j(vi("Hậu tố"), en("suffix"), ko("접미사"), ja("サフィックス"))),
                entry("stt", ep.d0_2.j(vi("Từ trạng thái"), en("status word"), ko("상태에서"), ja("状態から"))),
                entry("pronoun", ep.d0_2.j(vi("Đại từ"), en("pronoun"), ko("대명사"), ja("代名詞"))),
                entry("preposition", ep.d0_2.j(vi("Giới từ"), en("preposition"), ko("전치사"), ja("前置詞"))),
                entry("nlocal", ep.d0_2.j(vi("Danh từ chỉ vị trí"), en("noun of locality"), ko("명사의 위치 만"), ja("名詞の場所のみ"))),
                entry("locativ", ep.d0_2.j(vi("Từ mượn"), en("locative word"), ko("빌린"), ja("借りました"))),
                entry("prefix", ep.d0_2.j(vi("Tiền tố"), en("prefix"), ko("접두사"), ja("接頭辞"))),
                entry("class", ep.d0_2.j(vi("Lượng từ"), en("Measure"), ko("측정하다"), ja("測定"))),
                entry("idioms", ep.d0_2.j(vi("Thành ngữ"), en("Idioms"), ko("숙어"), ja("イディオム"))),
                entry("measure", ep.d0_2.j(vi("Lượng từ"), en("Measure"), ko("측정하다"), ja("測定")))
        };
        // The pairs become the lookup map here, and every code in them is distinct. The inner maps
        // hold only vi, en, ko and ja, so a lookup in another UI language, such as de or fr, finds
        // no label.
        labelsByType = ep.d0_2.i(pairs);

        // All three voices share the trailing false, 8 and null arguments; only the name, the
        // index and the drawable differ.
        VoiceItem[] voiceItems = new VoiceItem[]{
                new VoiceItem(
                        "Robot",
                        0,
                        R.drawable.robot,
                        false,
                        8,
                        null
                ),
                new VoiceItem(
                        "Sophia",
                        1,
                        R.drawable.ic_sophia,
                        false,
                        8,
                        null
                ),
                new VoiceItem(
                        "Ema",
                        2,
                        R.drawable.ic_ema,
                        false,
                        8,
                        null
                )
        };
        voices = re.c0_2.j(voiceItems);
        initialized = true;
    }

    /**
     * Wraps a code and its label map in a dp.g_2 pair, which keeps the table above compact.
     */
    private static dp.g_2 entry(String key, Map labels) {
        return new dp.g_2(key, labels);
    }

    /**
     * These language helpers fix the inner-map keys to vi, en, ko and ja.
     */
    private static dp.g_2 vi(String text) {
        return new dp.g_2("vi", text);
    }

    private static dp.g_2 en(String text) {
        return new dp.g_2("en", text);
    }

    private static dp.g_2 ko(String text) {
        return new dp.g_2("ko", text);
    }

    private static dp.g_2 ja(String text) {
        return new dp.g_2("ja", text);
    }

}
