/*
 * Wraps one nullable newimgurl string returned by the photo edit.
 */
package com.jalvilia.net.response

data class EditUserPhotoOSSResp(var newimgurl: String? = null)
