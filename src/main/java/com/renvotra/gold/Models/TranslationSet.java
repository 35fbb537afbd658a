/*
 * Holds one language's string table and caches it as <language>.json in the translations folder.
 * load reads the cached file if it exists, and otherwise calls downloadFile. downloadFile requests
 * the table with a GET built from getFileUrl plus query parameters, copies the parsed map into
 * this object and writes the whole object back out as JSON. getString then looks keys up in the
 * loaded map. language must be set before load, since both the file name and the URL use it;
 * TranslationList.getTranslationSet sets it.
 */
package com.renvotra.gold.Models;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.renvotra.R;
import com.renvotra.gold.Managers.TranslationManager;
import com.renvotra.gold.UtilsKt;
import com.renvotra.gold.volley.BasicRequest;
import com.renvotra.neware.model.BasicConvertibleObject;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * a single language translation set
 */
public class TranslationSet extends BasicConvertibleObject {
    @SerializedName("language")
    public String language;

    /**
     * Sent as the file_hash query parameter when downloading.
     */
    @SerializedName("rev")
    public String revision;

    @SerializedName("data")
    public HashMap<String, String> data;

    /**
     * May be a full address or a path relative to the translation service; getFileUrl decides
     * which.
     */
    @SerializedName("link")
    public String fileUrl;

    /**
     * Gson skips this transient flag; it is reset only in the response callback.
     */
    transient boolean mFileIsLoading = false;

    /**
     * download the translations file
     */
    public void downloadFile(Context context, OnFileDownloadListener listener) {
        // A null fileUrl or a download already running reports failure at once with an empty
        // Response; an empty but non-null fileUrl passes and getFileUrl builds the default
        // address.
        if (fileUrl != null && !mFileIsLoading) {
            mFileIsLoading = true;

            // With language "de" and revision "abc", the query ends in
            // "&language=de&file_hash=abc"; the package name comes from the running app.
            String url = getFileUrl(context) + "?platform=android&bundle_id=" + context.getPackageName() + "&version_name=1.0.12&language=" + language + "&file_hash=" + revision;

            // method 0 is GET
            BasicRequest request = new BasicRequest(0,
                    url,
                    null,
                    new BasicRequest.ResponseListener() {
                        @Override
                        public void onResponse(BasicRequest.Response response) {

                            boolean isSuccess = false;

                            if (response.isSuccess() && response.data != null) {
                                TranslationSet instance = fromJSON(response.data, TranslationSet.class);

                                // Only the map is copied; language, revision and link keep this
                                // object's values, so the file written next carries this object's
                                // metadata with the new strings.
                                data = instance.data;

                                // If toJSON yields null, nothing is written and isSuccess stays
                                // false, even though data was already replaced.
                                JSONObject jsonObject = toJSON();

                                if (jsonObject != null) {
                                    isSuccess = UtilsKt.writeToFile(context, getLocalFile(context, language), jsonObject.toString());
                                }
                            }

                            if (listener != null) {
                                listener.onDownload(isSuccess, response);
                            }

                            // Cleared after the listener runs, so an immediate retry from inside
                            // the listener is refused.
                            mFileIsLoading = false;
                        }
                    });

            request.execute(context);
        } else if (listener != null) {
            listener.onDownload(false, new BasicRequest.Response());
        }
    }

    public void load(Context context, OnLoadFinishListener listener) {
        File localFile = getLocalFile(context, language);

        // The file's existence alone picks this branch; its contents are not checked first.
        if (localFile.exists()) {
            // fromFile never returns null, so reading .data cannot throw here; a file that fails
            // to parse leaves data null.
            data = TranslationSet.fromFile(localFile).data;

            if (listener != null) {
                listener.onLoadFinish(true, null);
            }
        } else {
            downloadFile(context, (isSuccess, response) -> {
                String errorMsg = null;

                if (isSuccess) {
                    // The response is parsed again here; data already holds the same map from
                    // downloadFile.
                    TranslationSet instance = fromJSON(response.data, TranslationSet.class);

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

    /**
     * Three cases: an empty or null fileUrl gives the default address ending in the language code;
     * a value containing "http" is used as-is; anything else is appended to the service host, e.g.
     * "files/de.json".
     */
    public String getFileUrl(Context context) {
        if (TextUtils.isEmpty(fileUrl)) {
            return "https://translations.service.example/com.renvotra.blue-eye-android/" + language;
        } else if (fileUrl.contains("http")) {
            return fileUrl;
        } else {
            return "https://translations.service.example/" + fileUrl;
        }
    }

    /**
     * Returns null when the key is missing or no table has been loaded yet.
     */
    public String getString(String key) {
        if (data != null && data.containsKey(key)) {
            return data.get(key);
        }

        return null;
    }

    /**
     * The file name comes straight from lang, so a null code gives "null.json".
     */
    public static File getLocalFile(Context context, String lang) {
        return new File(TranslationManager.getTranslationsBaseFolder(context), lang + ".json");
    }

    /**
     * Any read or parse error is swallowed and a new empty set is returned, so callers never
     * receive null.
     */
    public static TranslationSet fromFile(File file) {
        TranslationSet instance = null;

        if (file != null && file.exists() && file.canRead()) {
            try (JsonReader reader = new JsonReader(new FileReader(file.getAbsolutePath()))) {

                Type type = new TypeToken<TranslationSet>() {
                }.getType();

                instance = new Gson().fromJson(reader, type);
            } catch (Exception ignore) {
            }
        }

        if (instance == null) {
            return new TranslationSet();
        }

        return instance;
    }

    public interface OnLoadFinishListener {
        /**
         * errorMsg is null on success and holds the translated download-failed text otherwise.
         */
        void onLoadFinish(boolean isSuccess, String errorMsg);
    }

    public interface OnFileDownloadListener {
        /**
         * When no request was sent, response is a new empty Response rather than null.
         */
        void onDownload(boolean isSuccess, BasicRequest.Response response);
    }
}
