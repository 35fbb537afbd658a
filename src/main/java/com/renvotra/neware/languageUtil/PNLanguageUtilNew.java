/*
 * Maps a panel language id to a per-language LCD decoder and converts between panel byte strings
 * and Java strings through it. The constructor picks the decoder once through CreateDecoderFactory
 * and stores it in the one instance field. GetString, GetBytes, getCharset and getDecoder all read
 * that field, and Destroy clears it. The static helpers build the language lists for pickers: one
 * pairs ids with display names, and one pairs ISO codes with ids and is sorted by English name. A
 * lookup by code and a right-to-left check on a string's first character complete the helpers.
 */
package com.renvotra.neware.languageUtil;

import android.text.TextUtils;

import com.renvotra.neware.model.PanelLanguage;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PNLanguageUtilNew {

    /* ANSI supported languages */
    public static final String CST_Default = "windows-1252";
    public static final String CST_Polish = "windows-1250";
    public static final String CST_Portuguese = "windows-1252"; //Portuguese
    public static final String CST_German = "windows-1252"; //German
    public static final String CST_Turkish = "windows-1254"; //Turkish
    public static final String CST_Hungarian = "windows-1250";//Magyar
    public static final String CST_Estonian = "windows-1257"; //Estonian
    public static final String CST_Romanian = "windows-1250"; //Romanian

    /* Non-ANSI supported languages */
    public static final String CST_CHINESE = "windows-936";
    public static final String CST_RUSSIAN = "windows-1251";
    public static final String CST_HEBREW = "ISO-8859-8";
    public static final String CST_ARABIC = "ISO-8859-6";
    public static final String CST_GREEK = "windows-1253";

    /* Panel language ids */
    public static final int PLID_English = 0;
    /**
     * Ids run from 0 to 31 without gaps, and the same values key the decoder switch and both
     * language lists below.
     */
    public static final int PLID_French = 1;
    public static final int PLID_Spanish = 2;
    public static final int PLID_Italian = 3;
    public static final int PLID_Swedish = 4;
    public static final int PLID_Polish = 5;
    public static final int PLID_Portuguese = 6;
    public static final int PLID_German = 7;
    public static final int PLID_Turkish = 8;
    public static final int PLID_Hungarian = 9;
    public static final int PLID_Czech = 10;
    public static final int PLID_Dutch = 11;
    public static final int PLID_Croatian = 12;
    public static final int PLID_Greek = 13;
    public static final int PLID_Hebrew = 14;
    public static final int PLID_Russian = 15;
    public static final int PLID_Bulgarian = 16;
    public static final int PLID_Romanian = 17;
    public static final int PLID_Slovak = 18;
    public static final int PLID_Chinese = 19;
    public static final int PLID_Serbian = 20;
    public static final int PLID_Malay = 21;
    public static final int PLID_Slovenian = 22;
    public static final int PLID_Lithuanian = 23;
    public static final int PLID_Finnish = 24;
    public static final int PLID_Estonian = 25;
    public static final int PLID_French_Canada = 26;
    public static final int PLID_Belgian = 27;
    public static final int PLID_Latvian = 28;
    public static final int PLID_Arabic = 29;
    public static final int PLID_Macedonian = 30;
    public static final int PLID_Latin = 31;

    /**
     * Shared by every conversion method; it is null until CreateDecoderFactory succeeds and again
     * after Destroy.
     */
    private LCDCharSetDecoder mDecoderEncoder = null;

    /**
     * Relies on CreateDecoderFactory storing the decoder in mDecoderEncoder and ignores its return
     * value.
     */
    public PNLanguageUtilNew(int LangId) {
        CreateDecoderFactory(LangId);
    }


    /**
     * Russian, Bulgarian, Macedonian and Serbian share the Russian decoder, while Hebrew, Greek,
     * Chinese and Arabic each get their own. Latin and every other id, unknown ones included, get
     * the ANSI decoder, which receives the id itself. If construction throws, the ANSI decoder is
     * tried instead, and if that also throws the field keeps its earlier value (null on the first
     * call). The stored field is returned, so the caller and later getters see the same object.
     */
    public LCDCharSetDecoder CreateDecoderFactory(int LangId) {
        try {
            switch (LangId) {
                case PNLanguageUtilNew.PLID_Russian:
                case PNLanguageUtilNew.PLID_Bulgarian:
                    mDecoderEncoder = new LCDCharToRussian();
                    break;
                case PNLanguageUtilNew.PLID_Hebrew:
                    mDecoderEncoder = new LCDCharToHebrew();
                    break;
                case PNLanguageUtilNew.PLID_Greek:
                    mDecoderEncoder = new LCDCharToGreek();
                    break;
                case PNLanguageUtilNew.PLID_Chinese:
                    mDecoderEncoder = new LCDCharToChinese();
                    break;
                case PLID_Arabic:
                    mDecoderEncoder = new LCDCharToArabic();
                    break;
                case PLID_Latin:
                // The default label sits above the Macedonian and Serbian cases, but Java matches
                // case labels wherever they sit, so those two ids still reach the Russian decoder.
                default:
                    mDecoderEncoder = new LCDCharToANSI(LangId);
                    break;
                case PNLanguageUtilNew.PLID_Macedonian:
                case PNLanguageUtilNew.PLID_Serbian:
                    mDecoderEncoder = new LCDCharToRussian();
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                mDecoderEncoder = new LCDCharToANSI(LangId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return mDecoderEncoder;
    }

    public LCDCharSetDecoder getDecoder() {
        return mDecoderEncoder;
    }

    /**
     * Returns the decoder's charset, or null when there is no decoder
     */
    public Charset getCharset() {
        Charset mCharset = null;
        if (mDecoderEncoder != null)
            mCharset = mDecoderEncoder.getCharset();
        return mCharset;
    }

    /**
     * Package-private; after it runs, GetString returns an empty string, getCharset returns null
     * and GetBytes returns null.
     */
    void Destroy() {
        mDecoderEncoder = null;
    }

    /**
     * Read out bytes and decode them with the specific language charset
     */
    public String GetString(byte[] source) {
        String retArray = "";
        try {
            if (null != source && null != mDecoderEncoder) {
                // The decoder works on a copy, so any change it makes to the array never reaches
                // the caller's buffer.
                retArray = mDecoderEncoder.convertLCDtoCharSet(source.clone());
                // trim drops leading and trailing characters up to U+0020, so "  AB  " becomes
                // "AB".
                retArray = retArray.trim();
            }
            return retArray;
        } catch (Exception e) {
            e.printStackTrace();
            // A decoder exception yields an empty string, the same result as null input or a
            // missing decoder.
            return "";
        }
    }

    /*Encode a string to the bytes sent to the panel*/
    public byte[] GetBytes(String source) {
        try {
            // With no decoder this call throws a NullPointerException, which the catch turns into
            // a null return, as it does for any exception from the decoder.
            return mDecoderEncoder.convertCharSettoLCD(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the first character is tested: U+0590 to U+06FF spans the Hebrew and Arabic Unicode
     * blocks, so a string starting with U+05D0 gives true, "abc" gives false, and null or empty
     * input gives false.
     */
    public static boolean checkRtl(String input) {
        if (TextUtils.isEmpty(input))
            return false;
        char c = input.charAt(0);
        return ((c >= 0x0590) && (c <= 0x06FF));
    }

    /**
     * Builds 32 id/name pairs, Latin first and then ids 0 to 30 in order. Dutch and Belgian both
     * carry "Nederlands", so a name alone does not identify an id.
     */
    public static List<PDX_LangPair> PDX_LangPairFactory() {
        List<PDX_LangPair> list = new ArrayList<>();
        list.add(new PDX_LangPair(PLID_Latin, "Latin (default)"));
        list.add(new PDX_LangPair(PLID_English, "English"));
        list.add(new PDX_LangPair(PLID_French, "Français"));
        list.add(new PDX_LangPair(PLID_Spanish, "Español"));
        list.add(new PDX_LangPair(PLID_Italian, "Italiano"));
        list.add(new PDX_LangPair(PLID_Swedish, "Svenskt"));
        list.add(new PDX_LangPair(PLID_Polish, "Polski"));
        list.add(new PDX_LangPair(PLID_Portuguese, "Português"));
        list.add(new PDX_LangPair(PLID_German, "Deutsch"));
        list.add(new PDX_LangPair(PLID_Turkish, "Türkçe"));
        list.add(new PDX_LangPair(PLID_Hungarian, "Magyar"));
        list.add(new PDX_LangPair(PLID_Czech, "ÄŒeskÃ¡"));
        list.add(new PDX_LangPair(PLID_Dutch, "Nederlands"));
        list.add(new PDX_LangPair(PLID_Croatian, "Hrvatski"));
        list.add(new PDX_LangPair(PLID_Greek, "ελληνικά"));
        list.add(new PDX_LangPair(PLID_Hebrew, "עברית"));
        list.add(new PDX_LangPair(PLID_Russian, "P\u0443\u0441\u0441\u043a\u0438\u0439"));
        list.add(new PDX_LangPair(PLID_Bulgarian, "български"));
        list.add(new PDX_LangPair(PLID_Romanian, "Română"));
        list.add(new PDX_LangPair(PLID_Slovak, "Slovenských"));
        list.add(new PDX_LangPair(PLID_Chinese, "中国的"));
        list.add(new PDX_LangPair(PLID_Serbian, "C\u0440\u043f\u0441\u043a\u0438"));
        list.add(new PDX_LangPair(PLID_Malay, "Melayu"));
        list.add(new PDX_LangPair(PLID_Slovenian, "slovenski"));
        list.add(new PDX_LangPair(PLID_Lithuanian, "Lietuvos"));
        list.add(new PDX_LangPair(PLID_Finnish, "suomi"));
        list.add(new PDX_LangPair(PLID_Estonian, "Eestis"));
        list.add(new PDX_LangPair(PLID_French_Canada, "Français Canada"));
        list.add(new PDX_LangPair(PLID_Belgian, "Nederlands"));
        list.add(new PDX_LangPair(PLID_Latvian, "Latvijas"));
        list.add(new PDX_LangPair(PLID_Arabic, "العربية"));
        list.add(new PDX_LangPair(PLID_Macedonian, "Македонска"));
        return list;
    }

    /**
     * Mutable id/name pair whose toString returns only the name, so widgets that render items
     * through toString show the name while getLangId gives the id.
     */
    public static class PDX_LangPair {
        private int langId;
        private String langName;

        public PDX_LangPair(int langId, String langName) {
            this.langId = langId;
            this.langName = langName;
        }

        @Override
        public String toString() {
            return langName;
        }

        public int getLangId() {
            return langId;
        }

        public void setLangId(int langId) {
            this.langId = langId;
        }

        public String getLangName() {
            return langName;
        }

        public void setLangName(String langName) {
            this.langName = langName;
        }
    }

    /**
     * Builds 29 code/id entries (Latin, French Canada and Belgian have none) and sorts them by the
     * English display name of each entry's locale. Arrays.asList returns a fixed-size list, so
     * sorting works in place but add or remove throws UnsupportedOperationException. The list is
     * built afresh on each call.
     */
    public static List<PanelLanguage> getPanelLanguageList() {

        List<PanelLanguage> panelLanguageList = Arrays.asList(
                new PanelLanguage("en", PLID_English),
                new PanelLanguage("fr", PLID_French),
                new PanelLanguage("es", PLID_Spanish),
                new PanelLanguage("it", PLID_Italian),
                new PanelLanguage("sv", PLID_Swedish),
                new PanelLanguage("pl", PLID_Polish),
                new PanelLanguage("pt", PLID_Portuguese),
                new PanelLanguage("de", PLID_German),
                new PanelLanguage("tr", PLID_Turkish),
                new PanelLanguage("hu", PLID_Hungarian),
                new PanelLanguage("cs", PLID_Czech),
                new PanelLanguage("nl", PLID_Dutch),
                new PanelLanguage("hr", PLID_Croatian),
                new PanelLanguage("el", PLID_Greek),
                new PanelLanguage("he", PLID_Hebrew),
                new PanelLanguage("ru", PLID_Russian),
                new PanelLanguage("bg", PLID_Bulgarian),
                new PanelLanguage("ro", PLID_Romanian),
                new PanelLanguage("sk", PLID_Slovak),
                new PanelLanguage("zh", PLID_Chinese),
                new PanelLanguage("sr", PLID_Serbian),
                new PanelLanguage("ms", PLID_Malay),
                new PanelLanguage("sl", PLID_Slovenian),
                new PanelLanguage("lt", PLID_Lithuanian),
                new PanelLanguage("fi", PLID_Finnish),
                new PanelLanguage("et", PLID_Estonian),
                new PanelLanguage("lv", PLID_Latvian),
                new PanelLanguage("ar", PLID_Arabic),
                new PanelLanguage("mk", PLID_Macedonian)
        );

        Collections.sort(panelLanguageList, new Comparator<PanelLanguage>() {
            @Override
            public int compare(PanelLanguage pL1, PanelLanguage pL2) {
                // String.compareTo orders by UTF-16 value and is case-sensitive, so "Chinese"
                // sorts before "Croatian".
                return pL1.getLocale().getDisplayName(Locale.ENGLISH).compareTo(pL2.getLocale().getDisplayName(Locale.ENGLISH));
            }
        });
        return panelLanguageList;
    }

    /**
     * Searches a freshly built and sorted list linearly, comparing each locale's language code
     * without case, so "DE" finds the entry built from "de". Null, empty or unmatched codes return
     * null.
     */
    public static PanelLanguage getPanelLanguageByCode(String panelLanguageCode) {
        List<PanelLanguage> panelLanguageList = getPanelLanguageList();
        PanelLanguage panelLanguage = null;

        if (!TextUtils.isEmpty(panelLanguageCode)) {
            for (PanelLanguage obj : panelLanguageList) {
                if (obj.getLocale().getLanguage().equalsIgnoreCase(panelLanguageCode))
                    return obj;
            }
        }
        return panelLanguage;
    }

}
