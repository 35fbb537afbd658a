/*
 * Serves localized strings from translation files kept in app storage and refreshes them from a
 * server. reload decides whether to download the translation list again or just load it. It then
 * calls checkCurrentTranslationSet, which compares the current language's revision in the list
 * with the local file and downloads a newer file before loading it into memory. getString looks a
 * key up in the loaded set first, then in the Android string resources under the same name, and
 * finally returns the key itself. The loaded list and set live in two static fields shared by all
 * callers.
 */
package com.renvotra.gold.Managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renvotra.ApplicationController;
import com.renvotra.gold.Constants.LocaleUtils;
import com.renvotra.gold.Models.TranslationList;
import com.renvotra.gold.Models.TranslationSet;
import com.renvotra.gold.Models.UpdateReference;
import com.renvotra.gold.Preferences;
import com.renvotra.gold.volley.BasicRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class TranslationManager {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds between list refreshes.
     */
    public static final long TRANSLATION_LIST_UPDATE_INTERVAL = 86400000;// 24 hours

    public static final String APP_IDENTIFIER = "YOUR_APP_IDENTIFIER";

    /**
     * Static caches filled from disk on demand; the list is re-read when it is null or reports
     * itself invalid.
     */
    static TranslationList translationList;
    static TranslationSet currentTranslationSet;

    public static final String BASE_URL = "https://lang.example/";

    public static void loadTranslationList(Context context) {
        translationList = TranslationList.fromFile(TranslationList.getLocalFile(context));
    }

    public static TranslationList getTranslationList(Context context) {
        if (translationList == null || !translationList.isValid()) {
            loadTranslationList(context);
        }
        return translationList;
    }

    public static void loadCurrentTranslationSet(Context context) {
        currentTranslationSet = TranslationSet.fromFile(TranslationSet.getLocalFile(context, LocaleUtils.getCurrentLanguage(context)));
    }

    /**
     * Loads only when nothing is cached; unlike the list getter, it does no validity check, so the
     * cached set stays until loadCurrentTranslationSet runs again.
     */
    public static TranslationSet getCurrentTranslationSet(Context context) {
        if (currentTranslationSet == null) {
            loadCurrentTranslationSet(context);
        }
        return currentTranslationSet;
    }

    /**
     * For the key "cancel", it returns the translated value if the set holds a non-empty one.
     * Otherwise it returns the bundled string resource named "cancel" if one exists, or else
     * "cancel" itself. A null key returns null. The translation set must load to a non-null
     * object, because its getString is called without a check.
     */
    public static String getString(String key) {
        Context ctx = ApplicationController.getInstance();
        if (key != null) {
            String value = getCurrentTranslationSet(ctx).getString(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            } else {
                int resourceId = ApplicationController.getInstance().getResources().getIdentifier(key, "string", ApplicationController.getInstance().getPackageName());
                if (resourceId > 0) {
                    return ApplicationController.getInstance().getResources().getString(resourceId);
                } else {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * Turns a string resource id into its entry name and routes it through the key lookup, so
     * server translations override bundled text. An id of zero or below, a non-string resource, or
     * any lookup exception gives null.
     */
    public static String getString(int resId) {
        if (resId > 0) {
            try {
                String resourceTypeName = ApplicationController.getInstance().getResources().getResourceTypeName(resId);
                if (resourceTypeName != null && resourceTypeName.equals("string")) {
                    return getString(ApplicationController.getInstance().getResources().getResourceEntryName(resId));
                }
            } catch (Exception ignore) {
            }
        }

        return null;
    }

    public static File getTranslationsBaseFolder(Context context) {
        return new File(context.getFilesDir(), "translations");
    }

    /**
     * Returns true when no update was ever recorded or the recorded version differs from "1.0.12".
     * Otherwise it refreshes by age: last update 23 hours ago gives delta 82,800,000 < 86,400,000,
     * so false; 25 hours ago gives 90,000,000, so true.
     */
    public static boolean shouldUpdateTranslationList(Context context) {
        boolean shouldUpdate = false;
        UpdateReference lastUpdateReference = Preferences.getInstance().getTranslationListLastUpdate();
        if (lastUpdateReference == null) {
            return true;
        }
        if (!"1.0.12".equals(lastUpdateReference.version)) {
            shouldUpdate = true;
        } else {
            long delta = Calendar.getInstance().getTimeInMillis() - lastUpdateReference.date;
            shouldUpdate = TRANSLATION_LIST_UPDATE_INTERVAL <= delta;
        }
        return shouldUpdate;
    }

    public static void reload(final Context context, final Runnable onFinishListener) {
        long startTime = System.currentTimeMillis();
        Log.i("snow", "reload\t");
        // The second condition forces a download when a list loaded in memory is invalid, even
        // within the interval. If getTranslationList returns null, neither branch does anything
        // and onFinishListener is never run.
        if (shouldUpdateTranslationList(context) || (translationList != null && !translationList.isValid())) {
            Timber.e("TRANSLATION * update translation list");
            if (getTranslationList(context) != null)
                getTranslationList(context).downloadFile(context, new TranslationSet.OnFileDownloadListener() {
                    @Override
                    public void onDownload(boolean success, BasicRequest.Response response) {
                        // The list is re-read from disk whatever the download result, and only
                        // then is the language set checked, so the check uses the freshest list on
                        // disk.
                        loadTranslationList(context);
                        Timber.e("TRANSLATION * translation list update success = " + success);
                        checkCurrentTranslationSet(context, onFinishListener);
                    }
                });
        } else {
            Timber.e("TRANSLATION * translation list load");
            if (getTranslationList(context) != null)
                getTranslationList(context).load(context, new TranslationSet.OnLoadFinishListener() {
                    @Override
                    public void onLoadFinish(boolean success, String errMessage) {
                        checkCurrentTranslationSet(context, onFinishListener);
                    }
                });
        }
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        // Formats the elapsed milliseconds as minutes, seconds and milliseconds; 1234 ms prints as
        // "00:01:234".
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss:SSS");
        String dateString = formatter.format(new Date(diffTime));
        Log.i("snow", "reload end\t" + dateString);
    }

    /**
     * Same flow as the overload above, but with no completion callback.
     */
    public static void reload(final Context context) {
        long startTime = System.currentTimeMillis();
        Log.i("snow", "reload\t");
        if (shouldUpdateTranslationList(context) || (translationList != null && !translationList.isValid())) {
            Timber.e("TRANSLATION * update translation list");
            if (getTranslationList(context) != null)
                getTranslationList(context).downloadFile(context, new TranslationSet.OnFileDownloadListener() {
                    @Override
                    public void onDownload(boolean success, BasicRequest.Response response) {
                        loadTranslationList(context);
                        Timber.e("TRANSLATION * translation list update success = " + success);
                        checkCurrentTranslationSet(context);
                    }
                });
        } else {
            Timber.e("TRANSLATION * translation list load");
            if (getTranslationList(context) != null)
                getTranslationList(context).load(context, new TranslationSet.OnLoadFinishListener() {
                    @Override
                    public void onLoadFinish(boolean success, String errMessage) {
                        checkCurrentTranslationSet(context);
                    }
                });
        }
        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        //格式化时间格式的类
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss:SSS");
        //格式化时间结果，该方法返回一个字符串
        String dateString = formatter.format(new Date(diffTime));
        Log.i("snow", "reload end\t" + dateString);
    }

    /**
     * Fetches the current language's set only when the list names a revision for it that differs
     * from the local file's; a server revision "5" against a local "4" downloads, while equal
     * revisions just load the local file. After a download, the cache is reloaded whatever the
     * result, then the listener runs. The local variable shadows the static cache and is used only
     * for its revision.
     */
    public static void checkCurrentTranslationSet(final Context context, final Runnable onFinishListener) {
        String currentLanguage = LocaleUtils.getCurrentLanguage(context);
        // getTranslationList and TranslationSet.fromFile must return non-null objects here, since
        // both are used without checks.
        TranslationSet serverTranslationSet = getTranslationList(context).getTranslationSet(currentLanguage);
        TranslationSet currentTranslationSet = TranslationSet.fromFile(TranslationSet.getLocalFile(context, currentLanguage));
        if ((serverTranslationSet != null) && (serverTranslationSet.revision != null) && !serverTranslationSet.revision.equals(currentTranslationSet.revision)) {
            serverTranslationSet.downloadFile(context, new TranslationSet.OnFileDownloadListener() {
                @Override
                public void onDownload(boolean success, BasicRequest.Response response) {
                    loadCurrentTranslationSet(context);
                    if (onFinishListener != null) {
                        onFinishListener.run();
                    }
                }
            });
        } else {
            loadCurrentTranslationSet(context);
            if (onFinishListener != null) {
                onFinishListener.run();
            }
        }
    }

    /**
     * Same revision comparison as the overload above, but with no completion callback; the static
     * cache is refreshed either way.
     */
    public static void checkCurrentTranslationSet(final Context context) {
        String currentLanguage = LocaleUtils.getCurrentLanguage(context);
        TranslationSet serverTranslationSet = getTranslationList(context).getTranslationSet(currentLanguage);
        TranslationSet currentTranslationSet = TranslationSet.fromFile(TranslationSet.getLocalFile(context, currentLanguage));
        if ((serverTranslationSet != null) && (serverTranslationSet.revision != null) && !serverTranslationSet.revision.equals(currentTranslationSet.revision)) {
            serverTranslationSet.downloadFile(context, new TranslationSet.OnFileDownloadListener() {
                @Override
                public void onDownload(boolean success, BasicRequest.Response response) {
                    loadCurrentTranslationSet(context);
                }
            });
        } else {
            loadCurrentTranslationSet(context);
        }
    }
}
