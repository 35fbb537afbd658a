/*
 * Saves and loads a PNConfig with Java serialization in app-private files through a Context. Load
 * never returns null: a missing file, a failed read, or a saved config whose PGM count no longer
 * matches the panel yields a fresh PNConfig. Errors are printed and swallowed, so callers get no
 * failure signal from any method.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.interfaces.IPanel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PNConfig_Loader {
    /**
     * Private and unused, since every method is static; the context argument is ignored.
     */
    private PNConfig_Loader(Context context) {
    }

    public static PNConfig Load(IPanel panel, String filename, Context context) {
        PNConfig cfg = null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = context.openFileInput(filename);
            ois = new ObjectInputStream(fis);
            // A file holding another type throws ClassCastException here, and an incompatible
            // class throws on read. Both fall to the generic catch and leave cfg null, so a fresh
            // config is built.
            cfg = (PNConfig) ois.readObject();
        } catch (FileNotFoundException ex) {
            // No saved config yet; a new one is created below
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the object stream also closes the file stream under it, so the second close
            // below is a harmless repeat.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (cfg == null) {
            cfg = new PNConfig(panel, filename);
        } else {
            // Only the PGM array length is checked. For example, a saved config with 32 PGMs on a
            // panel reporting 16 is discarded whole, with all its other saved entries.
            if (cfg.pgms.length != panel.pgmCount()) {
                //PGM count changed, start with a new config
                cfg = new PNConfig(panel, filename);
            }
        }
        return cfg;
    }

    public static void deletePanelConfigFiles(String configFile, Context context) {
        try {
            // Null or blank names are skipped. The boolean result of deleteFile is ignored, so
            // deleting a missing file is not treated as an error.
            if (configFile != null && configFile.trim().length() > 0) {
                context.deleteFile(configFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Save(PNConfig config, Context context) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE replaces any existing file. The name comes from config.filename, so a
            // loaded config is saved back under the name stored inside it.
            fos = context.openFileOutput(config.filename, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(config);
            // A write failure is only printed, and the file may be left partly written.
            oos.flush();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
