/*
 * Pairs a panel language id with a language code and turns the code into a Locale through
 * UtilsKt.getLocaleForLocaleCode.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.util.UtilsKt;

import java.util.Locale;

public class PanelLanguage extends BasicConvertibleObject
{
    public int panelLanguageId;
    public String languageCode;
    public PanelLanguage() {
    }

    public PanelLanguage(String languageCode, int panelLanguageId) {
        this.languageCode = languageCode;
        this.panelLanguageId = panelLanguageId;
    }

    public Locale getLocale()
    {
        return UtilsKt.getLocaleForLocaleCode(languageCode);
    }
}
