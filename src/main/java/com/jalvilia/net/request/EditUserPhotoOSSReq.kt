/*
 * Request editUserPhotoOSS, carrying the new photo's address as imgUrl.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EditUserPhotoOSSReq(var imgUrl: String) : BaseRequest("editUserPhotoOSS", "1.0")
