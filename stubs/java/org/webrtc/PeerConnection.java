// Stand-in for WebRTC's PeerConnection (org.webrtc, whose engine is native code and does not run on the JVM).
// It keeps the offer/answer exchange in a plain form: the offer names the media it asks for and gathers one
// active TCP host candidate; the answer's TCP host candidate is where the doorbell serves its video, as frames of
// ARGB pixels (width, height, then the pixels, all big-endian ints), which the remote video track hands to its
// sinks. Audio tracks carry no sound.
package org.webrtc;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnection {
    public enum IceGatheringState {
        GATHERING, COMPLETE
    }

    public enum IceConnectionState {
        CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum SignalingState {
        HAVE_LOCAL_OFFER, STABLE
    }

    public static class IceServer {
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final Observer observer;
    // Observers are called one at a time from this thread, as WebRTC calls them from its signaling thread.
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor();
    private final List<MediaStream> localStreams = new CopyOnWriteArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile Socket mediaSocket;
    private volatile boolean disposed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    /**
     * Unlike WebRTC, this offer carries no ICE username, password or DTLS fingerprint and uses
     * plain TCP/RTP/AVP, and onCreateFailure is never called.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        boolean audio = false;
        for (MediaStream stream : localStreams) audio |= !stream.audioTracks.isEmpty();
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            audio |= pair.getKey().equals("OfferToReceiveAudio") && pair.getValue().equals("true");
        }
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(System.nanoTime())
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (audio) sdp.append("m=audio 9 TCP/RTP/AVP 0\r\nc=IN IP4 0.0.0.0\r\na=mid:audio\r\na=sendrecv\r\n");
        sdp.append("m=video 9 TCP/RTP/AVP 96\r\nc=IN IP4 0.0.0.0\r\na=mid:video\r\na=recvonly\r\n");
        SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdp.toString());
        post(() -> sdpObserver.onCreateSuccess(offer));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        post(() -> {
            sdpObserver.onSetSuccess();
            // HAVE_LOCAL_OFFER is reported whatever the description's type, whereas in WebRTC a
            // local answer moves signaling to STABLE.
            observer.onSignalingChange(SignalingState.HAVE_LOCAL_OFFER);
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            // One candidate per media section; an active TCP candidate connects out, so its port is the
            // placeholder 9 (RFC 6544).
            StringBuilder gathered = new StringBuilder();
            // Candidates are written into the stored description and onIceCandidate is never
            // called, whereas WebRTC reports each gathered candidate through that callback.
            for (String section : sdp.description.split("(?=m=)")) {
                gathered.append(section);
                if (section.startsWith("m=")) {
                    gathered.append("a=candidate:1 1 tcp 2122260223 127.0.0.1 9 typ host tcptype active\r\n");
                }
            }
            localDescription = new SessionDescription(sdp.type, gathered.toString());
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            InetSocketAddress address = null;
            for (String line : sdp.description.split("\r\n")) {
                String[] field = line.split(" ");
                if (line.startsWith("a=candidate:") && field.length >= 8 && field[2].equalsIgnoreCase("tcp")
                        && field[7].equals("host") && address == null) {
                    address = new InetSocketAddress(field[4], Integer.parseInt(field[5]));
                }
            }
            // A remote offer is refused here, and so is an answer whose candidates would come
            // later; WebRTC accepts both, and this stub has no addIceCandidate.
            if (sdp.type != SessionDescription.Type.ANSWER || address == null) {
                sdpObserver.onSetFailure("The answer holds no TCP host candidate");
                return;
            }
            sdpObserver.onSetSuccess();
            observer.onSignalingChange(SignalingState.STABLE);
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            InetSocketAddress remote = address;
            boolean audio = sdp.description.contains("m=audio");
            new Thread(() -> receive(remote, audio), "peer-connection-media").start();
        });
    }

    private void receive(InetSocketAddress address, boolean audio) {
        boolean connected = false;
        try (Socket socket = new Socket()) {
            socket.connect(address, CONNECT_TIMEOUT_MS);
            mediaSocket = socket;
            if (disposed) return;
            connected = true;
            MediaStream stream = new MediaStream();
            VideoTrack video = new VideoTrack();
            stream.videoTracks.add(video);
            if (audio) stream.audioTracks.add(new AudioTrack());
            post(() -> {
                observer.onIceConnectionChange(IceConnectionState.CONNECTED);
                // onAddTrack is never called in this stub, though WebRTC reports each remote track
                // through it.
                observer.onAddStream(stream);
            });
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (!disposed) {
                int width = in.readInt();
                int height = in.readInt();
                byte[] bytes = new byte[width * height * 4];
                in.readFully(bytes);
                int[] pixels = new int[width * height];
                ByteBuffer.wrap(bytes).asIntBuffer().get(pixels);
                video.deliver(new VideoFrame(new VideoFrame.ArgbBuffer(pixels, width, height), 0, System.nanoTime()));
            }
        } catch (IOException e) {
            IceConnectionState state = connected ? IceConnectionState.DISCONNECTED : IceConnectionState.FAILED;
            post(() -> observer.onIceConnectionChange(state));
        }
    }

    private void post(Runnable callback) {
        if (disposed) return;
        signalingThread.execute(() -> {
            if (!disposed) callback.run();
        });
    }

    public void dispose() {
        disposed = true;
        signalingThread.shutdown();
        Socket socket = mediaSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
