/*
 * Request checkPrivacyUpdate, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PrivacyUpdateReq : BaseRequest("checkPrivacyUpdate", "1.0")
