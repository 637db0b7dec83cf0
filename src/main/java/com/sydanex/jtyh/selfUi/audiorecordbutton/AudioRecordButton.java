/*
 * Drives one MediaRecorder through a touch gesture: onTouchEvent starts it on press, tracks
 * whether the finger has left the button, and on release or cancel calls finishRecording, which
 * stops it, measures the time since startTime and keeps or deletes the file. recorder and file are
 * set only between a successful startRecording and the next finishRecording, and a null recorder
 * tells later events there is nothing to stop.
 */
package com.sydanex.jtyh.selfUi.audiorecordbutton;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.sydanex.jtyh.R;

import java.io.File;
import java.util.UUID;

/**
 * Hold-to-talk button: pressing starts recording an AMR voice message from the microphone,
 * releasing ends it and hands its length in seconds and its file to the
 * AudioFinishRecorderListener. Sliding the finger up out of the button and releasing there
 * cancels; a recording under one second is dropped. When the microphone cannot be used (no
 * permission, no device) a toast says so and nothing is recorded.
 */
public class AudioRecordButton extends Button {
    private static final long MIN_DURATION_MS = 1000;
    private final int cancelDistance;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean wantCancel;
    private AudioFinishRecorderListener audioFinishRecorderListener;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 50 dp in pixels, for example 150 px at density 3; the finger must rise this far above
        // the top edge before a move counts as a cancel.
        cancelDistance = (int) (50 * context.getResources().getDisplayMetrics().density);
        setText(R.string.selfui_record_normal);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener audioFinishRecorderListener) {
        this.audioFinishRecorderListener = audioFinishRecorderListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset for each press so a cancel state from an earlier gesture does not carry
                // over.
                wantCancel = false;
                if (startRecording()) {
                    setText(R.string.selfui_record_recording);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // Leaving sideways cancels at once, upward only past cancelDistance, and
                    // moving below the button never cancels.
                    boolean out = event.getY() < -cancelDistance || event.getX() < 0 || event.getX() > getWidth();
                    // The text changes only when the state flips, not on every move event.
                    if (out != wantCancel) {
                        wantCancel = out;
                        setText(out ? R.string.selfui_record_want_cancel : R.string.selfui_record_recording);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishRecording(wantCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(true);
                break;
            default:
                break;
        }
        // Consuming every event keeps the later MOVE, UP and CANCEL events of the gesture coming
        // to this view.
        return true;
    }

    private boolean startRecording() {
        // When getExternalFilesDir returns null, the file goes under the app's internal files
        // directory instead.
        File dir = getContext().getExternalFilesDir("Jtyh/chat/audio/");
        if (dir == null) {
            dir = new File(getContext().getFilesDir(), "audio");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            fail();
            return false;
        }
        // A random name per recording keeps earlier files from being overwritten.
        file = new File(dir, UUID.randomUUID().toString() + ".amr");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // and start; a failure at any step, such as a missing microphone permission, lands in
            // the catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Taken after start so setup time is not counted in the length.
            startTime = SystemClock.elapsedRealtime();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The half-set-up recorder is freed and nulled so finishRecording sees nothing to
            // stop, and the empty file is removed.
            recorder.release();
            recorder = null;
            file.delete();
            fail();
            return false;
        }
    }

    private void fail() {
        Toast.makeText(getContext(), R.string.selfui_record_failed, Toast.LENGTH_SHORT).show();
    }

    private void finishRecording(boolean cancel) {
        setText(R.string.selfui_record_normal);
        // A null recorder means start failed or the recording already ended, as when UP is
        // followed by onDetachedFromWindow.
        if (recorder == null) {
            return;
        }
        // Measured before stop; 2500 ms, for example, is passed on as 2.5 seconds.
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when nothing usable was recorded.
            stopped = false;
        }
        // Released whether or not stop succeeded, so the microphone is given back either way.
        recorder.release();
        recorder = null;
        if (cancel || !stopped || duration < MIN_DURATION_MS) {
            file.delete();
            // The too-short toast shows only for an uncancelled release; a failed stop after a
            // long enough recording is dropped without a message.
            if (!cancel && duration < MIN_DURATION_MS) {
                Toast.makeText(getContext(), R.string.selfui_record_too_short, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (audioFinishRecorderListener != null) {
            audioFinishRecorderListener.onFinished(duration / 1000f, file.getAbsolutePath());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // As a cancel, this discards a recording still running when the view goes away; with none
        // running it only resets the text.
        finishRecording(true);
    }

    public interface AudioFinishRecorderListener {
        void onFinished(float seconds, String filePath);
    }
}
