/*
 * Starts QQ login on the activity once the user agrees.
 */
package com.brameza.videodown.ui

import com.brameza.videodown.tools.view.LoginDialog

class QqLoginClickListener(val activity: LoginActivity): LoginDialog.LoginListener {

    override fun onAgree() {
        activity.startQqLogin()
    }

}
