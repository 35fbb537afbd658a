/*
 * Describes video encoder settings and the stream transport as plain fields for JSON conversion. A
 * new TuningEncode starts with UDP, an empty TCP URL, and one Encode holding a default
 * AdvanceEncodeConfig and a single default EncodeConfig, so a freshly built object is complete.
 * Every encoder value, numeric ones included, is stored as a string.
 */
package com.renvotra.gold.Models;

import com.renvotra.neware.model.BasicConvertibleObject;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nullable;

public class TuningEncode extends BasicConvertibleObject {
    public TuningEncode.Encode Encode;
    public String streamType;
    public String tcpUrl;
    /**
     * These two constants name the allowed streamType values; the constructor's "UDP" literal
     * equals STREAM_TYPE_UDP.
     */
    public static final String STREAM_TYPE_UDP = "UDP";
    public static final String STREAM_TYPE_TCP = "TCP";

    public TuningEncode() {
        Encode = new TuningEncode.Encode();
        streamType = "UDP";
        tcpUrl = "";
    }

    public static class EncodeConfig extends BasicConvertibleObject {
        @Nullable
        public String BitRate; // 600
        @Nullable
        public String BitRateControl; // VBR
        @Nullable
        public String BitRateQuality; // 0
        @Nullable
        public String EncodeFormat; // H264
        @Nullable
        public String FrameRate; // 15
        @Nullable
        public String Resolution; // 1080P
        @Nullable
        public String Stream; //1

        @Nullable
        public String Enable; //1

        @Nullable
        public String Initquant; //30

        /**
         * Gson calls a no-argument constructor when one exists, so keys missing from parsed JSON
         * keep these defaults.
         */
        public EncodeConfig() {
            BitRate = "600";
            BitRateControl = "VBR";
            BitRateQuality = "0";
            EncodeFormat = "H264";
            FrameRate = "15";
            Resolution = "1080P";
            Stream = "1";
            Enable = "1";
            Initquant = "30";
        }
    }

    public static class AdvanceEncodeConfig extends BasicConvertibleObject {
        @Nullable
        public String EncodeProfile; // 0
        @Nullable
        public String DisablePrivateData; // 1

        public AdvanceEncodeConfig() {
            EncodeProfile = "0";
            DisablePrivateData = "1";
        }
    }

    public static class Encode extends BasicConvertibleObject {
        @Nullable
        public AdvanceEncodeConfig AdvanceEncodeConfig;
        @Nullable
        public ArrayList<EncodeConfig> EncodeConfig;

        public Encode() {
            AdvanceEncodeConfig = new TuningEncode.AdvanceEncodeConfig();
            // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow configs to
            // be added or removed later.
            EncodeConfig = new ArrayList<>(Arrays.asList(new TuningEncode.EncodeConfig()));
        }
    }


}
