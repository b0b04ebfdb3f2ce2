// Stand-in for ijkplayer's IjkMediaPlayer: decodes nothing; "plays" a local, growing m3u8 playlist
// on the clock, with the playlist's present segments as its duration.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class IjkMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final Runnable preparer = this::prepare;
    private String path;
    private volatile long position, since, duration;
    private volatile float speed = 1;
    private volatile boolean prepared, playing, buffering;
    private boolean ended, rendered;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;
    private OnSeekCompleteListener onSeekComplete;
    private OnInfoListener onInfo;

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        handler.post(preparer);
    }

    private void prepare() {
        if (path == null || new File(path).length() == 0) {
            if (onError != null) onError.onError(this, 1, 0);
            return;
        }
        read();
        if (duration == 0) {
            handler.postDelayed(preparer, 200);
            return;
        }
        prepared = true;
        since = SystemClock.uptimeMillis();
        if (onPrepared != null) onPrepared.onPrepared(this);
        if (playing) schedule();
    }

    private void read() {
        File dir = new File(path).getParentFile();
        double sum = 0, secs = -1;
        boolean end = false;
        try {
            for (String line : Files.readAllLines(new File(path).toPath())) {
                line = line.trim();
                if (line.startsWith("#EXTINF:")) {
                    secs = Double.parseDouble(line.substring(8).split(",")[0].trim());
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    end = true;
                } else if (!line.isEmpty() && !line.startsWith("#") && secs >= 0) {
                    File ts = new File(line);
                    if (!ts.isAbsolute()) ts = new File(dir, line);
                    if (ts.exists()) sum += secs * 1000;
                    secs = -1;
                }
            }
        } catch (IOException | NumberFormatException e) {
            return;
        }
        duration = Math.round(sum);
        ended = end;
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 200);
    }

    private void tick() {
        mark();
        read();
        if (!rendered) {
            rendered = true;
            info(MEDIA_INFO_VIDEO_RENDERING_START);
        }
        if (position < duration) {
            if (buffering) {
                buffering = false;
                info(MEDIA_INFO_BUFFERING_END);
            }
        } else if (ended) {
            playing = false;
            if (onCompletion != null) onCompletion.onCompletion(this);
            return;
        } else if (!buffering) {
            buffering = true;
            info(MEDIA_INFO_BUFFERING_START);
        }
        if (playing) schedule();
    }

    private void info(int what) {
        if (onInfo != null) onInfo.onInfo(this, what, 0);
    }

    private void mark() {
        position = getCurrentPosition();
        since = SystemClock.uptimeMillis();
    }

    @Override
    public void start() {
        mark();
        playing = true;
        if (prepared) schedule();
    }

    @Override
    public void pause() {
        mark();
        playing = false;
        handler.removeCallbacks(tick);
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        path = null;
        position = duration = 0;
        prepared = playing = buffering = ended = rendered = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        // Position comes only from the uptime clock, unlike ijkplayer, which reports the decoder's
        // playback position. The clock is the time since the last mark() scaled by speed, capped
        // at the summed length of present segments. Example: position 1000, 500 ms elapsed at
        // speed 2 gives 2000.
        if (!playing || !prepared || buffering) return position;
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - since) * speed));
    }

    @Override
    public void setSpeed(float speed) {
        // Only rescales that clock, with no media decoded, whereas ijkplayer changes the actual
        // playback tempo.
        mark();
        this.speed = speed;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        // Stored but never called, as this stub has no seek; ijkplayer calls it when a seek
        // completes.
        onSeekComplete = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }
}
