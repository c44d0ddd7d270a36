package com.norbeto.app.lp

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object SubscribeListener : OnCompleteListener<Void> {
    /**
     * Shared by all subscribe calls; reading result throws if the task failed.
     */
    override fun onComplete(task: Task<Void>) {
        val msg = task.result
    }
}
