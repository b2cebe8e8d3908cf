/*
 * Shows the upgrade message and end time passed in as intent extras, and closes when the agree
 * button is tapped.
 */
package com.jalvilia.page.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalvilia.storyon.databinding.ActivityDialogSystemUpdateLayoutBinding

/** The server is being upgraded (reply code 9998): shows its message and when the upgrade ends. */
class SystemUpgradeActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context, updateMsg: String, updateTime: String) {
            // FLAG_ACTIVITY_NEW_TASK lets this screen start from a context that is not an
            // Activity.
            context.startActivity(
                Intent(context, SystemUpgradeActivity::class.java).putExtra("updateMsg", updateMsg)
                    .putExtra("updateTime", updateTime).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDialogSystemUpdateLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvUpdateMsg.text = intent.getStringExtra("updateMsg")
        binding.tvUpdateTime.text = intent.getStringExtra("updateTime")
        // Only closes this screen; no other state is touched.
        binding.tvAgree.setOnClickListener { finish() }
    }
}
