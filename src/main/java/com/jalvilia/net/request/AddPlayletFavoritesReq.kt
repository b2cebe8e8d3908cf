/*
 * Request addPlayletFavorites for one playlet, given by its Long playletId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddPlayletFavoritesReq(var playletId: Long) : BaseRequest("addPlayletFavorites", "1.0")
