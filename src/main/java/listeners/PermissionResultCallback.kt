package listeners

import android.util.Log
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.jvm.internal.Ref

/** PermissionX result: writes whether every asked permission is granted into [granted], and runs [onGranted] when they are. */
class PermissionResultCallback(private val granted: Ref.BooleanRef, private val requester: Int, private val onGranted: () -> Unit) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        granted.element = allGranted
        if (allGranted) onGranted() else Log.i("Permission", "requester $requester denied $deniedList")
    }
}
