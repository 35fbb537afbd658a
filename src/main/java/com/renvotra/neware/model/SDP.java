/*
 * Gson-mapped session description: a list of media connections, each holding network candidates
 * with type, transport, priority, address, port and protocol. A connection can reorder its own
 * candidates by priority. A candidate can report whether it is an untyped entry at the loopback
 * address.
 */
package com.renvotra.neware.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SDP extends BasicConvertibleObject {
    @SerializedName("Connections")
    public ArrayList<Connection> connections;

    public static class Connection extends BasicConvertibleObject {
        @SerializedName("media")
        public String media;
        @SerializedName("candidates")
        public ArrayList<Candidate> candidates;

        /**
         * Sorts the list in place by ascending priority and moves null entries to the end.
         * Collections.sort is stable, so equal priorities keep their order. Example: priorities
         * 30, null, 10 become 10, 30, null. A null list is left alone.
         */
        public void sortCandidates() {
            if (this.candidates != null) {
                Collections.sort(this.candidates, new Comparator<Candidate>() {
                    public int compare(Candidate object1, Candidate object2) {
                        // When either side is null or the priorities tie, only nullness decides:
                        // null ranks after non-null, and two nulls or a tie give 0.
                        if (object1 == null || object2 == null || object1.priority == object2.priority) {
                            if (object1 == null && object2 != null) {
                                return 1;
                            } else if (object1 != null && object2 == null) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                        return object1.priority > object2.priority ? 1 : -1;
                    }
                });
            }
        }
    }

    public static class Candidate extends BasicConvertibleObject {
        @SerializedName("type")
        public String type;
        @SerializedName("transport")
        public String transport;
        @SerializedName("priority")
        public int priority;
        @SerializedName("address")
        public String address;
        @SerializedName("port")
        public int port;
        @SerializedName("protocol")
        public String protocol;

        /**
         * Returns true if this is a candidate for a "localhost".
         */
        public boolean isLocalhost() {
            return address != null && address.equals("127.0.0.1") && TextUtils.isEmpty(type);
        }
    }
}
