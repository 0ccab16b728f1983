/*
 * Plays one video, picked from shared app state, in a VideoView with standard playback controls.
 * onCreate reads the post and video file that the caller left in AppCore, chooses the source,
 * attaches a MediaController and starts playback. The close button and the back key both leave
 * through onBackPressed, so both use the same exit animation.
 */
package com.fenrora.narratrsv2.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Post;
import com.parse.ParseFile;

public class VideoPlayerActivity extends SuperActivity {

    // Fields
    private static final String TAG = "VideoPlayerActivity";
    private VideoView videoView;
    private MediaController mediaController;
    private ImageButton buttonClose;
    private Post post;
    private ParseFile video;

    // Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // Get current post from core app
        post = AppCore.shared().currentUserPost;

        // Get current video file from core app
        video = AppCore.shared().currentVideo;

        // Binding
        buttonClose = findViewById(R.id.video_player_button_close);
        videoView = findViewById(R.id.video_player_view);

        // Default video path, replaced below when the post or video has one
        final String urlString = "http://videocdn.bodybuilding.com/video/mp4/62000/62792m.mp4";
        videoView.setVideoPath(urlString);

        // Sources are tried in a fixed order: the post's getVideo1, then its getVideo, then the
        // standalone currentVideo. Each setVideoPath replaces the path set before it, so when none
        // of these exist the default path above stays in use.
        if (post != null && post.post != null && post.post.getVideo1() != null) {
            videoView.setVideoPath(String.valueOf(post.post.getVideo1().getUrl()));
        } else if (post != null && post.post != null && post.post.getVideo() != null) {
            videoView.setVideoPath(String.valueOf(post.post.getVideo().getUrl()));
        } else if (video != null) {
            videoView.setVideoPath(String.valueOf(video.getUrl()));
        }

        // Anchoring the controller to the video view positions the play, pause and seek controls
        // over the video.
        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // Only logs the duration, which getDuration can report once the media is prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i(TAG, "Duration = " + videoView.getDuration());
            }
        });

        // Called before preparation finishes; VideoView holds the start request and begins playing
        // once the media is ready.
        videoView.start();

        // Listeners
        buttonClose.setOnClickListener(new OnButtonCloseClickListener());
    }

    // Overrides
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set right after super.onBackPressed so that the finishing activity leaves with the
        // pop_out animation instead of the default transition.
        overridePendingTransition(R.anim.no_effect_activity, R.anim.pop_out);
    }

    // Listeners
    private class OnButtonCloseClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v) {
            // Goes through onBackPressed rather than finish so the close button gets the same exit
            // animation as the back key.
            onBackPressed();
        }
    };
}
