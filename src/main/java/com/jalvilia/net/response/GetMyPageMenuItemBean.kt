package com.jalvilia.net.response

import java.io.Serializable

/** An entry of the "me" page menu and the app's link table (menucode -> linkurl). */
data class GetMyPageMenuItemBean(
    var menucode: String? = null,
    var menuname: String? = null,
    var menutype: String? = null,
    var menuicon: String? = null,
    var linkurl: String? = null,
    var isnewmenu: String? = null,
) : Serializable
