package com.jalvilia.net.response

data class UserCard(
    var cardName: String? = null,
    var cardType: String? = null,
    var itemImage: String? = null,
    var novelId: String? = null,
)
