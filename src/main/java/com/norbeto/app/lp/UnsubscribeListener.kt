package com.norbeto.app.lp

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object UnsubscribeListener : OnCompleteListener<Void> {
    /**
     * Shared by all unsubscribe calls; the result is read only when the task succeeded, as reading it
     * throws for a failed task.
     */
    override fun onComplete(task: Task<Void>) {
        val msg = if (task.isSuccessful) task.result else null
    }
}
