// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer, which no registry here serves: a plain
// video view that decodes nothing. It inflates the layout getLayoutId() names (the library's own
// layouts are not here: by default the app's video_layout_cover, which holds the same ids), finds
// start, back and title in it through the app's R, and keeps the URL and the play state; the
// start button shows that state and toggles it.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenia.module.main.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int CURRENT_STATE_NORMAL = 0;
    private static final int CURRENT_STATE_PLAYING = 2;
    private static final int CURRENT_STATE_PAUSE = 5;
    private static final int CURRENT_STATE_ERROR = 7;

    private final ImageView mStartButton;
    private final ImageView mBackButton;
    private final TextView mTitleTextView;

    private String mUrl;
    private int mCurrentState = CURRENT_STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = findViewById(R.id.start);
        mBackButton = findViewById(R.id.back);
        mTitleTextView = findViewById(R.id.title);
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        setState(CURRENT_STATE_NORMAL);
    }

    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Plays at once when there is a URL, as nothing is decoded; fails without one. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        setState(CURRENT_STATE_PLAYING);
        GSYVideoManager.add(this);
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    private void setState(int state) {
        mCurrentState = state;
        if (state == CURRENT_STATE_PLAYING) {
            mStartButton.setImageResource(R.drawable.ic_video_pause);
        } else if (state == CURRENT_STATE_ERROR) {
            mStartButton.setImageResource(R.drawable.ic_video_error);
        } else {
            mStartButton.setImageResource(R.drawable.ic_video_play);
        }
    }
}
