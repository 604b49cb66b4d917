/*
 * Reads this app's own version code and version name from the package manager. If the lookup
 * throws NameNotFoundException, the trace is printed and 0 or an empty string is returned instead.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager

object VersionUtils {
    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            versionName =
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName

    }
}
