/*
 * Request voteCooldownStart for one playlet, given by its Long id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class VoteCooldownStartReq(var playletId: Long) : BaseRequest("voteCooldownStart", "1.0")
