package com.renvotra.gold.Constants;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's chosen language: a locale code such as "en", "pt_BR" or "zh-TW", kept in its own
 * preferences. Until one is chosen the device's language is used.
 */
public class LocaleUtils {

    private static final String PREFERENCES_NAME = "app_locale";
    private static final String KEY_APP_LANGUAGE = "app_language";

    private LocaleUtils() {
    }

    public static String getCurrentLanguage(Context context) {
        String language = getPreferences(context).getString(KEY_APP_LANGUAGE, null);
        return TextUtils.isEmpty(language) ? Locale.getDefault().getLanguage() : language;
    }

    public static void setCurrentLanguage(Context context, String localeCode) {
        getPreferences(context).edit().putString(KEY_APP_LANGUAGE, localeCode).apply();
    }

    /**
     * "pt_BR" and "pt-BR" both give the locale pt-BR; a code that names no language gives a
     * locale of the code itself, never null.
     */
    public static Locale getLocaleForLocaleCode(String localeCode) {
        String code = localeCode == null ? "" : localeCode.trim();
        Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
        if (TextUtils.isEmpty(locale.getLanguage())) {
            return new Locale(code);
        }
        return locale;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
