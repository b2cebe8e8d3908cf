package com.jalvilia.net.response

/** updateTag 1: the privacy terms changed and must be shown again. */
data class PrivacyUpdateRes(var updateTag: Int = 0, var updateContent: String? = null, var objectId: String? = null)
