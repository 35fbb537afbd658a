/*
 * Captures the device log into rotating files under the app's external files directory and keeps a
 * bounded set of timestamped archives. init must run first. It creates the directory, starts a
 * FileObserver that reacts when logcat rotates its output, and launches the logcat process writing
 * to getFile(). Each rotated file is renamed by archiveFile to a name with "__" and the current
 * millis, and manageArchivedFiles then prunes the oldest archives. The cache directory field is
 * shared by all these methods and stays null until init has run.
 */
package com.renvotra.gold.Managers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.FileObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class LogcatHelper {
    public static final String FOLDER_NAME = "logcat";
    public static final String LOG_FILE_NAME = "pdx_logs_blue_eye";
    public static final String ZIP_FILE_NAME = "pdx_logs_blue_eye.zip";
    public static final String ENCRYPTION_PASSKEY = "PLACEHOLDER_PASSKEY";

    /**
     * Passed to logcat -r, which takes the rotation size in kilobytes.
     */
    public static final int FILE_MAX_SIZE = 512; // 512KB per file
    /**
     * Pruning deletes down to one below this, so the archive about to be added keeps the total
     * within the limit.
     */
    public static final int FILE_MAX_COUNT = 10; // keep 10 files max

    /**
     * Created lazily in getInstance without synchronization; getFile and the archive methods rely
     * on init having been called on it.
     */
    static LogcatHelper _instance = null;

    File mCacheDirectory;
    FileObserver mFileObserver;
    String mLogLevel = "V";

    public static LogcatHelper getInstance() {
        if (_instance == null) {
            _instance = new LogcatHelper();
        }

        return _instance;
    }

    public static final String SUPPORT_EMAIL = "support@vendor.example";

    public File getFile(){
        return new File(mCacheDirectory, LOG_FILE_NAME);
    }

    public void init(Context aContext) {
        // init cache directory
        mCacheDirectory = new File(aContext.getExternalFilesDir(FOLDER_NAME), FOLDER_NAME);
        if (!mCacheDirectory.exists()) {
            mCacheDirectory.mkdirs();
        }

        // start file observer
        mFileObserver = new FileObserver(mCacheDirectory.getAbsolutePath()) {
            @Override
            public void onEvent(int event, String fileName) {
                // The "__" check skips archives: the rename in archiveFile is itself a MOVED_TO
                // into this directory and would otherwise be archived again.
                if (fileName != null && fileName.contains(LOG_FILE_NAME) && !fileName.contains("__")) {
                    if (event == FileObserver.MOVED_TO) {
                        File archiveFile = new File(mCacheDirectory, fileName);
                        archiveFile(archiveFile);
                    }
                }
            }
        };
        mFileObserver.startWatching();

        // start logcat
        try {
            // -n 2 keeps two rotated files, and rotation moves the full file aside, which the
            // observer sees as MOVED_TO; the *: suffix applies the level filter to every tag.
            String command = "logcat -r " + FILE_MAX_SIZE + " -n 2 -f " + getFile().getAbsolutePath() + " *:" + mLogLevel;
            // The started process is not kept, so stop ends only the observer.
            Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void archiveFile(File lastFile) {
        // Missing or empty files are ignored.
        if (lastFile == null || !lastFile.exists() || lastFile.length() <= 0)
            return;

        // The millisecond suffix gives each archive a distinct, sortable name, and pruning runs
        // only when the rename succeeded.
        boolean isRenamed = lastFile.renameTo(new File(mCacheDirectory, LOG_FILE_NAME + "__" + Calendar.getInstance().getTimeInMillis()));
        Timber.e("Cache file created " + isRenamed);
        if (isRenamed) {
            manageArchivedFiles();
        }
    }

    /**
     * Synchronized so that only one pruning pass lists and deletes at a time.
     */
    public synchronized void manageArchivedFiles() {
        if (mCacheDirectory != null && mCacheDirectory.exists()) {
            File[] files = mCacheDirectory.listFiles();
            if (files != null) {
                List<File> archivedFiles = new ArrayList<>();
                for (File file : files) {
                    if (file.getName().contains(LOG_FILE_NAME + "__")) {
                        archivedFiles.add(file);
                    }
                }

                // Names share the prefix and differ only in the millisecond suffix, so string
                // order is oldest first while the suffixes have the same digit count.
                Collections.sort(archivedFiles, new Comparator<File>() {
                    @Override
                    public int compare(File file1, File file2){
                        return file1.getName().compareTo(file2.getName());
                    }
                });
                if (archivedFiles.size() > 0 && archivedFiles.size() >= FILE_MAX_COUNT){
                    // Leaves FILE_MAX_COUNT - 1 archives: with 12 archives, extraSize is 12 - 10 +
                    // 1 = 3, so the three oldest are deleted and 9 remain.
                    int extraSize = (archivedFiles.size() - FILE_MAX_COUNT + 1);
                    int _size = archivedFiles.size();
                    for (int i= 0; i < _size && i < extraSize; i++){
                        archivedFiles.get(i).delete();
                        Timber.e("Archive file removed " + archivedFiles.get(i).getName());
                    }
                }
            }
        }
    }

    public void stop(){
        if (mFileObserver != null) {
            mFileObserver.stopWatching();
        }
    }

    /**
     * If the package lookup fails, the version part reads "null".
     */
    public String getPhoneInfo(Context context){
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "Version: " + version + " Device Details: " + Build.MODEL;
    }

    public File getCacheDirectory(){
        return mCacheDirectory;
    }
}
