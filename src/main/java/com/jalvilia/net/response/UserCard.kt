/*
 * One card entry; SynthesisCardResp nests these as a list per word.
 */
package com.jalvilia.net.response

data class UserCard(
    var cardName: String? = null,
    var cardType: Int = 0,
    var itemImage: String? = null,
    var novelId: String? = null,
)
