/*
 * Builds one of three app-wide objects, chosen by index, as a no-argument function. Index 0 makes
 * sure the download service is running and returns the instance stored in DownloadService.a. Index
 * 1 returns the result of a configured builder. Any other index returns a builder result tied to
 * an image cache folder.
 */
package app.ui.callbacks2

import android.app.ActivityManager
import android.content.Intent
import com.belmevex.faztaa.app.MyApplication
import com.ixuea.android.downloader.DownloadService
import java.io.File

class AppSingletonFactory(private val application: MyApplication, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val context = application.applicationContext
                val manager = context.getSystemService("activity") as ActivityManager
                val runningServices = manager.getRunningServices(Integer.MAX_VALUE)
                // getRunningServices may yield null, and the ?. with != true makes a null list
                // start the service just as a list without it does, so the start request is sent
                // only when the service is not listed as running.
                if (runningServices?.any { it.service.className == DownloadService::class.java.name } != true) {
                    context.startService(Intent(context, DownloadService::class.java))
                }
                if (DownloadService.a == null) {
                    // The inner null test under the class lock lets only one caller create
                    // hl.a_2.f when several arrive at once, and later calls reuse that instance.
                    synchronized(hl.a_2::class.java) {
                        if (hl.a_2.f == null) {
                            hl.a_2.f = hl.a_2(context)
                        }
                    }
                    DownloadService.a = hl.a_2.f
                }
                DownloadService.a
            }
            1 -> {
                val builder = v7.b_2(application)
                builder.b = 0.1
                builder.d = true
                builder.a()
            }
            else -> {
                val cacheBuilder = p7.a_2()
                // mkdirs creates the folder and any missing parents and does nothing if it already
                // exists, so repeated calls are harmless.
                val cacheDir = File(application.cacheDir, "image_cache").apply { mkdirs() }
                cacheBuilder.a = xn.h1_2.f(cacheDir)
                cacheBuilder.c = 0.001
                cacheBuilder.a()
            }
        }
    }
}
