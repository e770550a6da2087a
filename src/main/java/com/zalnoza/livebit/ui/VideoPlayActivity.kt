/*
 * Plays a video from a URL. Callers use action, which passes the URL under the "url" extra.
 * onCreate reads the URL back, hands it to a VideoView and starts playback. The back icon finishes
 * the screen.
 */
package com.zalnoza.livebit.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.zalnoza.livebit.R

class VideoPlayActivity : AppCompatActivity(R.layout.activity_video_play) {
 companion object{
     /**
      * The "url" key must match the one read in onCreate.
      */
     fun action(context: Context, url: String) {
             context.startActivity(Intent(context, VideoPlayActivity::class.java).apply {
                 putExtra("url", url)
             })

     }
 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = findViewById<VideoView>(R.id.videoView)
        val iv_back=findViewById<View>(R.id.iv_back)
        iv_back.setOnClickListener {
            finish()
        }
        val url=intent.getStringExtra("url")
        val video =Uri.parse(url)
        videoView.setVideoURI(video)

        videoView.requestFocus()
        // VideoView holds this start request until the source is prepared, so calling it
        // immediately is fine.
        videoView.start()

        ImmersionBar.with(this)
            .statusBarDarkFont(true) //状态栏字体是否是深色
            .init()
    }
}
