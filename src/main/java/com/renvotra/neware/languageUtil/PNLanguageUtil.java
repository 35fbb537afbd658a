package com.renvotra.neware.languageUtil;

/**
 * The panel language of the connected panel, for the models that turn panel labels into text
 * without a language of their own (Zone, Pgm, DoorModel and the Config_* entries). It holds one
 * PNLanguageUtilNew; until a language is set, or after Destroy, labels decode as Latin.
 */
public class PNLanguageUtil {

    private static PNLanguageUtilNew _current;

    public static synchronized void Init(int langId) {
        _current = new PNLanguageUtilNew(langId);
    }

    private static synchronized PNLanguageUtilNew current() {
        if (_current == null) {
            _current = new PNLanguageUtilNew(PNLanguageUtilNew.PLID_Latin);
        }
        return _current;
    }

    public static synchronized void Destroy() {
        if (_current != null) {
            _current.Destroy();
        }
        _current = null;
    }

    public static String GetString(byte[] source) {
        return current().GetString(source);
    }

    public static byte[] GetBytes(String source) {
        return current().GetBytes(source);
    }
}
