package pellevan.saypromo.impl

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.VideoView
import java.io.File
import pellevan.saypromo.SayPromoThrowable

/** Plays the ad's video file and tells its listener of taps, progress, the end and errors. */
class VideoPlayerView(context: Context, attrs: AttributeSet?) : VideoView(context, attrs) {
    private var listener: VideoPlayerListener? = null
    private var position = 0
    private var complete = false
    private val ticker = object : Runnable {
        override fun run() {
            if (isPlaying) listener?.notifyProgress(currentPosition, duration)
            postDelayed(this, 250)
        }
    }

    fun setListener(listener: VideoPlayerListener?) {
        this.listener = listener
    }

    fun load(file: File) {
        setOnCompletionListener {
            complete = true
            removeCallbacks(ticker)
            listener?.notifyComplete()
        }
        setOnErrorListener { _, what, extra ->
            listener?.notifyVideo(SayPromoThrowable.Video("Video error $what/$extra"))
            true
        }
        setVideoURI(Uri.fromFile(file))
        start()
        post(ticker)
    }

    fun pausePlayer() {
        position = currentPosition
        pause()
    }

    /** Goes on from where [pausePlayer] left it, also after the player was released; an ended video stays ended. */
    fun resumePlayer() {
        if (complete) return
        seekTo(position)
        start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) listener?.notifyTap(event.x, event.y)
        return true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
