/*
 * Holds the index of available translations, keyed by language code, and caches it as index.json
 * in the translations folder. load uses the cached file when it parses, and otherwise calls
 * downloadFile, which fetches the index with a GET, writes the raw response to disk and records
 * the update time in Preferences. getTranslationSet then hands out the TranslationSet for one
 * language, tagged with that code. The mFileIsLoading flag stops overlapping downloads on the same
 * instance.
 */
package com.renvotra.gold.Models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.Preferences;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.HashMap;

public class TranslationList extends BasicConvertibleObject {

    @SerializedName("data")
    public HashMap<String, TranslationSet> data;

    /**
     * Gson skips transient fields, so this flag is neither read from nor written to the JSON; it
     * is reset only inside the response callback.
     */
    transient boolean mFileIsLoading = false;

    /**
     * download the translations file that contains all the languages translations
     */
    public void downloadFile(Context context, TranslationSet.OnFileDownloadListener listener) {
        // While a download is running, a further call starts no request and instead reports
        // failure at once with an empty Response.
        if (!mFileIsLoading) {
            mFileIsLoading = true;

            String url = "https://translations.service.example/com.renvotra.blue-eye-android?platform=android&bundle_id=com.renvotra.blue-eye-android&version_name=1.0.12";

            // method 0 is GET
            BasicRequest request = new BasicRequest(0,
                    url,
                    null,
                    response -> {

                        boolean isSuccess = false;

                        if (response.isSuccess() && response.data != null) {
                            // The raw response text is written as-is; isSuccess is true only if
                            // the write to index.json succeeds.
                            isSuccess = UtilsKt.writeToFile(context, getLocalFile(context), response.data);

                            if (isSuccess) {
                                // The last-update stamp is stored only after a successful write,
                                // so a failed download leaves the previous stamp in place.
                                Preferences.getInstance().setTranslationListLastUpdate(UpdateReference.get());
                            }
                        }

                        if (listener != null) {
                            listener.onDownload(isSuccess, response);
                        }

                        // Cleared after the listener returns, so a listener that calls
                        // downloadFile again straight away gets the in-progress failure.
                        mFileIsLoading = false;

                    });

            request.execute(context);
        } else if (listener != null) {
            // file download is already in progress, don't start downloading it again
            listener.onDownload(false, new BasicRequest.Response());
        }
    }

    public void load(Context context, TranslationSet.OnLoadFinishListener listener) {
        // A cached file is used when it exists and parses; otherwise the index is downloaded
        // again, which replaces the cached file.
        TranslationList cached = getLocalFile(context).exists() ? TranslationList.fromFile(getLocalFile(context)) : null;

        // fromFile never returns null, so an unreadable or malformed file shows up as a null data
        // map here and leads to a fresh download.
        if (cached != null && cached.data != null) {
            data = cached.data;

            if (listener != null) {
                listener.onLoadFinish(true, null);
            }
        } else {
            downloadFile(context, (isSuccess, response) -> {
                String errorMsg = null;

                if (isSuccess) {
                    // The response body is parsed again into a new instance and only its map is
                    // kept, so this object's other state is untouched.
                    TranslationList instance = TranslationList.fromJSON(response.data, TranslationList.class);

                    data = instance.data;
                } else {
                    errorMsg = TranslationManager.getString(R.string.file_download_failed);
                }

                if (listener != null) {
                    listener.onLoadFinish(isSuccess, errorMsg);
                }
            });
        }
    }

    public boolean isValid() {
        // A null map and an empty map both count as invalid.
        return data != null && data.size() > 0;
    }

    /**
     * Any read or parse error is swallowed and turned into a new empty instance, so callers always
     * get an object and must check data or isValid.
     */
    public static TranslationList fromFile(File file) {
        TranslationList instance = null;

        if (file != null && file.exists() && file.canRead()) {
            // Try-with-resources closes the reader and its FileReader even when parsing throws.
            try (JsonReader reader = new JsonReader(new FileReader(file.getAbsolutePath()))) {

                // The anonymous TypeToken subclass captures the full type for Gson.
                Type type = new TypeToken<TranslationList>() {
                }.getType();

                instance = new Gson().fromJson(reader, type);
            } catch (Exception ignore) {
            }
        }

        if (instance == null) {
            return new TranslationList();
        }

        return instance;
    }

    public TranslationSet getTranslationSet(String lang) {
        TranslationSet set = null;

        // An unknown or null language code returns null.
        if (data != null && data.containsKey(lang)) {
            set = data.get(lang);

            // Mutates the set stored in the map, so every later call on that set uses this code
            // for its file name and download URL.
            set.language = lang;
        }

        return set;
    }

    /**
     * Always the same fixed file name inside the folder TranslationManager provides.
     */
    public static File getLocalFile(Context context) {
        return new File(TranslationManager.getTranslationsBaseFolder(context), "index.json");
    }
}
