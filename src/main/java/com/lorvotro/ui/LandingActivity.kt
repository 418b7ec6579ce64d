/*
 * Shows the landing layout and fades its image view to full opacity over two seconds. When the
 * fade ends, it starts MainActivity and finishes itself.
 */
package com.lorvotro.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.lorvotro.R
import com.lorvotro.databinding.ActivityLandingBinding

class LandingActivity : AppCompatActivity() {

    private companion object {
        /**
         * This is both the fade length and the time before the app moves on to the main screen.
         */
        const val DURATION_IN_MILLIS = 2000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityLandingBinding>(this, R.layout.activity_landing)
        binding.imageView.animate()
                .alpha(1f)
                .setDuration(DURATION_IN_MILLIS)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        startActivity(Intent(this@LandingActivity, MainActivity::class.java))
                        // Finishing removes this screen from the back stack, so Back from
                        // MainActivity never returns to the splash.
                        finish()
                    }
                })
    }

}
