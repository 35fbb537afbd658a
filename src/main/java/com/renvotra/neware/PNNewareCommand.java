/*
 * Holds one panel command: a command code, a subcommand that is 0 when omitted, a data payload
 * that is an empty array when not given, and a flags byte that every constructor sets to 0.
 */
package com.renvotra.neware;

public class PNNewareCommand {
    private int _cm;
    private int _subcm;
    private byte[] _data;
    private byte _flags;

    public int cmd() {
        return _cm;
    }

    public int subcmd() {
        return _subcm;
    }

    public byte flags() {
        return _flags;
    }

    public byte[] data() {
        return _data;
    }

    public PNNewareCommand(int cm, int subcm, byte[] data) {
        this._cm = cm;
        this._subcm = subcm;
        this._data = data;
        this._flags = 0;
    }

    public PNNewareCommand(int cm, byte[] data) {
        this._cm = cm;
        this._subcm = 0;
        this._data = data;
        this._flags = 0;
    }

    public PNNewareCommand(int cm) {
        this._cm = cm;
        this._subcm = 0;
        this._data = new byte[0];
        this._flags = 0;
    }

    /**
     * Only the command code can change after construction; cmd() and get_cm() read the same field,
     * and data() returns the stored array itself.
     */
    public void set_cm(int _cm) {
        this._cm = _cm;
    }

    public int get_cm() {
        return _cm;
    }

    public int get_subcm() {
        return _subcm;
    }
}
