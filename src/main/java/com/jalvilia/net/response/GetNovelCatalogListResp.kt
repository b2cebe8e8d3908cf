/*
 * Models a catalog entry as a tree, where children holds nested entries of the same type.
 */
package com.jalvilia.net.response

import java.io.Serializable

/**
 * The code and children parameters have no defaults, so they must always be passed; children may
 * be null.
 */
data class GetNovelCatalogListResp(
    var catalogId: String = "",
    var catalogName: String = "",
    var recommend: String = "",
    var isLoadHotComment: String = "",
    var code: String,
    var children: MutableList<GetNovelCatalogListResp>?
) : Serializable
