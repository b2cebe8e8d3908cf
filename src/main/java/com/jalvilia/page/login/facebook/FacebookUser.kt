package com.jalvilia.page.login.facebook

import android.net.Uri

/** The Facebook account a user signs in or links with. */
class FacebookUser(private val id: String?, private val name: String?, private val photoUri: Uri?) {
    fun id(): String? = id
    fun name(): String? = name
    fun photoUri(): Uri? = photoUri
}
