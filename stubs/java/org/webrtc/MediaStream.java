// Stand-in for WebRTC's MediaStream (org.webrtc, not runnable on the JVM).
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new CopyOnWriteArrayList<>();
    public final List<VideoTrack> videoTracks = new CopyOnWriteArrayList<>();

    MediaStream() {
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }
}
